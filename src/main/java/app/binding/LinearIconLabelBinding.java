/*
 * Binds a LinearLayout root holding an image and a bold text label. inflate creates the tree,
 * attaches it to the parent only on request, and passes it to bind. bind requires both children
 * and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;

public final class LinearIconLabelBinding {
  /**
   * Returned by getRoot as the same object bind was given, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final TextViewBold boldText;

  private LinearIconLabelBinding(LinearLayout rootView, ImageView imageView,
      TextViewBold boldText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.boldText = boldText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinearIconLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the next lines add the view, and they need a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131558442, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LinearIconLabelBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362681;
      // A null result means no descendant has this id. The cast to the declared type throws
      // ClassCastException if another view class uses this id.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363695;
      // Shares its id with the text lookups in the other label and tile bindings; each search
      // stays within its own root, so the reuse does not collide.
      TextViewBold boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LinearIconLabelBinding((LinearLayout) rootView, imageView, boldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
