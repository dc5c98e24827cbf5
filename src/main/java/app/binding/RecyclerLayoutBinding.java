/*
 * Binds recycler_layout, a ConstraintLayout root holding a RecyclerView and two included layouts.
 * bind finds the RecyclerView, then finds the top view of each include and hands it to
 * LoadingBinding.bind or InfoPanelBinding.bind. As a result, the two include fields hold nested
 * binding objects rather than plain views. inflate builds the tree and delegates to bind.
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

public final class RecyclerLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for footer_include; the views inside the include are reached through
   * this object's own fields.
   */
  @NonNull
  public final LoadingBinding footerInclude;

  @NonNull
  public final InfoPanelBinding infoPanelInclude;

  @NonNull
  public final RecyclerView recycler;

  private RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Here the RecyclerView ID is recycler; RecyclerWithIncludesBinding looks up recycler_list
      // for the same field.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.footer_include;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from LoadingBinding.bind
      // propagates before info_panel_include is looked up.
      LoadingBinding binding_footerInclude = LoadingBinding.bind(footerInclude);

      id = R.id.info_panel_include;
      View infoPanelInclude = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelInclude == null) {
        break missingId;
      }
      InfoPanelBinding binding_infoPanelInclude = InfoPanelBinding.bind(infoPanelInclude);

      // Only the root is cast here; the included layouts were already handled by their own bind
      // calls.
      return new RecyclerLayoutBinding((ConstraintLayout) rootView, binding_footerInclude,
          binding_infoPanelInclude, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
