/*
 * Holds typed references to the views of one inflated layout: a title, a round image, a divider
 * and six regular text views under a ConstraintLayout root. inflate builds the view tree and
 * passes its root to bind. bind finds each child by resource id in a fixed order and stops at the
 * first one that is absent. As a result, a returned binding has every field non-null, and an
 * incomplete tree throws instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.CircleImageView;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class AvatarDetailsBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final CircleImageView imgCoin;

  public final View dividerView;

  public final TextViewRegular fifthText;

  public final TextViewRegular firstText;

  public final TextViewRegular fourthText;

  public final TextViewRegular secondText;

  public final TextViewRegular sixthText;

  public final TextViewRegular thirdText;

  public final TextViewSemiBold titleText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private AvatarDetailsBinding(ConstraintLayout rootView,
      TextViewSemiBold titleText, CircleImageView imgCoin,
      View dividerView, TextViewRegular firstText,
      TextViewRegular secondText, TextViewRegular thirdText,
      TextViewRegular fourthText, TextViewRegular fifthText,
      TextViewRegular sixthText) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.dividerView = dividerView;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.sixthText = sixthText;
    this.thirdText = thirdText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, then adds the
   * root by hand when attachToParent is true. Either way the result comes from bind, so a layout
   * that lacks a required child throws here.
   */
  public static AvatarDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558592, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the title, the image, the divider, then the six texts. After a failed lookup, id
   * still holds the id that was just tried.
   */
  public static AvatarDetailsBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and reaches the error path below. Only
    // passing all nine null checks builds a binding.
    missingId: {
      id = 2131362277;
      TextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362673;
      CircleImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = 2131362737;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131363487;
      TextViewRegular firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363488;
      TextViewRegular secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363518;
      TextViewRegular thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363519;
      TextViewRegular fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363528;
      TextViewRegular fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131363529;
      TextViewRegular sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout; a root of any other type fails here
      // even when all the children exist.
      return new AvatarDetailsBinding((ConstraintLayout) rootView, titleText, imgCoin,
          dividerView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
    }
    // Turns the id left by the failed lookup into its resource name for the message. For example,
    // if only the divider is absent, the message names the divider's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
