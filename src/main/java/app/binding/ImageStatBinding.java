/*
 * Binds a ConstraintLayout-rooted layout made of an image view, a regular text view and a bold
 * text view. inflate creates the tree from a layout resource and passes it to bind; bind also
 * accepts a tree the caller already has. Each child is found once by id, and the binding is
 * created only when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class ImageStatBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewRegular regularText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewBold boldText;

  private ImageStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewRegular regularText, @NonNull ImageView imageView,
      @NonNull TextViewBold boldText) {
    this.rootView = rootView;
    this.regularText = regularText;
    this.imageView = imageView;
    this.boldText = boldText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(2131558605, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageStatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child; id still holds that child's id when control leaves
    // the block.
    missingId: {
      id = 2131362367;
      TextViewRegular regularText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = 2131363291;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewBold boldText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      return new ImageStatBinding((ConstraintLayout) rootView, regularText, imageView, boldText);
    }
    // The numeric id becomes a resource name so the exception reads as a view name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
