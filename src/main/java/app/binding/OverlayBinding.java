/*
 * Binds an existing view whose root is a ConstraintLayout and that holds an image and a bold
 * title. Instances come only from bind, which is given a view already built elsewhere. bind
 * throws, naming the id, if either child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;

public final class OverlayBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final ConstraintLayout container;

  public final TextViewBold titleText;

  private OverlayBinding(ConstraintLayout rootView, ImageView imageView,
      ConstraintLayout container, TextViewBold titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OverlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362685;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // container is the root itself, cast once, so container and getRoot return the same object.
      // There is no lookup here, so no id is recorded for this step.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131363660;
      TextViewBold titleText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both the root and container rely on rootView being a ConstraintLayout; a different type
      // fails at the cast above.
      return new OverlayBinding((ConstraintLayout) rootView, imageView, container, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
