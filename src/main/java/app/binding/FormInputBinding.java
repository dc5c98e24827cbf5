/*
 * Exposes the thirteen required children of a ConstraintLayout-rooted form as final fields; among
 * them are two EditTextRegular inputs, a TextInputLayout, a ProgressBar and a CardView. inflate
 * creates the tree from a layout resource and delegates to bind. bind either finds every child and
 * calls the private constructor, or throws naming the first view it could not find. The object
 * keeps no state beyond these references and does no work after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class FormInputBinding {
  /**
   * Root view, cast from the View given to bind and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView backIv;

  public final CardView confirmBtn;

  public final TextViewSemiBold semiBoldText1;

  public final TextViewRegular regularText1;

  public final EditTextRegular emailInputEt;

  public final TextInputLayout inputLayout;

  public final EditTextRegular emailOtpInputEt;

  public final LinearLayout container;

  public final TextViewBold boldText1;

  public final TextViewRegular newEmailErrorTv;

  public final ProgressBar progressbar;

  public final TextViewBold resendEmailOtpTv;

  public final TextViewRegular regularText3;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private FormInputBinding(ConstraintLayout rootView, ImageView backIv,
      CardView confirmBtn, TextViewSemiBold semiBoldText1,
      TextViewRegular regularText1, EditTextRegular emailInputEt,
      TextInputLayout inputLayout, EditTextRegular emailOtpInputEt,
      LinearLayout container, TextViewBold boldText1,
      TextViewRegular newEmailErrorTv, ProgressBar progressbar,
      TextViewBold resendEmailOtpTv, TextViewRegular regularText3) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.confirmBtn = confirmBtn;
    this.semiBoldText1 = semiBoldText1;
    this.regularText1 = regularText1;
    this.emailInputEt = emailInputEt;
    this.inputLayout = inputLayout;
    this.emailOtpInputEt = emailOtpInputEt;
    this.container = container;
    this.boldText1 = boldText1;
    this.newEmailErrorTv = newEmailErrorTv;
    this.progressbar = progressbar;
    this.resendEmailOtpTv = resendEmailOtpTv;
    this.regularText3 = regularText3;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the layout's own root is what bind receives. The root is added
   * to parent afterwards only on request, and parent must be non-null in that case or addView
   * throws NullPointerException.
   */
  public static FormInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558518, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormInputBinding bind(View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the id whose lookup just failed. For example, if the view under
    // 2131362433 is absent, the message names that resource even when later views are also
    // missing. Lookups run in ascending id order.
    missingId: {
      id = 2131362130;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = 2131362294;
      CardView confirmBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = 2131362302;
      TextViewSemiBold semiBoldText1 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText1 == null) {
        break missingId;
      }

      id = 2131362430;
      TextViewRegular regularText1 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText1 == null) {
        break missingId;
      }

      id = 2131362432;
      // emailInputEt and emailOtpInputEt share a class, so the cast cannot catch their ids being swapped;
      // only the id tells them apart.
      EditTextRegular emailInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (emailInputEt == null) {
        break missingId;
      }

      id = 2131362433;
      // A view that exists under this id but is not a TextInputLayout makes the cast throw
      // ClassCastException rather than the missing-view message; the same holds for every cast
      // lookup here.
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131362437;
      EditTextRegular emailOtpInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (emailOtpInputEt == null) {
        break missingId;
      }

      id = 2131362438;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362445;
      TextViewBold boldText1 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText1 == null) {
        break missingId;
      }

      id = 2131362985;
      TextViewRegular newEmailErrorTv = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (newEmailErrorTv == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = 2131363188;
      TextViewBold resendEmailOtpTv = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (resendEmailOtpTv == null) {
        break missingId;
      }

      id = 2131363766;
      TextViewRegular regularText3 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText3 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all thirteen children were found, so
      // a missing child is reported before a wrong root class.
      return new FormInputBinding((ConstraintLayout) rootView, backIv, confirmBtn, semiBoldText1,
          regularText1, emailInputEt, inputLayout, emailOtpInputEt, container, boldText1, newEmailErrorTv,
          progressbar, resendEmailOtpTv, regularText3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
