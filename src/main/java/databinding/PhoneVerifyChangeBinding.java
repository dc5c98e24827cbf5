/*
 * Binds the change-phone screen's ConstraintLayout root and its eleven children. inflate inflates
 * phone_verify_change unattached, optionally adds it to the parent, then passes the root to bind,
 * which finds each child by id and builds the binding only once all are present. Fields are final
 * and set in the private constructor, so callers read views through this object instead of finding
 * them again; a second inflate gives a new binding over new views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorritro.android.R;
import com.hbb20.CountryCodePicker;
import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;

/**
 * Binds the change-phone screen: the new number with its country code, the one-time code sent to it,
 * their two input backgrounds (levels 0 normal, 1 focused, 2 error), resend and confirm.
 */
public final class PhoneVerifyChangeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewBold actionTv;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as CardView, so button-only calls such as setText are not available on it.
   */
  @NonNull
  public final CardView confirmBtn;

  /**
   * The country picker from the hbb20 library; the chosen code and the number in
   * phoneNumberInputEt are separate views, and nothing here joins them.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final LinearLayout newPhoneBackground;

  @NonNull
  public final TextViewRegular newPhoneErrorTv;

  @NonNull
  public final LinearLayout otpBackground;

  @NonNull
  public final EditTextRegular phoneNumberInputEt;

  @NonNull
  public final EditTextRegular phoneOtpInputEt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextViewBold resendPhoneOtpTv;

  private PhoneVerifyChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewBold actionTv, @NonNull ImageView backIv, @NonNull CardView confirmBtn,
      @NonNull CountryCodePicker countryCodePicker, @NonNull LinearLayout newPhoneBackground,
      @NonNull TextViewRegular newPhoneErrorTv, @NonNull LinearLayout otpBackground,
      @NonNull EditTextRegular phoneNumberInputEt, @NonNull EditTextRegular phoneOtpInputEt,
      @NonNull ProgressBar progressbar, @NonNull TextViewBold resendPhoneOtpTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.backIv = backIv;
    this.confirmBtn = confirmBtn;
    this.countryCodePicker = countryCodePicker;
    this.newPhoneBackground = newPhoneBackground;
    this.newPhoneErrorTv = newPhoneErrorTv;
    this.otpBackground = otpBackground;
    this.phoneNumberInputEt = phoneNumberInputEt;
    this.phoneOtpInputEt = phoneOtpInputEt;
    this.progressbar = progressbar;
    this.resendPhoneOtpTv = resendPhoneOtpTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, the view to place on screen.
    return rootView;
  }

  @NonNull
  public static PhoneVerifyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneVerifyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent, so the layout params come from the parent while the add
    // happens once, below.
    View root = inflater.inflate(R.layout.phone_verify_change, parent, false);
    // parent must be non-null when attachToParent is true, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneVerifyChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The eleven lookups run in alphabetical id order; with both otpBackground and actionTv
    // missing, the message names actionTv.
    missingId: {
      id = R.id.actionTv;
      TextViewBold actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      CardView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // The declared type must match the layout; if this id is on another view class, this
      // assignment throws ClassCastException.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.newPhoneBackground;
      LinearLayout newPhoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneBackground == null) {
        break missingId;
      }

      id = R.id.newPhoneErrorTv;
      TextViewRegular newPhoneErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneErrorTv == null) {
        break missingId;
      }

      id = R.id.otpBackground;
      LinearLayout otpBackground = ViewBindings.findChildViewById(rootView, id);
      if (otpBackground == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputEt;
      EditTextRegular phoneNumberInputEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputEt == null) {
        break missingId;
      }

      id = R.id.phoneOtpInputEt;
      EditTextRegular phoneOtpInputEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneOtpInputEt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.resendPhoneOtpTv;
      TextViewBold resendPhoneOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendPhoneOtpTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PhoneVerifyChangeBinding((ConstraintLayout) rootView,
          actionTv, backIv, confirmBtn, countryCodePicker, newPhoneBackground, newPhoneErrorTv, otpBackground, phoneNumberInputEt, phoneOtpInputEt, progressbar, resendPhoneOtpTv);
    }
    // id is the failed lookup, so a missing resend link gives a name in the form
    // package:id/resendPhoneOtpTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
