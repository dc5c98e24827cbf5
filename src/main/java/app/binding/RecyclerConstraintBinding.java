/*
 * Wraps a ConstraintLayout root and its single RecyclerView so callers reach the list through a
 * field instead of repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerConstraintBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  private RecyclerConstraintBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerConstraintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater size the root from the parent's
    // layout parameters; attaching is then done by addView only when requested.
    View root = inflater.inflate(R.layout.recycler_constraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerConstraintBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerConstraintBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only when recycler_view is absent, since that is the sole id checked;
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
