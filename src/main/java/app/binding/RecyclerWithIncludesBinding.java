/*
 * Binds recycler_with_includes, which has the same three parts as recycler_layout but finds the
 * list under recycler_list. bind resolves footer_include first and binds it through
 * LoadingBinding, then finds the RecyclerView, then binds info_panel_include through
 * InfoPanelBinding. It stores the two nested bindings and the list together with the
 * ConstraintLayout root. inflate only creates the tree and calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class RecyclerWithIncludesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object, not a view; the included layout's own children were resolved when
   * that object was built.
   */
  @NonNull
  public final LoadingBinding footerInclude;

  @NonNull
  public final InfoPanelBinding infoPanelInclude;

  @NonNull
  public final RecyclerView recycler;

  private RecyclerWithIncludesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingBinding footerInclude, @NonNull InfoPanelBinding infoPanelInclude,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.footerInclude = footerInclude;
    this.infoPanelInclude = infoPanelInclude;
    this.recycler = recycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWithIncludesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.recycler_with_includes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWithIncludesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.footer_include;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // Bound immediately, so an exception from LoadingBinding.bind surfaces before recycler_list or
      // info_panel_include is checked.
      LoadingBinding binding_footerInclude = LoadingBinding.bind(footerInclude);

      id = R.id.recycler_list;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.info_panel_include;
      // Only the top view of the include is looked up here; checking what lies inside it is left
      // to InfoPanelBinding.bind.
      View infoPanelInclude = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelInclude == null) {
        break missingId;
      }
      InfoPanelBinding binding_infoPanelInclude = InfoPanelBinding.bind(infoPanelInclude);

      // The root cast comes last, after both includes were bound.
      return new RecyclerWithIncludesBinding((ConstraintLayout) rootView, binding_footerInclude,
          binding_infoPanelInclude, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
