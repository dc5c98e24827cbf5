/*
 * Binds a profile and settings layout whose root is a RelativeLayout and exposes 40 of its child
 * views as typed final fields. These include cards, images, nested layouts, divider-like plain
 * Views and many semi-bold text items. inflate builds the tree from the layout resource and passes
 * it to bind. bind finds all 40 children in ascending id order before calling the private
 * constructor, so a binding either holds every view or is never created. The first id that cannot
 * be found ends bind with an exception that names that resource. Each lookup also casts to its
 * field's type, so a view of the wrong class fails there.
 */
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
   * Top-level view, returned by getRoot. notificationRv is also a RelativeLayout but is a separate
   * field found under its own id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field declaration order, constructor parameter order and bind's lookup order all differ. The
   * constructor call at the end of bind is the one place that pairs each found view with its
   * field, and it must match the parameter list position by position.
   */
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

  @NonNull
  public final CircleImageView profilePhotoIv;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView copyUidIv;

  @NonNull
  public final ImageView notificationIv;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView themeIcon;

  /**
   * Declared as MaterialCardView rather than CardView, so bind's cast needs that class or a
   * subclass under this id; a plain CardView there throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView verifyStatusCv;

  /**
   * The nine fields typed as plain View are stored without a cast in bind. Any view class under
   * their ids is accepted, and only a missing view can fail; callers that need a subclass's
   * methods must cast.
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
  public final TextViewRegular versionText;

  @NonNull
  public final TextViewRegular subtitleText;

  @NonNull
  public final TextViewRegular infoText;

  @NonNull
  public final TextViewRegular bottomText;

  @NonNull
  public final TextViewRegular nameText;

  /**
   * Twelve fields share the TextViewSemiBold type and five share TextViewRegular, so which view
   * each holds depends only on argument position in the constructor call.
   */
  @NonNull
  public final TextViewSemiBold btnLogin;

  @NonNull
  public final TextViewSemiBold btnSignup;

  @NonNull
  public final TextViewSemiBold rateLayout;

  @NonNull
  public final TextViewSemiBold faqLayout;

  @NonNull
  public final TextViewSemiBold inviteTv;

  @NonNull
  public final TextViewSemiBold kycTv;

  @NonNull
  public final TextViewSemiBold securityTv;

  @NonNull
  public final TextViewSemiBold policyLayout;

  @NonNull
  public final TextViewSemiBold valueOneText;

  @NonNull
  public final TextViewSemiBold shareLayout;

  @NonNull
  public final TextViewSemiBold notificationLayout;

  @NonNull
  public final TextViewSemiBold valueSixText;

  @NonNull
  public final TextViewBold badgeText;

  /**
   * Takes 40 views positionally: twelve TextViewSemiBold, nine View, five TextViewRegular, five
   * ImageView and three CardView, among others. Swapping two arguments of the same type compiles
   * without warning. The nine View parameters accept a view of any class, so even a cross-type
   * mix-up in those slots compiles. Values are stored as given, with no checks, since bind has
   * already rejected missing views.
   */
  private ProfileCardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout notificationRv,
      @NonNull CardView avatarCard, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView logoutCv, @NonNull CardView infoCard, @NonNull LinearLayout communicationLanguageLayout,
      @NonNull CircleImageView profilePhotoIv, @NonNull ImageView avatarImage,
      @NonNull ImageView copyUidIv, @NonNull ImageView notificationIv,
      @NonNull ImageView badgeIcon, @NonNull ImageView themeIcon,
      @NonNull MaterialCardView verifyStatusCv, @NonNull View securityLine,
      @NonNull View kycLine, @NonNull View inviteLine, @NonNull View dividerNine,
      @NonNull View communicationLanguageLine, @NonNull View dividerSeven, @NonNull View notificationLine,
      @NonNull View dividerThree, @NonNull View dividerTwo, @NonNull TextViewRegular versionText,
      @NonNull TextViewRegular subtitleText, @NonNull TextViewRegular infoText,
      @NonNull TextViewRegular bottomText, @NonNull TextViewRegular nameText,
      @NonNull TextViewSemiBold btnLogin, @NonNull TextViewSemiBold btnSignup,
      @NonNull TextViewSemiBold rateLayout, @NonNull TextViewSemiBold faqLayout,
      @NonNull TextViewSemiBold inviteTv, @NonNull TextViewSemiBold kycTv,
      @NonNull TextViewSemiBold securityTv, @NonNull TextViewSemiBold policyLayout,
      @NonNull TextViewSemiBold valueOneText, @NonNull TextViewSemiBold shareLayout,
      @NonNull TextViewSemiBold notificationLayout, @NonNull TextViewSemiBold valueSixText,
      @NonNull TextViewBold badgeText) {
    this.rootView = rootView;
    this.notificationRv = notificationRv;
    this.avatarCard = avatarCard;
    this.contentLayout = contentLayout;
    this.logoutCv = logoutCv;
    this.infoCard = infoCard;
    this.communicationLanguageLayout = communicationLanguageLayout;
    this.profilePhotoIv = profilePhotoIv;
    this.avatarImage = avatarImage;
    this.copyUidIv = copyUidIv;
    this.notificationIv = notificationIv;
    this.badgeIcon = badgeIcon;
    this.themeIcon = themeIcon;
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
    this.versionText = versionText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.bottomText = bottomText;
    this.nameText = nameText;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.rateLayout = rateLayout;
    this.faqLayout = faqLayout;
    this.inviteTv = inviteTv;
    this.kycTv = kycTv;
    this.securityTv = securityTv;
    this.policyLayout = policyLayout;
    this.valueOneText = valueOneText;
    this.shareLayout = shareLayout;
    this.notificationLayout = notificationLayout;
    this.valueSixText = valueSixText;
    this.badgeText = badgeText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params, and inflate returns the
    // layout's root RelativeLayout; if it attached, it would return the parent instead.
    View root = inflater.inflate(2131558541, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the failing id. The
    // block ends in a return, so the code after it runs only for a missing view.
    missingId: {
      // The 40 ids are checked in strictly ascending order, so if several are absent the smallest
      // is named in the error.
      id = 2131362109;
      TextViewRegular versionText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = 2131362130;
      // This id value is the same one FormScrollBinding uses for backIv; each binding resolves it
      // only within its own root.
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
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
      TextViewRegular subtitleText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362287;
      LinearLayout communicationLanguageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (communicationLanguageLayout == null) {
        break missingId;
      }

      id = 2131362288;
      // This is the first of nine lookups kept as plain View with no cast, so for these ids only
      // absence, not the view's class, can make bind fail.
      View communicationLanguageLine = ViewBindings.findChildViewById(rootView, id);
      if (communicationLanguageLine == null) {
        break missingId;
      }

      id = 2131362315;
      ImageView copyUidIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyUidIv == null) {
        break missingId;
      }

      id = 2131362468;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131362469;
      TextViewSemiBold rateLayout = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = 2131362610;
      TextViewRegular infoText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131362612;
      TextViewBold badgeText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131362619;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = 2131362620;
      TextViewSemiBold faqLayout = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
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
      TextViewSemiBold valueSixText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (valueSixText == null) {
        break missingId;
      }

      id = 2131363005;
      ImageView notificationIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      id = 2131363006;
      View notificationLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationLine == null) {
        break missingId;
      }

      id = 2131363007;
      // This RelativeLayout is a child found by its own id, distinct from the root; it must be a
      // RelativeLayout or subclass, or the cast throws.
      RelativeLayout notificationRv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationRv == null) {
        break missingId;
      }

      id = 2131363008;
      TextViewSemiBold notificationLayout = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = 2131363104;
      View dividerSeven = ViewBindings.findChildViewById(rootView, id);
      if (dividerSeven == null) {
        break missingId;
      }

      id = 2131363105;
      TextViewSemiBold policyLayout = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = 2131363122;
      // The ConstraintLayout and the CardView lookups that follow cast to their exact field types,
      // so the layout must use those classes, or subclasses, under these ids.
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
      // Cast to the CircleImageView type from customView; a plain ImageView under this id would
      // throw ClassCastException.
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
      TextViewSemiBold shareLayout = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = 2131363412;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = 2131363478;
      ImageView themeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = 2131363714;
      TextViewRegular bottomText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = 2131363734;
      // Needs a MaterialCardView here, unlike the other cards, which are typed as CardView.
      MaterialCardView verifyStatusCv = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (verifyStatusCv == null) {
        break missingId;
      }

      id = 2131363735;
      TextViewRegular nameText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 40 children are found, so a root of
      // another class surfaces as ClassCastException rather than as a missing view.
      return new ProfileCardBinding((RelativeLayout) rootView, notificationRv, avatarCard,
          contentLayout, logoutCv, infoCard, communicationLanguageLayout, profilePhotoIv, avatarImage,
          copyUidIv, notificationIv, badgeIcon, themeIcon, verifyStatusCv, securityLine,
          kycLine, inviteLine, dividerNine, communicationLanguageLine, dividerSeven, notificationLine,
          dividerThree, dividerTwo, versionText, subtitleText, infoText, bottomText, nameText,
          btnLogin, btnSignup, rateLayout, faqLayout, inviteTv, kycTv,
          securityTv, policyLayout, valueOneText, shareLayout, notificationLayout, valueSixText,
          badgeText);
    }
    // Maps the failed id to its package:type/entry name for the message; getResourceName throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates straight out of bind, and out of inflate, to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
