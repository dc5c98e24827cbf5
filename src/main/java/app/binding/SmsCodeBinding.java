/*
 * Binds sms_code, a RelativeLayout holding a code input view, a confirm button, a progress bar, a
 * timer row and several text views. inflate builds the tree and calls bind, which finds eleven
 * required children and stores them as public final fields. Most field names differ from their
 * IDs: for example, layoutTimer comes from resend_layout and txtSubDescription from info_link. The
 * mapping between IDs and fields therefore exists only in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;

/**
 * Binds sms_code; the fields are named as OtpFragment reads them (btnConfirm is positive_button,
 * messageText is text_main).
 */
public final class SmsCodeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The code input is a SmsConfirmationView; bind only checks that it exists and does not
   * configure it.
   */
  @NonNull
  public final SmsConfirmationView codeInput;

  @NonNull
  public final MaterialButtonBold btnConfirm;

  @NonNull
  public final TextViewRegular messageText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextViewBold txtSubDescription;

  @NonNull
  public final TextViewBold supportLabel;

  @NonNull
  public final TextViewBold resendLabel;

  @NonNull
  public final TextViewBold txtMobilEmail;

  /**
   * The lower-case progressbar field, filled from the progressBar ID.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextViewBold txtResend;

  @NonNull
  public final LinearLayout layoutTimer;

  /**
   * Private and reached only from bind after all eleven lookups succeed, so no field is ever null.
   */
  private SmsCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull SmsConfirmationView codeInput, @NonNull MaterialButtonBold btnConfirm,
      @NonNull TextViewRegular messageText, @NonNull ImageView logoImage,
      @NonNull TextViewBold txtSubDescription, @NonNull TextViewBold supportLabel,
      @NonNull TextViewBold resendLabel, @NonNull TextViewBold txtMobilEmail,
      @NonNull ProgressBar progressbar, @NonNull TextViewBold txtResend,
      @NonNull LinearLayout layoutTimer) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.btnConfirm = btnConfirm;
    this.messageText = messageText;
    this.logoImage = logoImage;
    this.txtSubDescription = txtSubDescription;
    this.supportLabel = supportLabel;
    this.resendLabel = resendLabel;
    this.txtMobilEmail = txtMobilEmail;
    this.progressbar = progressbar;
    this.txtResend = txtResend;
    this.layoutTimer = layoutTimer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the root is added by an explicit
    // addView call.
    View root = inflater.inflate(R.layout.sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // logoImage comes from image_view, the first ID checked, so a root that is not a ViewGroup
      // fails with image_view named.
      id = R.id.image_view;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButtonBold btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // layoutTimer is a LinearLayout; if the layout declares a different kind of view under
      // resend_layout, this assignment throws ClassCastException.
      id = R.id.resend_layout;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.info_link;
      TextViewBold txtSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDescription == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.code_input;
      // The lookup casts to SmsConfirmationView; any other view class under code_input throws
      // ClassCastException instead of the missing-ID error.
      SmsConfirmationView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.text_main;
      TextViewRegular messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // supportLabel is read from info_link_two, the companion of the info_link ID used above for
      // txtSubDescription.
      id = R.id.info_link_two;
      TextViewBold supportLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportLabel == null) {
        break missingId;
      }

      // resendLabel is filled from lead_text and txtMobilEmail from lead_text_two, while txtResend
      // comes from resend_code_text. Code that works with these views must go through the fields,
      // whose names do not follow the IDs.
      id = R.id.lead_text;
      TextViewBold resendLabel = ViewBindings.findChildViewById(rootView, id);
      if (resendLabel == null) {
        break missingId;
      }

      id = R.id.lead_text_two;
      TextViewBold txtMobilEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtMobilEmail == null) {
        break missingId;
      }

      id = R.id.resend_code_text;
      TextViewBold txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. Several are TextViewBold,
      // so swapping two of them would still compile.
      return new SmsCodeBinding((RelativeLayout) rootView, codeInput, btnConfirm, messageText,
          logoImage, txtSubDescription, supportLabel, resendLabel, txtMobilEmail, progressbar, txtResend,
          layoutTimer);
    }
    // The message shows the ID name, for example text_main for a missing messageText, not the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
