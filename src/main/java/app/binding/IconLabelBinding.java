/*
 * Binds a ConstraintLayout root holding an icon and a bold text label. inflate builds the view
 * tree, optionally adds it to a parent, and hands it to bind. bind requires both children and
 * throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;

public final class IconLabelBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextViewBold textview;

  private IconLabelBinding(ConstraintLayout rootView, ImageView icon,
      TextViewBold textview) {
    this.rootView = rootView;
    this.icon = icon;
    this.textview = textview;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IconLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays under this method's own flag; parent must
    // be non-null when the flag is true.
    View root = inflater.inflate(2131558602, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconLabelBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362684;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363695;
      // A null result means no descendant has this id. The same id is used for the text in the
      // other label and tile bindings, so each layout resolves it only within its own tree.
      TextViewBold textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new IconLabelBinding((ConstraintLayout) rootView, icon, textview);
    }
    // If the icon is missing, id still holds 2131362684 and that name is reported, even when the
    // text is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
