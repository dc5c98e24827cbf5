/*
 * Binds a form layout whose root is a NestedScrollView and exposes 22 of its child views,
 * including three text inputs, rows of icons and many labels, as typed final fields. inflate
 * builds the tree from the layout resource and passes the root to bind. bind looks up each child
 * by id in a fixed ascending order, casting each to its field type. Only when all 22 are present
 * does bind pass them to the private constructor, so no partly filled binding can exist. A missing
 * id ends bind with an exception that names that id's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * View binding for layout 2131558515.
 */
public final class FormScrollBinding {
  /**
   * Returned by getRoot; the public fields are views inside this container, never the container
   * itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are set once from bind's lookups and are non-null while the binding exists.
   * confirmBtn is typed as CardView, so the view under its id must be a CardView or a subclass, or
   * bind's cast throws.
   */
  @NonNull
  public final CardView confirmBtn;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Uses the same id value as ActionButtonsBinding.progressBar, so both layouts share that id
   * entry; each binding searches only within its own root, so the two never clash.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextViewRegular addressLabel;

  @NonNull
  public final TextViewRegular contains8CharacterTv;

  @NonNull
  public final TextViewRegular oldPassErrorTv;

  @NonNull
  public final TextViewRegular oneLowerLetterTv;

  @NonNull
  public final TextViewRegular oneNumericDigitTv;

  @NonNull
  public final TextViewRegular oneSpecialCharTv;

  @NonNull
  public final TextViewRegular oneUpperLetterTv;

  @NonNull
  public final TextViewRegular submitLabel;

  @NonNull
  public final TextViewBold headerTitle;

  @NonNull
  public final TextViewSemiBold sectionTitle;

  /**
   * The three EditTextRegular fields share one type, so only the constructor's argument order
   * decides which input each field holds.
   */
  @NonNull
  public final EditTextRegular confirmNewPassInputEt;

  @NonNull
  public final EditTextRegular newPassInputEt;

  @NonNull
  public final EditTextRegular oldPassInputEt;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final LinearLayout phoneRow;

  /**
   * All arguments are positional, and many share a type: eight TextViewRegular, four ImageView,
   * three EditTextRegular and three LinearLayout. Swapping two of them in bind's call still
   * compiles but binds a field to the wrong view, so that call must stay in step with this
   * parameter list.
   */
  private FormScrollBinding(@NonNull NestedScrollView rootView, @NonNull CardView confirmBtn,
      @NonNull ImageView backIv, @NonNull ImageView emailIcon, @NonNull ImageView nameIcon,
      @NonNull ImageView phoneIcon, @NonNull ProgressBar progressbar,
      @NonNull TextViewRegular addressLabel, @NonNull TextViewRegular contains8CharacterTv,
      @NonNull TextViewRegular oldPassErrorTv, @NonNull TextViewRegular oneLowerLetterTv,
      @NonNull TextViewRegular oneNumericDigitTv, @NonNull TextViewRegular oneSpecialCharTv,
      @NonNull TextViewRegular oneUpperLetterTv, @NonNull TextViewRegular submitLabel,
      @NonNull TextViewBold headerTitle, @NonNull TextViewSemiBold sectionTitle,
      @NonNull EditTextRegular confirmNewPassInputEt, @NonNull EditTextRegular newPassInputEt,
      @NonNull EditTextRegular oldPassInputEt, @NonNull LinearLayout emailRow,
      @NonNull LinearLayout nameRow, @NonNull LinearLayout phoneRow) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.backIv = backIv;
    this.emailIcon = emailIcon;
    this.nameIcon = nameIcon;
    this.phoneIcon = phoneIcon;
    this.progressbar = progressbar;
    this.addressLabel = addressLabel;
    this.contains8CharacterTv = contains8CharacterTv;
    this.oldPassErrorTv = oldPassErrorTv;
    this.oneLowerLetterTv = oneLowerLetterTv;
    this.oneNumericDigitTv = oneNumericDigitTv;
    this.oneSpecialCharTv = oneSpecialCharTv;
    this.oneUpperLetterTv = oneUpperLetterTv;
    this.submitLabel = submitLabel;
    this.headerTitle = headerTitle;
    this.sectionTitle = sectionTitle;
    this.confirmNewPassInputEt = confirmNewPassInputEt;
    this.newPassInputEt = newPassInputEt;
    this.oldPassInputEt = oldPassInputEt;
    this.emailRow = emailRow;
    this.nameRow = nameRow;
    this.phoneRow = phoneRow;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the layout params for the
    // new root, while inflate still returns that root rather than the parent.
    View root = inflater.inflate(2131558515, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out with id holding the id that was not found. Falling out of the
    // block is only possible through a break, because the block ends in a return.
    missingId: {
      // Ids are tried in ascending order, so the smallest missing id is the one reported. This id
      // value is also used for avatarImage in ProfileCardBinding.
      id = 2131362130;
      // Each lookup is cast to its field's declared type; a view of an unrelated class under the
      // id throws ClassCastException here, not the missing-view error.
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = 2131362245;
      TextViewBold headerTitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = 2131362294;
      CardView confirmBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = 2131362295;
      EditTextRegular confirmNewPassInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPassInputEt == null) {
        break missingId;
      }

      id = 2131362296;
      LinearLayout emailRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = 2131362297;
      ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = 2131362298;
      TextViewRegular addressLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = 2131362302;
      TextViewSemiBold sectionTitle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = 2131362308;
      TextViewRegular contains8CharacterTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (contains8CharacterTv == null) {
        break missingId;
      }

      id = 2131362986;
      EditTextRegular newPassInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (newPassInputEt == null) {
        break missingId;
      }

      id = 2131362987;
      LinearLayout nameRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = 2131362988;
      ImageView nameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = 2131363015;
      TextViewRegular oldPassErrorTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (oldPassErrorTv == null) {
        break missingId;
      }

      id = 2131363016;
      EditTextRegular oldPassInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (oldPassInputEt == null) {
        break missingId;
      }

      id = 2131363017;
      LinearLayout phoneRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = 2131363018;
      ImageView phoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = 2131363024;
      TextViewRegular oneLowerLetterTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (oneLowerLetterTv == null) {
        break missingId;
      }

      id = 2131363025;
      TextViewRegular oneNumericDigitTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (oneNumericDigitTv == null) {
        break missingId;
      }

      id = 2131363026;
      TextViewRegular oneSpecialCharTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (oneSpecialCharTv == null) {
        break missingId;
      }

      id = 2131363027;
      TextViewRegular oneUpperLetterTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (oneUpperLetterTv == null) {
        break missingId;
      }

      // This is the id value shared with ActionButtonsBinding's progress bar; here it is found
      // within the scroll view's own tree.
      id = 2131363132;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = 2131363766;
      TextViewRegular submitLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (submitLabel == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all 22 lookups, so a wrong root class is only
      // noticed once every child has been found.
      return new FormScrollBinding((NestedScrollView) rootView, confirmBtn, backIv, emailIcon,
          nameIcon, phoneIcon, progressbar, addressLabel, contains8CharacterTv, oldPassErrorTv, oneLowerLetterTv,
          oneNumericDigitTv, oneSpecialCharTv, oneUpperLetterTv, submitLabel, headerTitle, sectionTitle, confirmNewPassInputEt,
          newPassInputEt, oldPassInputEt, emailRow, nameRow, phoneRow);
    }
    // Turns the failed id into its full resource name for the message; an id that no resource has
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches the caller of inflate or bind directly unless that
    // caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
