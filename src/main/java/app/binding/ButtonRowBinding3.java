/*
 * Wraps one inflated row layout and exposes its six child views as typed fields. inflate builds
 * the view tree and hands it to bind. bind looks up each child by resource ID in a fixed order and
 * either returns a fully populated instance or throws, naming the first ID it could not find. The
 * fields are set once in the private constructor, so callers reach the views only through an
 * instance returned by bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ButtonRowBinding3 {
  /**
   * Root of the tree, returned by getRoot; it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextViewSemiBold primaryLabel;

  public final TextViewSemiBold secondaryLabel;

  public final ImageButton actionButton;

  public final TextViewRegular detailText;

  public final TextViewBold valueTitle;

  public final TextViewRegular hintText;

  private ButtonRowBinding3(RelativeLayout rootView,
      TextViewSemiBold primaryLabel, TextViewSemiBold secondaryLabel,
      ImageButton actionButton, TextViewRegular detailText,
      TextViewBold valueTitle, TextViewRegular hintText) {
    this.rootView = rootView;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.actionButton = actionButton;
    this.detailText = detailText;
    this.valueTitle = valueTitle;
    this.hintText = hintText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ButtonRowBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes the returned view
    // the inflated layout rather than the parent; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(2131558495, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null from ViewBindings.findChildViewById breaks to the throw. A view present under the ID
   * but of another type fails instead with ClassCastException from the cast.
   */
  public static ButtonRowBinding3 bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = 2131362221;
      TextViewSemiBold primaryLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = 2131362294;
      TextViewSemiBold secondaryLabel = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = 2131362672;
      ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363458;
      TextViewRegular detailText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewBold valueTitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (valueTitle == null) {
        break missingId;
      }

      id = 2131363766;
      TextViewRegular hintText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type fails with
      // ClassCastException here rather than with the missing-view exception.
      return new ButtonRowBinding3((RelativeLayout) rootView, primaryLabel, secondaryLabel,
          actionButton, detailText, valueTitle, hintText);
    }
    // getResourceName turns the numeric ID into its resource name for the message; with
    // primaryLabel present but secondaryLabel absent, the message names secondaryLabel's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
