/*
 * Gives typed access to four child views of a row layout whose root is a RelativeLayout. inflate
 * builds the view tree and passes its root to bind. bind looks up two ImageViews, a
 * ConstraintLayout and a MaterialButtonBold by id, then either returns a binding holding them or
 * throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import customView.MaterialButtonBold;

public final class ButtonRowBinding2 {
  private final RelativeLayout rootView;

  public final ImageView bannerIv;

  public final ImageView imageRight;

  public final ConstraintLayout layoutContent;

  public final MaterialButtonBold buttonBold;

  private ButtonRowBinding2(RelativeLayout rootView, ImageView bannerIv,
      ImageView imageRight, ConstraintLayout layoutContent,
      MaterialButtonBold buttonBold) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.imageRight = imageRight;
    this.layoutContent = layoutContent;
    this.buttonBold = buttonBold;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ButtonRowBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. The add happens below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(2131558493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonRowBinding2 bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the first missing view for
    // the error message after the block.
    missingId: {
      id = 2131362135;
      ImageView bannerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = 2131362672;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = 2131363230;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131363724;
      MaterialButtonBold buttonBold = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (buttonBold == null) {
        break missingId;
      }

      return new ButtonRowBinding2((RelativeLayout) rootView, bannerIv, imageRight, layoutContent,
          buttonBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
