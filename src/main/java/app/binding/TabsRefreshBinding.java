/*
 * Binds a layout rooted in a SwipeRefreshLayout that holds a LinearLayout, a recycler view, a
 * TabLayout and three included sub-layouts. Each included sub-layout is wrapped in its own binding
 * type through that type's bind method. inflate builds the tree from a layout resource and
 * forwards it to bind. bind finds each child by id in order, and the first missing one ends
 * binding with a NullPointerException naming it. The root is exposed both through getRoot and as
 * the swipeRefreshLayout field.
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

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class TabsRefreshBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final OverlayBinding headerInclude;

  @NonNull
  public final PhotoTileBinding footerInclude;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LoadingBinding bottomInclude;

  private TabsRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull OverlayBinding headerInclude, @NonNull PhotoTileBinding footerInclude,
      @NonNull LinearLayout contentLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull LoadingBinding bottomInclude) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.contentLayout = contentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.bottomInclude = bottomInclude;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching happens below on request with a
    // non-null parent.
    View root = inflater.inflate(2131558525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsRefreshBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the block with the id of the first child
    // that was not found.
    missingId: {
      id = 2131362447;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The found include root is handed to OverlayBinding.bind, so only the include's own root is
      // checked here; what lies inside it is left to that bind call.
      OverlayBinding binding_headerInclude = OverlayBinding.bind(headerInclude);

      id = 2131362608;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // The second include is bound the same way, through PhotoTileBinding.bind on the view found
      // for it.
      PhotoTileBinding binding_footerInclude = PhotoTileBinding.bind(footerInclude);

      id = 2131362787;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast only after two includes and the content layout have been bound, so a root
      // that is not a SwipeRefreshLayout throws ClassCastException partway through.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = 2131363137;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363416;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363588;
      View bottomInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomInclude == null) {
        break missingId;
      }
      // The third include, found by id like the others, is wrapped through LoadingBinding.bind.
      LoadingBinding binding_bottomInclude = LoadingBinding.bind(bottomInclude);

      // swipeRefreshLayout is passed twice, so getRoot and the swipeRefreshLayout field return the
      // same object.
      return new TabsRefreshBinding(swipeRefreshLayout, binding_headerInclude,
          binding_footerInclude, contentLayout, swipeRefreshLayout, recyclerView, tabLayout,
          binding_bottomInclude);
    }
    // The id left from the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
