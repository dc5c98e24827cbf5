/*
 * Wraps a dialog layout whose root is a RelativeLayout and exposes its button, logo image,
 * layoutNoInternet container and two text views as final fields. inflate builds the tree from a
 * fixed layout resource and passes the root to bind. bind looks up each child by id and either
 * returns a filled instance or throws, naming the first id it could not find. Callers place or
 * show the whole tree through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class DialogButtonsBinding2 {
  private final RelativeLayout rootView;

  public final MaterialButtonBold button;

  public final ImageView imgLogo;

  public final LinearLayout layoutNoInternet;

  public final TextViewBold titleText;

  public final TextViewRegular bodyText;

  private DialogButtonsBinding2(RelativeLayout rootView,
      MaterialButtonBold button, ImageView imgLogo,
      LinearLayout layoutNoInternet, TextViewBold titleText,
      TextViewRegular bodyText) {
    this.rootView = rootView;
    this.button = button;
    this.imgLogo = imgLogo;
    this.layoutNoInternet = layoutNoInternet;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is never asked to attach, so the root only takes layout params from parent and is
   * attached here with addView. parent must therefore be non-null when attachToParent is true.
   */
  public static DialogButtonsBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558554, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so breaking out of missingId leaves the first
   * absent id there. For example, if button is found but imgLogo is not, the message names
   * imgLogo's resource.
   */
  public static DialogButtonsBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131362212;
      MaterialButtonBold button = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362683;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = 2131362794;
      LinearLayout layoutNoInternet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = 2131363653;
      TextViewBold titleText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363707;
      TextViewRegular bodyText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws a ClassCastException rather
      // than the missing-view error.
      return new DialogButtonsBinding2((RelativeLayout) rootView, button, imgLogo, layoutNoInternet,
          titleText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
