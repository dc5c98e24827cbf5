/*
 * Binds an existing photo tile view with a RelativeLayout root to three images, a details
 * container and a bold text. Callers obtain an instance only through bind on a view they already
 * hold. bind requires each child, fails on the first missing id, and stores the root both as the
 * root and as a public layout field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;

public final class PhotoTileBinding {
  private final RelativeLayout rootView;

  public final ImageView bottomArrow;

  public final ImageView mainImg;

  public final ImageView secondaryImg;

  /**
   * Holds the same object as rootView, so changes made through this field act on the root itself.
   */
  public final RelativeLayout tileLayout;

  public final RelativeLayout detailsLayout;

  public final TextViewBold details;

  private PhotoTileBinding(RelativeLayout rootView, ImageView bottomArrow,
      ImageView mainImg, ImageView secondaryImg, RelativeLayout tileLayout,
      RelativeLayout detailsLayout, TextViewBold details) {
    this.rootView = rootView;
    this.bottomArrow = bottomArrow;
    this.mainImg = mainImg;
    this.secondaryImg = secondaryImg;
    this.tileLayout = tileLayout;
    this.detailsLayout = detailsLayout;
    this.details = details;
  }

  /**
   * No inflater is involved here; rootView must already contain every child, or bind throws.
   */
  public static PhotoTileBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362669;
      // A null result means no descendant has this id. The cast to the declared type throws
      // ClassCastException if another view class uses this id.
      ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = 2131362676;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = 2131362677;
      ImageView secondaryImg = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImg == null) {
        break missingId;
      }

      // The root view is also exposed as a layout field.
      RelativeLayout tileLayout = (RelativeLayout) rootView;

      // The root cast just above runs only after the first three lookups succeed. A missing image
      // is therefore reported as NullPointerException even for a root of the wrong type, and a
      // wrong root with all three images present throws ClassCastException before this lookup.
      id = 2131362775;
      RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131363695;
      TextViewBold details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      // tileLayout is passed twice, filling both rootView and the tileLayout field with one
      // object.
      return new PhotoTileBinding(tileLayout, bottomArrow, mainImg, secondaryImg, tileLayout,
          detailsLayout, details);
    }
    // If secondaryImg is missing, id is 2131362677 and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
