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

/**
 * Binding for a scrolling form with email and phone inputs, a country picker and a progress bar,
 * rooted in a NestedScrollView. bind returns it only when every view is found.
 */
public final class FormScrollBinding2 {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextViewRegular hintText;

  @NonNull
  public final EditTextRegular emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextViewSemiBold headingText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewSemiBold actionText;

  @NonNull
  public final TextViewRegular labelText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextViewSemiBold buttonText;

  @NonNull
  public final EditTextRegular phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewBold titleText;

  @NonNull
  public final TextViewRegular helperText;

  /**
   * Private so instances come only from bind. Argument order must match this list: many parameters
   * share TextView types, so a swap still compiles.
   */
  private FormScrollBinding2(@NonNull NestedScrollView rootView, @NonNull ImageView logoImage,
      @NonNull CountryCodePicker countryPicker, @NonNull TextViewRegular hintText,
      @NonNull EditTextRegular emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull TextViewSemiBold headingText, @NonNull CardView cardView,
      @NonNull TextViewSemiBold actionText, @NonNull TextViewRegular labelText,
      @NonNull View dividerView, @NonNull TextViewSemiBold buttonText,
      @NonNull EditTextRegular phoneInput, @NonNull TextInputLayout phoneLayout,
      @NonNull ConstraintLayout formContainer, @NonNull ProgressBar progressBar,
      @NonNull TextViewBold titleText, @NonNull TextViewRegular helperText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.countryPicker = countryPicker;
    this.hintText = hintText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.headingText = headingText;
    this.cardView = cardView;
    this.actionText = actionText;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.buttonText = buttonText;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.formContainer = formContainer;
    this.progressBar = progressBar;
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
    // Not attached during inflation so bind receives the scroll view itself. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(2131558520, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup ends the block on a null result, leaving id at the missing view's ID and
    // skipping later lookups.
    missingId: {
      id = 2131362130;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362319;
      CountryCodePicker countryPicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = 2131362429;
      TextViewRegular hintText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362432;
      EditTextRegular emailInput = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131362433;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131362434;
      TextViewSemiBold headingText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = 2131362992;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362995;
      TextViewSemiBold actionText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131363078;
      TextViewRegular labelText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363081;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363082;
      TextViewSemiBold buttonText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = 2131363084;
      EditTextRegular phoneInput = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = 2131363085;
      TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // Unlike the other bindings, the form container is a child looked up by ID, not the root. It
      // can therefore be missing and is checked like the rest.
      id = 2131363086;
      ConstraintLayout formContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The root cast happens only after every lookup succeeds. A root that is not a
      // NestedScrollView then throws ClassCastException.
      return new FormScrollBinding2((NestedScrollView) rootView, logoImage, countryPicker,
          hintText, emailInput, emailLayout, headingText, cardView, actionText, labelText,
          dividerView, buttonText, phoneInput, phoneLayout, formContainer, progressBar, titleText,
          helperText);
    }
    // Converts the ID to its resource name for the message. An ID these resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
