/*
 * Binds a small layout with a ConstraintLayout root holding an icon and a semi-bold label, either
 * by inflating the layout or from an existing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewSemiBold;

public final class IconLabelBinding2 {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextViewSemiBold label;

  private IconLabelBinding2(ConstraintLayout rootView, ImageView icon,
      TextViewSemiBold label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IconLabelBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added, so the returned root is the inflated view; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(2131558603, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconLabelBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131362684;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363695;
      // Uses the same numeric ID as HeaderBinding2's title but casts to TextViewSemiBold; the
      // lookup runs under this root only, so the two layouts are resolved independently.
      TextViewSemiBold label = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast happens only after both children are found.
      return new IconLabelBinding2((ConstraintLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
