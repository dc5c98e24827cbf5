/*
 * Turns a list screen rooted in a SwipeRefreshLayout into typed fields. The screen has a
 * LinearLayout button bar, a TabLayout, a RecyclerView, and header, empty-state and footer
 * sub-layouts. bind resolves each child by id in a fixed order. It turns each sub-layout's view
 * into a nested binding through that sub-layout's bind. The root itself is also stored as
 * refreshLayout. The first absent child aborts with an exception naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class TabbedListBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout buttonBar;

  /**
   * This is a nested binding for the empty-state include, built from the view found under its id.
   */
  @NonNull
  public final PhotoTileBinding emptyState;

  @NonNull
  public final LoadingBinding footer;

  @NonNull
  public final OverlayBinding header;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameter order differs from field order. Each parameter here has a different type, so a
   * misordered call does not compile.
   */
  private TabbedListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull OverlayBinding header,
      @NonNull PhotoTileBinding emptyState, @NonNull LinearLayout buttonBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull LoadingBinding footer) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.emptyState = emptyState;
    this.footer = footer;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558559, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362447;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs immediately. If it throws, that propagates before the button bar,
      // list, tabs or footer are looked up.
      OverlayBinding bindingHeader = OverlayBinding.bind(header);

      id = 2131362608;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      PhotoTileBinding bindingEmptyState = PhotoTileBinding.bind(emptyState);

      // This id is shared with SegmentedPanelBinding's info bar. It is resolved only below this
      // root.
      id = 2131362787;
      LinearLayout buttonBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which looks only below it, so it is cast
      // directly. refreshLayout and getRoot() refer to one object.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = 2131363137;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A missing TabLayout is reported as 2131363416, and the footer is then not checked.
      id = 2131363416;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363588;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      LoadingBinding bindingFooter = LoadingBinding.bind(footer);

      // Getting here means all five lookups succeeded and the three nested bindings were built.
      return new TabbedListBinding((SwipeRefreshLayout) rootView, bindingHeader, bindingEmptyState,
          buttonBar, refreshLayout, recyclerView, tabLayout, bindingFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
