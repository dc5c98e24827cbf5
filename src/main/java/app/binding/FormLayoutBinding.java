/*
 * Binds a verification form with a RelativeLayout root to seventeen typed children. For each of
 * email, phone and time-based codes there is a title, an input, and the input's container, plus
 * resend labels, a confirm card, a progress bar and info text. inflate builds the tree and
 * optionally attaches it to a parent, then calls bind. bind requires every child, fails on the
 * first id it cannot find, and otherwise passes all of them to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class FormLayoutBinding {
  /**
   * Exposed only through getRoot; it is the same object passed to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView image;

  /**
   * Typed as CardView, not a button class, so the layout must declare a CardView or a subclass of
   * it under this id.
   */
  public final CardView confirmBtn;

  public final TextViewSemiBold infoHeading;

  /**
   * The input and its LinearLayout container are separate required fields; the phone and
   * time-based code inputs follow the same pattern, and each part must exist for bind to succeed.
   */
  public final EditTextRegular emailOtpInputEt;

  public final LinearLayout emailOtpInputEtLayout;

  public final TextViewRegular emailVerificationTitle;

  public final TextViewBold infoTextOne;

  public final EditTextRegular phoneOtpInputEt;

  public final LinearLayout phoneOtpInputEtLayout;

  public final TextViewRegular phoneVerificationTitle;

  /**
   * Required like every other child, so a layout without this view cannot be bound.
   */
  public final ProgressBar progressbar;

  public final TextViewBold resendEmailOtpTv;

  public final TextViewBold resendPhoneOtpTv;

  public final TextViewBold textTwo;

  public final EditTextRegular totpInputEt;

  public final LinearLayout totpInputEtLayout;

  public final TextViewRegular totpTitle;

  /**
   * Private; the only caller is bind. The three EditTextRegular, three LinearLayout and four
   * TextViewBold parameters can be swapped without a compile error, so the argument order in bind
   * must track this list exactly.
   */
  private FormLayoutBinding(RelativeLayout rootView, ImageView image,
      CardView confirmBtn, TextViewSemiBold infoHeading,
      EditTextRegular emailOtpInputEt, LinearLayout emailOtpInputEtLayout,
      TextViewRegular emailVerificationTitle, TextViewBold infoTextOne,
      EditTextRegular phoneOtpInputEt, LinearLayout phoneOtpInputEtLayout,
      TextViewRegular phoneVerificationTitle, ProgressBar progressbar,
      TextViewBold resendEmailOtpTv, TextViewBold resendPhoneOtpTv,
      TextViewBold textTwo, EditTextRegular totpInputEt,
      LinearLayout totpInputEtLayout, TextViewRegular totpTitle) {
    this.rootView = rootView;
    this.image = image;
    this.confirmBtn = confirmBtn;
    this.infoHeading = infoHeading;
    this.emailOtpInputEt = emailOtpInputEt;
    this.emailOtpInputEtLayout = emailOtpInputEtLayout;
    this.emailVerificationTitle = emailVerificationTitle;
    this.infoTextOne = infoTextOne;
    this.phoneOtpInputEt = phoneOtpInputEt;
    this.phoneOtpInputEtLayout = phoneOtpInputEtLayout;
    this.phoneVerificationTitle = phoneVerificationTitle;
    this.progressbar = progressbar;
    this.resendEmailOtpTv = resendEmailOtpTv;
    this.resendPhoneOtpTv = resendPhoneOtpTv;
    this.textTwo = textTwo;
    this.totpInputEt = totpInputEt;
    this.totpInputEtLayout = totpInputEtLayout;
    this.totpTitle = totpTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FormLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here but does not receive the view; adding happens on the
    // next lines.
    View root = inflater.inflate(2131558547, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362130;
      // A null result means no descendant has this id. The result is cast to the declared type, so
      // a view of another class under this id throws ClassCastException instead of breaking out.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362294;
      CardView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = 2131362302;
      TextViewSemiBold infoHeading = ViewBindings.findChildViewById(rootView, id);
      if (infoHeading == null) {
        break missingId;
      }

      id = 2131362437;
      EditTextRegular emailOtpInputEt = ViewBindings.findChildViewById(rootView, id);
      if (emailOtpInputEt == null) {
        break missingId;
      }

      id = 2131362438;
      LinearLayout emailOtpInputEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailOtpInputEtLayout == null) {
        break missingId;
      }

      id = 2131362445;
      TextViewRegular emailVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationTitle == null) {
        break missingId;
      }

      id = 2131363067;
      TextViewBold infoTextOne = ViewBindings.findChildViewById(rootView, id);
      if (infoTextOne == null) {
        break missingId;
      }

      id = 2131363087;
      EditTextRegular phoneOtpInputEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneOtpInputEt == null) {
        break missingId;
      }

      id = 2131363088;
      LinearLayout phoneOtpInputEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneOtpInputEtLayout == null) {
        break missingId;
      }

      id = 2131363095;
      TextViewRegular phoneVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationTitle == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = 2131363188;
      // Both resend labels are TextViewBold, as are infoTextOne and textTwo; only the id separates
      // them, so the id on each lookup must stay paired with the variable it fills.
      TextViewBold resendEmailOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailOtpTv == null) {
        break missingId;
      }

      id = 2131363189;
      TextViewBold resendPhoneOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendPhoneOtpTv == null) {
        break missingId;
      }

      id = 2131363276;
      TextViewBold textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363536;
      // If the time-based input and its container are both absent, the break happens here with id
      // 2131363536, and the container's absence goes unreported until this one is added.
      EditTextRegular totpInputEt = ViewBindings.findChildViewById(rootView, id);
      if (totpInputEt == null) {
        break missingId;
      }

      id = 2131363537;
      LinearLayout totpInputEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (totpInputEtLayout == null) {
        break missingId;
      }

      id = 2131363538;
      TextViewRegular totpTitle = ViewBindings.findChildViewById(rootView, id);
      if (totpTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even though every child
      // was found.
      return new FormLayoutBinding((RelativeLayout) rootView, image, confirmBtn, infoHeading,
          emailOtpInputEt, emailOtpInputEtLayout, emailVerificationTitle, infoTextOne, phoneOtpInputEt, phoneOtpInputEtLayout,
          phoneVerificationTitle, progressbar, resendEmailOtpTv, resendPhoneOtpTv, textTwo, totpInputEt, totpInputEtLayout,
          totpTitle);
    }
    // Reached only by a break, so id is the id of the first missing view. getResourceName throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
