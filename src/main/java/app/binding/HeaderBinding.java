/*
 * Binds a ConstraintLayout-rooted header with three text children and one child kept as a plain
 * View. The root is exposed twice, through getRoot and through the rootLayout field, which refer
 * to the same object. inflate builds the tree and calls bind. bind either returns an instance with
 * every field set or throws naming the missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class HeaderBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes that reference to both
   * parameters.
   */
  public final ConstraintLayout rootLayout;

  public final View contentView;

  public final TextViewBold boldText1;

  public final TextViewRegular regularText1;

  public final TextViewSemiBold unavailableState;

  private HeaderBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, View contentView,
      TextViewBold boldText1, TextViewRegular regularText1,
      TextViewSemiBold unavailableState) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.boldText1 = boldText1;
    this.regularText1 = regularText1;
    this.unavailableState = unavailableState;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Root is added to parent only when requested, after inflation without attaching, so bind always
   * sees the layout's own root.
   */
  public static HeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558438, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderBinding bind(View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child lookup, unlike the bindings that cast the root only at the end.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131363290;
      // No cast here, so a view of any class under this id is accepted; only its absence fails the
      // bind.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = 2131363656;
      TextViewBold boldText1 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText1 == null) {
        break missingId;
      }

      id = 2131363691;
      TextViewRegular regularText1 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText1 == null) {
        break missingId;
      }

      id = 2131363715;
      TextViewSemiBold unavailableState = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (unavailableState == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, rootLayout, contentView, boldText1,
          regularText1, unavailableState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
