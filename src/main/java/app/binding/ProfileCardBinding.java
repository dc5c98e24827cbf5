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
  public final RelativeLayout notificationRv;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView logoutCv;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final LinearLayout communicationLanguageLayout;

  /**
   * Must be a CircleImageView in the layout. A plain ImageView under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView profilePhotoIv;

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
  public final MaterialCardView verifyStatusCv;

  /**
   * Dividers are typed as plain View, so bind needs no cast for them and accepts any view class
   * under their ids. They are still required: a missing divider makes bind throw.
   */
  @NonNull
  public final View securityLine;

  @NonNull
  public final View kycLine;

  @NonNull
  public final View inviteLine;

  @NonNull
  public final View dividerNine;

  @NonNull
  public final View communicationLanguageLine;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View notificationLine;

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
  public final TextViewSemiBold btnLogin;

  @NonNull
  public final TextViewSemiBold btnSignup;

  @NonNull
  public final TextViewSemiBold badgeText;

  @NonNull
  public final TextViewSemiBold badgeTwoText;

  @NonNull
  public final TextViewSemiBold inviteTv;

  @NonNull
  public final TextViewSemiBold kycTv;

  @NonNull
  public final TextViewSemiBold securityTv;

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
  private ProfileCardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout notificationRv,
      @NonNull CardView avatarCard, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView logoutCv, @NonNull CardView infoCard, @NonNull LinearLayout communicationLanguageLayout,
      @NonNull CircleImageView profilePhotoIv, @NonNull ImageView arrowImage,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeIcon,
      @NonNull ImageView badgeTwoIcon, @NonNull ImageView statusImage,
      @NonNull MaterialCardView verifyStatusCv, @NonNull View securityLine,
      @NonNull View kycLine, @NonNull View inviteLine, @NonNull View dividerNine,
      @NonNull View communicationLanguageLine, @NonNull View dividerSeven, @NonNull View notificationLine,
      @NonNull View dividerThree, @NonNull View dividerTwo, @NonNull TextViewRegular captionText,
      @NonNull TextViewRegular footerText, @NonNull TextViewRegular labelOneText,
      @NonNull TextViewRegular nameText, @NonNull TextViewRegular subtitleText,
      @NonNull TextViewSemiBold btnLogin, @NonNull TextViewSemiBold btnSignup,
      @NonNull TextViewSemiBold badgeText, @NonNull TextViewSemiBold badgeTwoText,
      @NonNull TextViewSemiBold inviteTv, @NonNull TextViewSemiBold kycTv,
      @NonNull TextViewSemiBold securityTv, @NonNull TextViewSemiBold valueFourText,
      @NonNull TextViewSemiBold valueOneText, @NonNull TextViewSemiBold valueSixText,
      @NonNull TextViewSemiBold valueThreeText, @NonNull TextViewSemiBold valueTwoText,
      @NonNull TextViewBold headingText) {
    this.rootView = rootView;
    this.notificationRv = notificationRv;
    this.avatarCard = avatarCard;
    this.contentLayout = contentLayout;
    this.logoutCv = logoutCv;
    this.infoCard = infoCard;
    this.communicationLanguageLayout = communicationLanguageLayout;
    this.profilePhotoIv = profilePhotoIv;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.badgeTwoIcon = badgeTwoIcon;
    this.statusImage = statusImage;
    this.verifyStatusCv = verifyStatusCv;
    this.securityLine = securityLine;
    this.kycLine = kycLine;
    this.inviteLine = inviteLine;
    this.dividerNine = dividerNine;
    this.communicationLanguageLine = communicationLanguageLine;
    this.dividerSeven = dividerSeven;
    this.notificationLine = notificationLine;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.captionText = captionText;
    this.footerText = footerText;
    this.labelOneText = labelOneText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.badgeText = badgeText;
    this.badgeTwoText = badgeTwoText;
    this.inviteTv = inviteTv;
    this.kycTv = kycTv;
    this.securityTv = securityTv;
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
      TextViewSemiBold btnLogin = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = 2131362206;
      TextViewSemiBold btnSignup = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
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
      LinearLayout communicationLanguageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (communicationLanguageLayout == null) {
        break missingId;
      }

      id = 2131362288;
      // Stored without a cast, so only a null result ends the block here. The same applies to
      // every divider lookup.
      View communicationLanguageLine = ViewBindings.findChildViewById(rootView, id);
      if (communicationLanguageLine == null) {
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
      View inviteLine = ViewBindings.findChildViewById(rootView, id);
      if (inviteLine == null) {
        break missingId;
      }

      id = 2131362727;
      TextViewSemiBold inviteTv = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = 2131362747;
      View kycLine = ViewBindings.findChildViewById(rootView, id);
      if (kycLine == null) {
        break missingId;
      }

      id = 2131362748;
      TextViewSemiBold kycTv = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (kycTv == null) {
        break missingId;
      }

      id = 2131362854;
      CardView logoutCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (logoutCv == null) {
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
      View notificationLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationLine == null) {
        break missingId;
      }

      id = 2131363007;
      // Found by its own id like any other child. Its RelativeLayout cast is independent of the
      // root's cast below.
      RelativeLayout notificationRv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationRv == null) {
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
      CircleImageView profilePhotoIv = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoIv == null) {
        break missingId;
      }

      id = 2131363272;
      View securityLine = ViewBindings.findChildViewById(rootView, id);
      if (securityLine == null) {
        break missingId;
      }

      id = 2131363274;
      TextViewSemiBold securityTv = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (securityTv == null) {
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
      MaterialCardView verifyStatusCv = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusCv == null) {
        break missingId;
      }

      id = 2131363735;
      TextViewRegular subtitleText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after all forty children are found. A root that is not a
      // RelativeLayout throws ClassCastException even when every child exists.
      return new ProfileCardBinding((RelativeLayout) rootView, notificationRv, avatarCard,
          contentLayout, logoutCv, infoCard, communicationLanguageLayout, profilePhotoIv, arrowImage,
          avatarImage, badgeIcon, badgeTwoIcon, statusImage, verifyStatusCv, securityLine,
          kycLine, inviteLine, dividerNine, communicationLanguageLine, dividerSeven, notificationLine,
          dividerThree, dividerTwo, captionText, footerText, labelOneText, nameText, subtitleText,
          btnLogin, btnSignup, badgeText, badgeTwoText, inviteTv, kycTv,
          securityTv, valueFourText, valueOneText, valueSixText, valueThreeText, valueTwoText,
          headingText);
    }
    // Runs only after a break. getResourceName returns the package, type and entry name, so the
    // message identifies the view fully, or it throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
