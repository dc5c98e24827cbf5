/*
 * Binds a scrolling form layout that holds an email entry group and a phone entry group with a
 * country code picker, each with its own title and error text. The form also has a back icon, a
 * next control, a progress bar, and title and helper texts. inflate builds the tree from a layout
 * resource and calls bind. bind resolves seventeen children by ID in order and either throws on
 * the first missing one or passes all of them, with the root, to the private constructor. Every
 * field is final and non-null once construction finishes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBindings;
import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class FormScrollBinding2 {
  /**
   * Root of the tree, a NestedScrollView; bind casts the passed view to this type only at the very
   * end.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * The class comes from the com.hbb20 library; bind casts the found view to it, so the layout
   * must use that class for this ID.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextViewRegular emailErrorTv;

  /**
   * This EditTextRegular and the TextInputLayout field below are looked up separately under their
   * own IDs, so both must be present in the layout.
   */
  @NonNull
  public final EditTextRegular emailInputEt;

  @NonNull
  public final TextInputLayout emailInputEtLayout;

  @NonNull
  public final TextViewSemiBold emailLoginTitle;

  /**
   * Typed as CardView, not as a button, with its label held separately in nextBtnText.
   */
  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final TextViewSemiBold nextBtnText;

  @NonNull
  public final TextViewRegular phoneErrorTv;

  /**
   * Declared as a plain View, so bind applies no cast and any view class with this ID is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextViewSemiBold phoneLoginTitle;

  @NonNull
  public final EditTextRegular phoneNumberInputEt;

  /**
   * phoneLayout and phoneNumberInputLayout are different lookups of different types,
   * TextInputLayout and ConstraintLayout, despite their similar names.
   */
  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ConstraintLayout phoneNumberInputLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextViewBold titleText;

  @NonNull
  public final TextViewRegular helperText;

  private FormScrollBinding2(@NonNull NestedScrollView rootView, @NonNull ImageView backIv,
      @NonNull CountryCodePicker countryCodePicker, @NonNull TextViewRegular emailErrorTv,
      @NonNull EditTextRegular emailInputEt, @NonNull TextInputLayout emailInputEtLayout,
      @NonNull TextViewSemiBold emailLoginTitle, @NonNull CardView nextBtn,
      @NonNull TextViewSemiBold nextBtnText, @NonNull TextViewRegular phoneErrorTv,
      @NonNull View dividerView, @NonNull TextViewSemiBold phoneLoginTitle,
      @NonNull EditTextRegular phoneNumberInputEt, @NonNull TextInputLayout phoneLayout,
      @NonNull ConstraintLayout phoneNumberInputLayout, @NonNull ProgressBar progressbar,
      @NonNull TextViewBold titleText, @NonNull TextViewRegular helperText) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.countryCodePicker = countryCodePicker;
    this.emailErrorTv = emailErrorTv;
    this.emailInputEt = emailInputEt;
    this.emailInputEtLayout = emailInputEtLayout;
    this.emailLoginTitle = emailLoginTitle;
    this.nextBtn = nextBtn;
    this.nextBtnText = nextBtnText;
    this.phoneErrorTv = phoneErrorTv;
    this.dividerView = dividerView;
    this.phoneLoginTitle = phoneLoginTitle;
    this.phoneNumberInputEt = phoneNumberInputEt;
    this.phoneLayout = phoneLayout;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.progressbar = progressbar;
    this.titleText = titleText;
    this.helperText = helperText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed to false and attaches afterwards if asked; parent must then be
    // non-null.
    View root = inflater.inflate(2131558520, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id is updated before each one so that after a break the code
    // below the block can name the view that was not found. For example, if every view up to
    // nextBtn is found but nextBtnText is missing, the message names nextBtnText's resource.
    missingId: {
      id = 2131362130;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = 2131362319;
      CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = 2131362429;
      TextViewRegular emailErrorTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTv == null) {
        break missingId;
      }

      id = 2131362432;
      EditTextRegular emailInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (emailInputEt == null) {
        break missingId;
      }

      id = 2131362433;
      TextInputLayout emailInputEtLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailInputEtLayout == null) {
        break missingId;
      }

      id = 2131362434;
      TextViewSemiBold emailLoginTitle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (emailLoginTitle == null) {
        break missingId;
      }

      id = 2131362992;
      CardView nextBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = 2131362995;
      TextViewSemiBold nextBtnText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (nextBtnText == null) {
        break missingId;
      }

      id = 2131363078;
      TextViewRegular phoneErrorTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorTv == null) {
        break missingId;
      }

      id = 2131363081;
      // No cast here, matching the View-typed field.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363082;
      TextViewSemiBold phoneLoginTitle = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginTitle == null) {
        break missingId;
      }

      id = 2131363084;
      EditTextRegular phoneNumberInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputEt == null) {
        break missingId;
      }

      id = 2131363085;
      TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = 2131363086;
      ConstraintLayout phoneNumberInputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = 2131363191;
      TextViewBold titleText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363766;
      TextViewRegular helperText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed; a root that is not a
      // NestedScrollView then fails with ClassCastException rather than the missing-view message.
      return new FormScrollBinding2((NestedScrollView) rootView, backIv, countryCodePicker,
          emailErrorTv, emailInputEt, emailInputEtLayout, emailLoginTitle, nextBtn, nextBtnText, phoneErrorTv,
          dividerView, phoneLoginTitle, phoneNumberInputEt, phoneLayout, phoneNumberInputLayout, progressbar, titleText,
          helperText);
    }
    // Reached only through a break, with id naming the failed lookup; resolving it to a resource
    // name gives the message text instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
