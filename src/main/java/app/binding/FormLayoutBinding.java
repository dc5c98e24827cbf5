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

/**
 * Holds the views of one form layout, so callers use these fields directly. Every field is
 * non-null after construction, because bind throws rather than build a partial binding.
 */
public final class FormLayoutBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  public final CardView infoCardView;

  public final TextViewSemiBold infoHeading;

  public final EditTextRegular infoInput;

  public final LinearLayout infoLayout;

  public final TextViewRegular infoRegularText;

  public final TextViewBold infoTextOne;

  public final EditTextRegular secondInput;

  public final LinearLayout secondInputLayout;

  public final TextViewRegular secondInputText;

  public final ProgressBar secondPb;

  public final TextViewBold secondText;

  public final TextViewBold textOne;

  public final TextViewBold textTwo;

  public final EditTextRegular thirdInput;

  public final LinearLayout thirdInputLayout;

  public final TextViewRegular thirdInputText;

  private FormLayoutBinding(RelativeLayout rootView, ImageView image,
      CardView infoCardView, TextViewSemiBold infoHeading,
      EditTextRegular infoInput, LinearLayout infoLayout,
      TextViewRegular infoRegularText, TextViewBold infoTextOne,
      EditTextRegular secondInput, LinearLayout secondInputLayout,
      TextViewRegular secondInputText, ProgressBar secondPb,
      TextViewBold secondText, TextViewBold textOne,
      TextViewBold textTwo, EditTextRegular thirdInput,
      LinearLayout thirdInputLayout, TextViewRegular thirdInputText) {
    this.rootView = rootView;
    this.image = image;
    this.infoCardView = infoCardView;
    this.infoHeading = infoHeading;
    this.infoInput = infoInput;
    this.infoLayout = infoLayout;
    this.infoRegularText = infoRegularText;
    this.infoTextOne = infoTextOne;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.secondInputText = secondInputText;
    this.secondPb = secondPb;
    this.secondText = secondText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
    this.thirdInputText = thirdInputText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout's own root, which is what
   * bind casts. Passing true would return parent instead.
   */
  public static FormLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558547, parent, false);
    // Attaching afterwards keeps parent's layout params while letting the caller decide whether
    // the view joins parent now. parent must be non-null when attachToParent is true, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed child is required. Children are checked in field order, and the first absent one
   * aborts with a NullPointerException naming it. Later ids are not checked.
   */
  public static FormLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362130;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362294;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = 2131362302;
      TextViewSemiBold infoHeading = ViewBindings.findChildViewById(rootView, id);
      if (infoHeading == null) {
        break missingId;
      }

      id = 2131362437;
      EditTextRegular infoInput = ViewBindings.findChildViewById(rootView, id);
      if (infoInput == null) {
        break missingId;
      }

      id = 2131362438;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131362445;
      TextViewRegular infoRegularText = ViewBindings.findChildViewById(rootView, id);
      if (infoRegularText == null) {
        break missingId;
      }

      id = 2131363067;
      TextViewBold infoTextOne = ViewBindings.findChildViewById(rootView, id);
      if (infoTextOne == null) {
        break missingId;
      }

      id = 2131363087;
      EditTextRegular secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131363088;
      LinearLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = 2131363095;
      TextViewRegular secondInputText = ViewBindings.findChildViewById(rootView, id);
      if (secondInputText == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar secondPb = ViewBindings.findChildViewById(rootView, id);
      if (secondPb == null) {
        break missingId;
      }

      id = 2131363188;
      TextViewBold secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363189;
      TextViewBold textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363276;
      TextViewBold textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363536;
      EditTextRegular thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = 2131363537;
      LinearLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = 2131363538;
      TextViewRegular thirdInputText = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputText == null) {
        break missingId;
      }

      // The root cast runs only once every child is found, so a missing child is reported before a
      // root that is not a RelativeLayout, which throws ClassCastException here.
      return new FormLayoutBinding((RelativeLayout) rootView, image, infoCardView, infoHeading,
          infoInput, infoLayout, infoRegularText, infoTextOne, secondInput, secondInputLayout,
          secondInputText, secondPb, secondText, textOne, textTwo, thirdInput, thirdInputLayout,
          thirdInputText);
    }
    // getResourceName supplies the readable name of the failing id and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
