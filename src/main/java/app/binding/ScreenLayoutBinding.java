/*
 * Builds an object that holds direct references to fifty-four child views of one screen layout and
 * to its ConstraintLayout root. Twenty-five of the children are Guideline views and five are held
 * only as plain View. Control goes from inflate, which creates the tree and can attach it to a
 * parent, to bind, which checks and casts every child in a fixed order. bind reaches the private
 * constructor only when every lookup has succeeded, so all fields are non-null. Apart from these
 * final fields there is no shared state, and bind needs a tree that is already fully inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import customView.CircleImageView;
import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Instances come only from bind, because the constructor is private. Each public field has the
 * type that bind casts its view to, so callers can use the views without further casts.
 */
public final class ScreenLayoutBinding {
  private final ConstraintLayout rootLayout;

  public final TextViewBold titleText;

  public final ImageView iconImage;

  public final MaterialButtonBold primaryButton;

  public final MaterialButtonBold secondaryButton;

  public final ImageView logoImage;

  public final TextViewRegular subtitleText;

  public final TextViewRegular captionText;

  public final TextViewSemiBold headingBold;

  public final TextViewSemiBold subheadingBold;

  public final ImageView gainBannerIv;

  /**
   * guideline1 through guideline25 are filled by consecutive lookups in bind and are held like any
   * other child. bind fails if any single one is absent.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  public final Guideline guideline9;

  public final Guideline guideline10;

  public final Guideline guideline11;

  public final Guideline guideline12;

  public final Guideline guideline13;

  public final Guideline guideline14;

  public final Guideline guideline15;

  public final Guideline guideline16;

  public final Guideline guideline17;

  public final Guideline guideline18;

  public final Guideline guideline19;

  public final Guideline guideline20;

  public final Guideline guideline21;

  public final Guideline guideline22;

  public final Guideline guideline23;

  public final Guideline guideline24;

  public final Guideline guideline25;

  public final ImageButton buttonClose;

  public final ImageView imageHeader;

  public final TextViewRegular textHint;

  /**
   * dividerTop, dividerMiddle, dividerBottom, dividerLow and dividerEnd are typed as plain View
   * because bind does not cast them. Any view class at those IDs is accepted, and only a missing
   * view fails.
   */
  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  public final ImageView loseBannerIv;

  public final TextViewRegular textName;

  public final TextViewSemiBold textRole;

  /**
   * bind casts this view to CircleImageView, so the view at its ID must be that class or a
   * subclass of it.
   */
  public final CircleImageView profilePhotoIv;

  public final View dividerLow;

  public final TextViewRegular textEmail;

  public final TextViewSemiBold textPhone;

  public final ImageView imageBadge;

  public final TextViewBold titleBold;

  /**
   * A ConstraintLayout nested below the root, separate from rootLayout. It is looked up and cast
   * in bind like the other children.
   */
  public final ConstraintLayout pelleVoImageLayout;

  public final TextViewRegular textFooter;

  public final TextViewRegular textNote;

  public final View dividerEnd;

  /**
   * Takes the root followed by the fifty-four children in field declaration order. The arguments
   * are positional, and many share a type: twenty-five Guideline, several TextViewRegular and
   * several ImageView. Swapping two of the same type in a call still compiles but binds the wrong
   * views.
   */
  private ScreenLayoutBinding(ConstraintLayout rootLayout, TextViewBold titleText,
      ImageView iconImage, MaterialButtonBold primaryButton,
      MaterialButtonBold secondaryButton, ImageView logoImage,
      TextViewRegular subtitleText, TextViewRegular captionText,
      TextViewSemiBold headingBold, TextViewSemiBold subheadingBold,
      ImageView gainBannerIv, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7,
      Guideline guideline8, Guideline guideline9, Guideline guideline10,
      Guideline guideline11, Guideline guideline12, Guideline guideline13,
      Guideline guideline14, Guideline guideline15, Guideline guideline16,
      Guideline guideline17, Guideline guideline18, Guideline guideline19,
      Guideline guideline20, Guideline guideline21, Guideline guideline22,
      Guideline guideline23, Guideline guideline24, Guideline guideline25,
      ImageButton buttonClose, ImageView imageHeader,
      TextViewRegular textHint, View dividerTop, View dividerMiddle,
      View dividerBottom, ImageView loseBannerIv,
      TextViewRegular textName, TextViewSemiBold textRole,
      CircleImageView profilePhotoIv, View dividerLow,
      TextViewRegular textEmail, TextViewSemiBold textPhone,
      ImageView imageBadge, TextViewBold titleBold,
      ConstraintLayout pelleVoImageLayout, TextViewRegular textFooter,
      TextViewRegular textNote, View dividerEnd) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.headingBold = headingBold;
    this.subheadingBold = subheadingBold;
    this.gainBannerIv = gainBannerIv;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.buttonClose = buttonClose;
    this.imageHeader = imageHeader;
    this.textHint = textHint;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.loseBannerIv = loseBannerIv;
    this.textName = textName;
    this.textRole = textRole;
    this.profilePhotoIv = profilePhotoIv;
    this.dividerLow = dividerLow;
    this.textEmail = textEmail;
    this.textPhone = textPhone;
    this.imageBadge = imageBadge;
    this.titleBold = titleBold;
    this.pelleVoImageLayout = pelleVoImageLayout;
    this.textFooter = textFooter;
    this.textNote = textNote;
    this.dividerEnd = dividerEnd;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout. When the binding comes from
   * inflate, this is the inflated layout's root, not parent.
   */
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call throws
   * NullPointerException.
   */
  public static ScreenLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root itself. With true it would return parent,
    // and bind would then search parent and cast parent as the root. Passing parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(2131558500, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If a required view is then missing, bind throws while
      // root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in a fixed order and stops at the first one for
   * which ViewBindings.findChildViewById returns null. It then throws NullPointerException naming that ID, so when several
   * views are missing only the earliest in this order is reported. A view that is found but has
   * the wrong type fails its own cast with ClassCastException instead. rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException after all lookups succeed.
   */
  public static ScreenLayoutBinding bind(View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing
    int id;
    // id is assigned before every break, so the compiler treats it as definitely assigned after
    // this labelled block. The code after the block runs only when a break fires. The local view
    // variables are scoped to the block, which is why only id survives to the error path.
    missingId: {
      id = 2131362050;
      TextViewBold titleText = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131362050);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362149;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362149);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362186;
      MaterialButtonBold primaryButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, 2131362186);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362203;
      MaterialButtonBold secondaryButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, 2131362203);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362276;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362276);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362343;
      TextViewRegular subtitleText = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131362343);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362453;
      TextViewRegular captionText = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131362453);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362454;
      TextViewSemiBold headingBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131362454);
      if (headingBold == null) {
        break missingId;
      }

      id = 2131362531;
      TextViewSemiBold subheadingBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131362531);
      if (subheadingBold == null) {
        break missingId;
      }

      id = 2131362550;
      ImageView gainBannerIv = (ImageView) ViewBindings.findChildViewById(rootView, 2131362550);
      if (gainBannerIv == null) {
        break missingId;
      }

      // The twenty-five Guideline lookups use IDs 2131362581 through 2131362605 in ascending
      // order. For example, if guideline1 through guideline9 are found and the lookup for
      // 2131362590 returns null, id still holds 2131362590 and the exception names that resource.
      id = 2131362581;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362581);
      if (guideline1 == null) {
        break missingId;
      }

      id = 2131362582;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362582);
      if (guideline2 == null) {
        break missingId;
      }

      id = 2131362583;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362583);
      if (guideline3 == null) {
        break missingId;
      }

      id = 2131362584;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362584);
      if (guideline4 == null) {
        break missingId;
      }

      id = 2131362585;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362585);
      if (guideline5 == null) {
        break missingId;
      }

      id = 2131362586;
      Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362586);
      if (guideline6 == null) {
        break missingId;
      }

      id = 2131362587;
      Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362587);
      if (guideline7 == null) {
        break missingId;
      }

      id = 2131362588;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362588);
      if (guideline8 == null) {
        break missingId;
      }

      id = 2131362589;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362589);
      if (guideline9 == null) {
        break missingId;
      }

      id = 2131362590;
      Guideline guideline10 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362590);
      if (guideline10 == null) {
        break missingId;
      }

      id = 2131362591;
      Guideline guideline11 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362591);
      if (guideline11 == null) {
        break missingId;
      }

      id = 2131362592;
      Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362592);
      if (guideline12 == null) {
        break missingId;
      }

      id = 2131362593;
      Guideline guideline13 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362593);
      if (guideline13 == null) {
        break missingId;
      }

      id = 2131362594;
      Guideline guideline14 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362594);
      if (guideline14 == null) {
        break missingId;
      }

      id = 2131362595;
      Guideline guideline15 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362595);
      if (guideline15 == null) {
        break missingId;
      }

      id = 2131362596;
      Guideline guideline16 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362596);
      if (guideline16 == null) {
        break missingId;
      }

      id = 2131362597;
      Guideline guideline17 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362597);
      if (guideline17 == null) {
        break missingId;
      }

      id = 2131362598;
      Guideline guideline18 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362598);
      if (guideline18 == null) {
        break missingId;
      }

      id = 2131362599;
      Guideline guideline19 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362599);
      if (guideline19 == null) {
        break missingId;
      }

      id = 2131362600;
      Guideline guideline20 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362600);
      if (guideline20 == null) {
        break missingId;
      }

      id = 2131362601;
      Guideline guideline21 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362601);
      if (guideline21 == null) {
        break missingId;
      }

      id = 2131362602;
      Guideline guideline22 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362602);
      if (guideline22 == null) {
        break missingId;
      }

      id = 2131362603;
      Guideline guideline23 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362603);
      if (guideline23 == null) {
        break missingId;
      }

      id = 2131362604;
      Guideline guideline24 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362604);
      if (guideline24 == null) {
        break missingId;
      }

      id = 2131362605;
      Guideline guideline25 = (Guideline) ViewBindings.findChildViewById(rootView, 2131362605);
      if (guideline25 == null) {
        break missingId;
      }

      // A view at this ID that is not an ImageButton fails the cast here rather than being
      // reported as missing.
      id = 2131362672;
      ImageButton buttonClose = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362672);
      if (buttonClose == null) {
        break missingId;
      }

      id = 2131362822;
      ImageView imageHeader = (ImageView) ViewBindings.findChildViewById(rootView, 2131362822);
      if (imageHeader == null) {
        break missingId;
      }

      id = 2131362828;
      TextViewRegular textHint = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131362828);
      if (textHint == null) {
        break missingId;
      }

      // This ID, and the one used for dividerBottom, is read from
      // com.google.android.gms.auth.api.R.id instead of being a literal. The value looked up and
      // the name reported both come from that R class.
      id = com.google.android.gms.auth.api.R.id.line1;
      // There is no cast here, so any view at this ID satisfies the lookup.
      View dividerTop = ViewBindings.findChildViewById(rootView, com.google.android.gms.auth.api.R.id.line1);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131362831;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, 2131362831);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = com.google.android.gms.auth.api.R.id.line3;
      View dividerBottom = ViewBindings.findChildViewById(rootView, com.google.android.gms.auth.api.R.id.line3);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131362866;
      ImageView loseBannerIv = (ImageView) ViewBindings.findChildViewById(rootView, 2131362866);
      if (loseBannerIv == null) {
        break missingId;
      }

      id = 2131362884;
      TextViewRegular textName = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131362884);
      if (textName == null) {
        break missingId;
      }

      id = 2131362885;
      TextViewSemiBold textRole = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131362885);
      if (textRole == null) {
        break missingId;
      }

      // The result must be a CircleImageView. A plain ImageView at this ID would throw
      // ClassCastException.
      id = 2131363125;
      CircleImageView profilePhotoIv = (CircleImageView) ViewBindings.findChildViewById(rootView, 2131363125);
      if (profilePhotoIv == null) {
        break missingId;
      }

      id = 2131363144;
      View dividerLow = ViewBindings.findChildViewById(rootView, 2131363144);
      if (dividerLow == null) {
        break missingId;
      }

      id = 2131363150;
      TextViewRegular textEmail = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363150);
      if (textEmail == null) {
        break missingId;
      }

      id = 2131363151;
      TextViewSemiBold textPhone = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363151);
      if (textPhone == null) {
        break missingId;
      }

      id = 2131363205;
      ImageView imageBadge = (ImageView) ViewBindings.findChildViewById(rootView, 2131363205);
      if (imageBadge == null) {
        break missingId;
      }

      id = 2131363215;
      TextViewBold titleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131363215);
      if (titleBold == null) {
        break missingId;
      }

      // The result must be a ConstraintLayout, so a different ViewGroup at this ID fails the cast.
      id = 2131363306;
      ConstraintLayout pelleVoImageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363306);
      if (pelleVoImageLayout == null) {
        break missingId;
      }

      id = 2131363327;
      TextViewRegular textFooter = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363327);
      if (textFooter == null) {
        break missingId;
      }

      id = 2131363415;
      TextViewRegular textNote = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363415);
      if (textNote == null) {
        break missingId;
      }

      // This is the last child lookup. Once it succeeds, every local view is non-null, and only
      // the cast of rootView remains before construction.
      id = 2131363738;
      View dividerEnd = ViewBindings.findChildViewById(rootView, 2131363738);
      if (dividerEnd == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The compiler checks only
      // types, so two same-typed views in swapped positions would go unnoticed.
      return new ScreenLayoutBinding((ConstraintLayout) rootView, titleText, iconImage,
          primaryButton, secondaryButton, logoImage, subtitleText, captionText, headingBold,
          subheadingBold, gainBannerIv, guideline1, guideline2, guideline3, guideline4,
          guideline5, guideline6, guideline7, guideline8, guideline9, guideline10, guideline11,
          guideline12, guideline13, guideline14, guideline15, guideline16, guideline17, guideline18,
          guideline19, guideline20, guideline21, guideline22, guideline23, guideline24, guideline25,
          buttonClose, imageHeader, textHint, dividerTop, dividerMiddle, dividerBottom, loseBannerIv,
          textName, textRole, profilePhotoIv, dividerLow, textEmail, textPhone, imageBadge,
          titleBold, pelleVoImageLayout, textFooter, textNote, dividerEnd);
    }
    // getResourceName turns the stored ID into its package:type/entry name. It throws
    // Resources.NotFoundException if the ID is unknown, and then that exception escapes instead of
    // the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and a missing
    // view surfaces at whichever of them the caller used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
