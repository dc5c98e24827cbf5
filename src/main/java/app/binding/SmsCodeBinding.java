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
 * Binds sms_code; two fields use IDs named differently: confirmButton is positive_button and
 * headerInfo is text_main.
 */
public final class SmsCodeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmsConfirmationView codeInput;

  @NonNull
  public final MaterialButtonBold confirmButton;

  @NonNull
  public final TextViewRegular headerInfo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewBold infoLink;

  @NonNull
  public final TextViewBold infoLinkTwo;

  @NonNull
  public final TextViewBold leadText;

  @NonNull
  public final TextViewBold leadTextTwo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewBold resendCodeText;

  @NonNull
  public final LinearLayout resendLayout;

  private SmsCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull SmsConfirmationView codeInput, @NonNull MaterialButtonBold confirmButton,
      @NonNull TextViewRegular headerInfo, @NonNull ImageView imageView,
      @NonNull TextViewBold infoLink, @NonNull TextViewBold infoLinkTwo,
      @NonNull TextViewBold leadText, @NonNull TextViewBold leadTextTwo,
      @NonNull ProgressBar progressBar, @NonNull TextViewBold resendCodeText,
      @NonNull LinearLayout resendLayout) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
    this.headerInfo = headerInfo;
    this.imageView = imageView;
    this.infoLink = infoLink;
    this.infoLinkTwo = infoLinkTwo;
    this.leadText = leadText;
    this.leadTextTwo = leadTextTwo;
    this.progressBar = progressBar;
    this.resendCodeText = resendCodeText;
    this.resendLayout = resendLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // or addView throws NullPointerException.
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
      // Lookup order differs from field order, so with several views missing the error names the
      // first in this sequence, starting with image_view.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.positive_button;
      // The view with ID positive_button must be a MaterialButtonBold; another type throws
      // ClassCastException at this assignment.
      MaterialButtonBold confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.info_link;
      TextViewBold infoLink = ViewBindings.findChildViewById(rootView, id);
      if (infoLink == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.code_input;
      // codeInput is the library's SmsConfirmationView; the view in the layout must be that class
      // or a subclass.
      SmsConfirmationView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.text_main;
      TextViewRegular headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.info_link_two;
      TextViewBold infoLinkTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoLinkTwo == null) {
        break missingId;
      }

      id = R.id.lead_text;
      TextViewBold leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.lead_text_two;
      TextViewBold leadTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (leadTextTwo == null) {
        break missingId;
      }

      id = R.id.resend_code_text;
      TextViewBold resendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeText == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children are found; a root other than
      // RelativeLayout then throws ClassCastException.
      return new SmsCodeBinding((RelativeLayout) rootView, codeInput, confirmButton, headerInfo,
          imageView, infoLink, infoLinkTwo, leadText, leadTextTwo, progressBar, resendCodeText,
          resendLayout);
    }
    // The message shows the ID name, for example text_main for a missing headerInfo, not the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
