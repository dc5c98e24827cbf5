/*
 * Binds a ConstraintLayout-rooted layout whose single required child is a RecyclerView. inflate
 * creates the tree from a layout resource and calls bind. bind returns an instance holding both
 * views, or throws naming the missing child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private RecyclerListBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Root is added to parent only when asked, after inflating unattached, so bind receives the
   * layout's own root; parent must be non-null in that case.
   */
  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerListBinding bind(View rootView) {
    // Look up the required child; if missing, report it by its resource name.
    int id;
    missingId: {
      id = 2131363038;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout happens after the RecyclerView is found, so a missing child
      // is reported before a wrong root class.
      return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
