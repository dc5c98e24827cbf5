package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import customView.CircleImageView;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * View binding for layout 2131558541.
 */
public final class ProfileCardBinding {
  /**
   * Top-level view, returned by getRoot. actionLayout is also a RelativeLayout but is a separate
   * field found under its own id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Must be a CircleImageView in the layout. A plain ImageView under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView badgeTwoIcon;

  @NonNull
  public final ImageView statusImage;

  /**
   * Cast to MaterialCardView, unlike the three CardView fields. The layout must use this exact
   * class or a subclass.
   */
  @NonNull
  public final MaterialCardView materialCard;

  /**
   * Dividers are typed as plain View, so bind needs no cast for them and accepts any view class
   * under their ids. They are still required: a missing divider makes bind throw.
   */
  @NonNull
  public final View dividerEight;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerNine;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextViewRegular captionText;

  @NonNull
  public final TextViewRegular footerText;

  @NonNull
  public final TextViewRegular labelOneText;

  @NonNull
  public final TextViewRegular nameText;

  @NonNull
  public final TextViewRegular subtitleText;

  @NonNull
  public final TextViewSemiBold actionText;

  @NonNull
  public final TextViewSemiBold actionTwoText;

  @NonNull
  public final TextViewSemiBold badgeText;

  @NonNull
  public final TextViewSemiBold badgeTwoText;

  @NonNull
  public final TextViewSemiBold firstNameText;

  @NonNull
  public final TextViewSemiBold lastNameText;

  @NonNull
  public final TextViewSemiBold valueFiveText;

  @NonNull
  public final TextViewSemiBold valueFourText;

  @NonNull
  public final TextViewSemiBold valueOneText;

  @NonNull
  public final TextViewSemiBold valueSixText;

  @NonNull
  public final TextViewSemiBold valueThreeText;

  @NonNull
  public final TextViewSemiBold valueTwoText;

  @NonNull
  public final TextViewBold headingText;

  /**
   * Forty child views. Nine share View, eleven share TextViewSemiBold, five share TextViewRegular,
   * five share ImageView and three share CardView. Reordering same-typed arguments here or in the
   * call in bind compiles and silently binds the wrong views, so keep both lists in step.
   */
  private ProfileCardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionLayout,
      @NonNull CardView avatarCard, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView contentCard, @NonNull CardView infoCard, @NonNull LinearLayout detailsLayout,
      @NonNull CircleImageView profileImage, @NonNull ImageView arrowImage,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeIcon,
      @NonNull ImageView badgeTwoIcon, @NonNull ImageView statusImage,
      @NonNull MaterialCardView materialCard, @NonNull View dividerEight,
      @NonNull View dividerFive, @NonNull View dividerFour, @NonNull View dividerNine,
      @NonNull View dividerOne, @NonNull View dividerSeven, @NonNull View dividerSix,
      @NonNull View dividerThree, @NonNull View dividerTwo, @NonNull TextViewRegular captionText,
      @NonNull TextViewRegular footerText, @NonNull TextViewRegular labelOneText,
      @NonNull TextViewRegular nameText, @NonNull TextViewRegular subtitleText,
      @NonNull TextViewSemiBold actionText, @NonNull TextViewSemiBold actionTwoText,
      @NonNull TextViewSemiBold badgeText, @NonNull TextViewSemiBold badgeTwoText,
      @NonNull TextViewSemiBold firstNameText, @NonNull TextViewSemiBold lastNameText,
      @NonNull TextViewSemiBold valueFiveText, @NonNull TextViewSemiBold valueFourText,
      @NonNull TextViewSemiBold valueOneText, @NonNull TextViewSemiBold valueSixText,
      @NonNull TextViewSemiBold valueThreeText, @NonNull TextViewSemiBold valueTwoText,
      @NonNull TextViewBold headingText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.avatarCard = avatarCard;
    this.contentLayout = contentLayout;
    this.contentCard = contentCard;
    this.infoCard = infoCard;
    this.detailsLayout = detailsLayout;
    this.profileImage = profileImage;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.badgeTwoIcon = badgeTwoIcon;
    this.statusImage = statusImage;
    this.materialCard = materialCard;
    this.dividerEight = dividerEight;
    this.dividerFive = dividerFive;
    this.dividerFour = dividerFour;
    this.dividerNine = dividerNine;
    this.dividerOne = dividerOne;
    this.dividerSeven = dividerSeven;
    this.dividerSix = dividerSix;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.captionText = captionText;
    this.footerText = footerText;
    this.labelOneText = labelOneText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.actionTwoText = actionTwoText;
    this.badgeText = badgeText;
    this.badgeTwoText = badgeTwoText;
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
    this.valueFiveText = valueFiveText;
    this.valueFourText = valueFourText;
    this.valueOneText = valueOneText;
    this.valueSixText = valueSixText;
    this.valueThreeText = valueThreeText;
    this.valueTwoText = valueTwoText;
    this.headingText = headingText;
  }

  /**
   * Always the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params without attaching. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(2131558541, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Forty lookups in ascending id order, each assigning id first. If 2131362109 and 2131362130
    // are found but 2131362196 is not, the break leaves id at 2131362196 and the message names
    // that resource, not a later one.
    missingId: {
      id = 2131362109;
      // A view found under this id but of another class throws ClassCastException, not the
      // missing-view exception. The same holds for every cast lookup below.
      TextViewRegular captionText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362130;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = 2131362196;
      TextViewSemiBold actionText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131362206;
      TextViewSemiBold actionTwoText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (actionTwoText == null) {
        break missingId;
      }

      id = 2131362250;
      CardView avatarCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = 2131362261;
      TextViewRegular footerText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362287;
      LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131362288;
      // Stored without a cast, so only a null result ends the block here. The same applies to
      // every divider lookup.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131362315;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362468;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131362469;
      TextViewSemiBold badgeText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131362610;
      TextViewRegular labelOneText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelOneText == null) {
        break missingId;
      }

      id = 2131362612;
      TextViewBold headingText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = 2131362619;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = 2131362620;
      TextViewSemiBold badgeTwoText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (badgeTwoText == null) {
        break missingId;
      }

      id = 2131362726;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = 2131362727;
      TextViewSemiBold firstNameText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = 2131362747;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = 2131362748;
      TextViewSemiBold lastNameText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = 2131362854;
      CardView contentCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = 2131362855;
      TextViewSemiBold valueOneText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (valueOneText == null) {
        break missingId;
      }

      id = 2131363004;
      TextViewSemiBold valueTwoText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (valueTwoText == null) {
        break missingId;
      }

      id = 2131363005;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = 2131363006;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = 2131363007;
      // Found by its own id like any other child. Its RelativeLayout cast is independent of the
      // root's cast below.
      RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131363008;
      TextViewSemiBold valueThreeText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (valueThreeText == null) {
        break missingId;
      }

      id = 2131363104;
      View dividerSeven = ViewBindings.findChildViewById(rootView, id);
      if (dividerSeven == null) {
        break missingId;
      }

      id = 2131363105;
      TextViewSemiBold valueFourText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (valueFourText == null) {
        break missingId;
      }

      id = 2131363122;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363123;
      CardView infoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = 2131363125;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = 2131363272;
      View dividerEight = ViewBindings.findChildViewById(rootView, id);
      if (dividerEight == null) {
        break missingId;
      }

      id = 2131363274;
      TextViewSemiBold valueFiveText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (valueFiveText == null) {
        break missingId;
      }

      id = 2131363300;
      View dividerNine = ViewBindings.findChildViewById(rootView, id);
      if (dividerNine == null) {
        break missingId;
      }

      id = 2131363301;
      TextViewSemiBold valueSixText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (valueSixText == null) {
        break missingId;
      }

      id = 2131363412;
      ImageView badgeTwoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeTwoIcon == null) {
        break missingId;
      }

      id = 2131363478;
      ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = 2131363714;
      TextViewRegular nameText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363734;
      MaterialCardView materialCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = 2131363735;
      TextViewRegular subtitleText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after all forty children are found. A root that is not a
      // RelativeLayout throws ClassCastException even when every child exists.
      return new ProfileCardBinding((RelativeLayout) rootView, actionLayout, avatarCard,
          contentLayout, contentCard, infoCard, detailsLayout, profileImage, arrowImage,
          avatarImage, badgeIcon, badgeTwoIcon, statusImage, materialCard, dividerEight,
          dividerFive, dividerFour, dividerNine, dividerOne, dividerSeven, dividerSix,
          dividerThree, dividerTwo, captionText, footerText, labelOneText, nameText, subtitleText,
          actionText, actionTwoText, badgeText, badgeTwoText, firstNameText, lastNameText,
          valueFiveText, valueFourText, valueOneText, valueSixText, valueThreeText, valueTwoText,
          headingText);
    }
    // Runs only after a break. getResourceName returns the package, type and entry name, so the
    // message identifies the view fully, or it throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
