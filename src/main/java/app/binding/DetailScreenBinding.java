/*
 * Gives typed access to the views of a screen layout rooted in a ConstraintLayout: cards, text
 * views, images, dividers, a SwitchCompat, a NestedScrollView, a ProgressBar and a nested
 * LoadingBinding. inflate creates the tree from a layout resource and passes its root to bind,
 * which performs 42 lookups by id in a fixed sequence. The first lookup that finds nothing ends
 * the sequence and raises an exception naming that id. If all succeed, bind passes every result to
 * the private constructor, and the final references tie the binding to that one view tree for its
 * whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Instances come only from inflate or bind, since the constructor is private, and an existing
 * instance cannot be pointed at another view tree.
 */
public final class DetailScreenBinding {
  /**
   * Kept private. getRoot returns this field, which is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Every field from here down is assigned exactly once by the constructor. bind rejects any null
   * lookup before constructing, so each view field is non-null on a binding that exists.
   */
  public final CardView cardPrimary;

  public final TextViewRegular labelRegular;

  public final ImageView iconPrimary;

  public final TextViewRegular valueRegular;

  public final TextViewSemiBold titleSemiBold;

  public final ImageView antiPhishConfirmMarkIv;

  public final ImageView iconTertiary;

  public final TextViewSemiBold subtitleSemiBold;

  /**
   * containerLayout, layoutMain, layoutBottom and layoutLast are ConstraintLayouts found by id
   * below the root, so none of them is the object getRoot returns.
   */
  public final ConstraintLayout containerLayout;

  public final TextViewRegular antiPhishingNotConfigTv;

  public final ImageView iconDetail;

  public final CardView biometricCv;

  public final SwitchCompat switchToggle;

  /**
   * Declared as plain View, so bind stores whatever view carries this id without a cast;
   * dividerTwo and dividerThree work the same way.
   */
  public final View dividerOne;

  public final CardView cardFooter;

  public final TextViewSemiBold buttonSemiBold;

  public final View dividerTwo;

  public final CardView cardExtra;

  public final TextViewSemiBold labelSemiBold;

  public final ImageView emailConfirmMarkIv;

  public final ImageView imageRight;

  public final TextViewRegular emailNotConfigTv;

  public final ConstraintLayout layoutMain;

  public final TextViewSemiBold textSemiBoldExtra;

  public final TextViewRegular emailTv;

  public final ImageView googleAuthConfirmMarkIv;

  public final ImageView imageBadge;

  public final View dividerThree;

  public final TextViewRegular googleAuthNotConfigTv;

  public final TextViewSemiBold textSemiBoldMiddle;

  public final ConstraintLayout layoutBottom;

  /**
   * Holds a nested binding, not a view. bind finds the included view by id and wraps it with
   * LoadingBinding.bind, so the included layout's children are reached through this object.
   */
  public final LoadingBinding layoutTryAgain;

  public final NestedScrollView mainLayout;

  public final ImageView phoneConfirmMarkIv;

  public final ImageView imageOverlay;

  public final TextViewRegular phoneNotConfigTv;

  public final ConstraintLayout layoutLast;

  public final TextViewSemiBold textSemiBoldLast;

  public final TextViewRegular phoneTv;

  /**
   * Like every reference here, it is only collected: bind sets no property on any view, so
   * visibility and progress stay as the layout defined them.
   */
  public final ProgressBar progressBar;

  public final CardView cardLast;

  public final TextViewBold textBold;

  /**
   * Arguments are matched by position only. Many neighbouring parameters share a type, such as
   * ImageView or TextViewRegular, so reordering the call in bind would still compile while wiring
   * views into the wrong fields. Only bind calls this constructor.
   */
  private DetailScreenBinding(ConstraintLayout rootView, CardView cardPrimary,
      TextViewRegular labelRegular, ImageView iconPrimary,
      TextViewRegular valueRegular, TextViewSemiBold titleSemiBold,
      ImageView antiPhishConfirmMarkIv, ImageView iconTertiary,
      TextViewSemiBold subtitleSemiBold, ConstraintLayout containerLayout,
      TextViewRegular antiPhishingNotConfigTv, ImageView iconDetail,
      CardView biometricCv, SwitchCompat switchToggle, View dividerOne,
      CardView cardFooter, TextViewSemiBold buttonSemiBold,
      View dividerTwo, CardView cardExtra, TextViewSemiBold labelSemiBold,
      ImageView emailConfirmMarkIv, ImageView imageRight,
      TextViewRegular emailNotConfigTv, ConstraintLayout layoutMain,
      TextViewSemiBold textSemiBoldExtra, TextViewRegular emailTv,
      ImageView googleAuthConfirmMarkIv, ImageView imageBadge, View dividerThree,
      TextViewRegular googleAuthNotConfigTv, TextViewSemiBold textSemiBoldMiddle,
      ConstraintLayout layoutBottom, LoadingBinding layoutTryAgain,
      NestedScrollView mainLayout, ImageView phoneConfirmMarkIv,
      ImageView imageOverlay, TextViewRegular phoneNotConfigTv,
      ConstraintLayout layoutLast, TextViewSemiBold textSemiBoldLast,
      TextViewRegular phoneTv, ProgressBar progressBar,
      CardView cardLast, TextViewBold textBold) {
    this.rootView = rootView;
    this.cardPrimary = cardPrimary;
    this.labelRegular = labelRegular;
    this.iconPrimary = iconPrimary;
    this.valueRegular = valueRegular;
    this.titleSemiBold = titleSemiBold;
    this.antiPhishConfirmMarkIv = antiPhishConfirmMarkIv;
    this.iconTertiary = iconTertiary;
    this.subtitleSemiBold = subtitleSemiBold;
    this.containerLayout = containerLayout;
    this.antiPhishingNotConfigTv = antiPhishingNotConfigTv;
    this.iconDetail = iconDetail;
    this.biometricCv = biometricCv;
    this.switchToggle = switchToggle;
    this.dividerOne = dividerOne;
    this.cardFooter = cardFooter;
    this.buttonSemiBold = buttonSemiBold;
    this.dividerTwo = dividerTwo;
    this.cardExtra = cardExtra;
    this.labelSemiBold = labelSemiBold;
    this.emailConfirmMarkIv = emailConfirmMarkIv;
    this.imageRight = imageRight;
    this.emailNotConfigTv = emailNotConfigTv;
    this.layoutMain = layoutMain;
    this.textSemiBoldExtra = textSemiBoldExtra;
    this.emailTv = emailTv;
    this.googleAuthConfirmMarkIv = googleAuthConfirmMarkIv;
    this.imageBadge = imageBadge;
    this.dividerThree = dividerThree;
    this.googleAuthNotConfigTv = googleAuthNotConfigTv;
    this.textSemiBoldMiddle = textSemiBoldMiddle;
    this.layoutBottom = layoutBottom;
    this.layoutTryAgain = layoutTryAgain;
    this.mainLayout = mainLayout;
    this.phoneConfirmMarkIv = phoneConfirmMarkIv;
    this.imageOverlay = imageOverlay;
    this.phoneNotConfigTv = phoneNotConfigTv;
    this.layoutLast = layoutLast;
    this.textSemiBoldLast = textSemiBoldLast;
    this.phoneTv = phoneTv;
    this.progressBar = progressBar;
    this.cardLast = cardLast;
    this.textBold = textBold;
  }

  /**
   * Returns the ConstraintLayout passed to bind; when created through inflate, this is the freshly
   * inflated root, whether or not it was added to parent.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The add is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(2131558546, parent, false);
    // When true, addView appends the root as parent's last child, keeping the layout params
    // produced by the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent when attachToParent is true.
    return bind(root);
  }

  public static DetailScreenBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup and breaks out of this labeled block on null. When
    // control reaches the code after the block, id therefore holds the one view that was not
    // found. Only the first absent id in the sequence is reported, even if several are missing.
    missingId: {
      id = 2131361895;
      // Each cast checks the found view's class, so a view with the right id but a different type
      // throws ClassCastException here rather than the missing-view error below.
      CardView cardPrimary = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = 2131361896;
      TextViewRegular labelRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelRegular == null) {
        break missingId;
      }

      id = 2131361897;
      ImageView iconPrimary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPrimary == null) {
        break missingId;
      }

      id = 2131361898;
      TextViewRegular valueRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (valueRegular == null) {
        break missingId;
      }

      id = 2131361899;
      TextViewSemiBold titleSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (titleSemiBold == null) {
        break missingId;
      }

      id = 2131362086;
      ImageView antiPhishConfirmMarkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (antiPhishConfirmMarkIv == null) {
        break missingId;
      }

      id = 2131362087;
      ImageView iconTertiary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTertiary == null) {
        break missingId;
      }

      id = 2131362088;
      TextViewSemiBold subtitleSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (subtitleSemiBold == null) {
        break missingId;
      }

      id = 2131362090;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131362100;
      TextViewRegular antiPhishingNotConfigTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (antiPhishingNotConfigTv == null) {
        break missingId;
      }

      id = 2131362130;
      ImageView iconDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDetail == null) {
        break missingId;
      }

      id = 2131362152;
      CardView biometricCv = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (biometricCv == null) {
        break missingId;
      }

      id = 2131362153;
      SwitchCompat switchToggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      id = 2131362241;
      // No cast here: findChildViewById already returns View, which matches the local's type.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131362244;
      CardView cardFooter = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }

      id = 2131362246;
      TextViewSemiBold buttonSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (buttonSemiBold == null) {
        break missingId;
      }

      id = 2131362248;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = 2131362357;
      CardView cardExtra = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardExtra == null) {
        break missingId;
      }

      id = 2131362358;
      TextViewSemiBold labelSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (labelSemiBold == null) {
        break missingId;
      }

      id = 2131362427;
      ImageView emailConfirmMarkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmMarkIv == null) {
        break missingId;
      }

      id = 2131362431;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = 2131362436;
      TextViewRegular emailNotConfigTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (emailNotConfigTv == null) {
        break missingId;
      }

      id = 2131362439;
      ConstraintLayout layoutMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = 2131362441;
      TextViewSemiBold textSemiBoldExtra = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBoldExtra == null) {
        break missingId;
      }

      id = 2131362442;
      TextViewRegular emailTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = 2131362556;
      ImageView googleAuthConfirmMarkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (googleAuthConfirmMarkIv == null) {
        break missingId;
      }

      id = 2131362558;
      ImageView imageBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = 2131362559;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = 2131362561;
      TextViewRegular googleAuthNotConfigTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (googleAuthNotConfigTv == null) {
        break missingId;
      }

      id = 2131362570;
      TextViewSemiBold textSemiBoldMiddle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBoldMiddle == null) {
        break missingId;
      }

      id = 2131362571;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = 2131362819;
      // Kept as a plain View because it is not stored directly; it only feeds the nested binding
      // on the next step.
      View layoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAgain == null) {
        break missingId;
      }
      // LoadingBinding.bind receives the included root and runs before the later lookups, so any
      // exception it throws propagates from here ahead of the checks for the ids that follow. The
      // local binding_includedHeader is what ends up in the layoutTryAgain field.
      LoadingBinding binding_includedHeader = LoadingBinding.bind(layoutTryAgain);

      id = 2131362877;
      NestedScrollView mainLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = 2131363076;
      ImageView phoneConfirmMarkIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmMarkIv == null) {
        break missingId;
      }

      id = 2131363079;
      ImageView imageOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = 2131363083;
      TextViewRegular phoneNotConfigTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (phoneNotConfigTv == null) {
        break missingId;
      }

      id = 2131363089;
      ConstraintLayout layoutLast = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLast == null) {
        break missingId;
      }

      id = 2131363091;
      TextViewSemiBold textSemiBoldLast = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBoldLast == null) {
        break missingId;
      }

      id = 2131363092;
      TextViewRegular phoneTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = 2131363127;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363271;
      CardView cardLast = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLast == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means every one of the 42 ids was found.
      id = 2131363273;
      TextViewBold textBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (textBold == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 42 lookups pass, so a root of another
      // type throws ClassCastException at this point.
      return new DetailScreenBinding((ConstraintLayout) rootView, cardPrimary, labelRegular,
          iconPrimary, valueRegular, titleSemiBold, antiPhishConfirmMarkIv, iconTertiary, subtitleSemiBold,
          containerLayout, antiPhishingNotConfigTv, iconDetail, biometricCv, switchToggle, dividerOne,
          cardFooter, buttonSemiBold, dividerTwo, cardExtra, labelSemiBold, emailConfirmMarkIv, imageRight,
          emailNotConfigTv, layoutMain, textSemiBoldExtra, emailTv, googleAuthConfirmMarkIv,
          imageBadge, dividerThree, googleAuthNotConfigTv, textSemiBoldMiddle, layoutBottom,
          binding_includedHeader, mainLayout, phoneConfirmMarkIv, imageOverlay, phoneNotConfigTv,
          layoutLast, textSemiBoldLast, phoneTv, progressBar, cardLast, textBold);
    }
    // Reached only by a break from the block, with id naming the failed lookup. getResourceName
    // turns that integer into its resource name, so the message identifies the view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unfilled
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
