/*
 * Gives typed access to an image and a bold text view inside a layout rooted in a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which finds both views by id.
 * bind then either returns the binding or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;

public final class ImageLabelBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageIcon;

  public final TextViewBold labelBold;

  private ImageLabelBinding(ConstraintLayout rootView, ImageView imageIcon,
      TextViewBold labelBold) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.labelBold = labelBold;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558601, parent, false);
    // When true, the root is added to parent after inflation, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageLabelBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362684;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131363695;
      // Lookups are scoped to this rootView, so the same id appearing in other layouts does not
      // interfere.
      TextViewBold labelBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (labelBold == null) {
        break missingId;
      }

      return new ImageLabelBinding((ConstraintLayout) rootView, imageIcon, labelBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
