/*
 * Binds a small layout with a ConstraintLayout root that holds a semi-bold title and an ImageView.
 * inflate builds the tree and hands it to bind, which finds both children by ID and only then
 * constructs the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import customView.TextViewSemiBold;

public final class ItemHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewSemiBold titleText;

  @NonNull
  public final ImageView selectedIv;

  private ItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewSemiBold titleText, @NonNull ImageView selectedIv) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.selectedIv = selectedIv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflated root itself is returned. It is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(2131558590, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleText is checked first, so if both children are missing the message names this ID.
      id = 2131362383;
      TextViewSemiBold titleText = (TextViewSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363291;
      ImageView selectedIv = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      return new ItemHeaderBinding((ConstraintLayout) rootView, titleText, selectedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
