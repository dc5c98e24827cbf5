/*
 * Turns a list screen into typed fields. Its root is a SwipeRefreshLayout holding a RecyclerView,
 * a card, a segmented button group and three included sub-layouts. bind finds each child by id.
 * For the header, empty state and footer, it passes the found view to that sub-layout's own bind
 * and keeps the returned binding rather than the raw view. The root doubles as refreshLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public final class SegmentedListBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * This holds a nested binding, not a view. Its children are reached through that binding's
   * fields.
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
  public final SegmentedButtonGroup segmentedGroup;

  /**
   * header, emptyState and footer arrive already bound. The constructor only stores references and
   * does no lookups of its own.
   */
  private SegmentedListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull OverlayBinding header, @NonNull PhotoTileBinding emptyState,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull SegmentedButtonGroup segmentedGroup, @NonNull CardView card,
      @NonNull LoadingBinding footer) {
    this.rootView = rootView;
    this.card = card;
    this.emptyState = emptyState;
    this.footer = footer;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.segmentedGroup = segmentedGroup;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558560, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362447;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. Anything it throws leaves this method before
      // the remaining ids are checked.
      OverlayBinding bindingHeader = OverlayBinding.bind(header);

      id = 2131362608;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      PhotoTileBinding bindingEmptyState = PhotoTileBinding.bind(emptyState);

      // findChildViewById searches only below the root, so the refresh layout, which is the root
      // itself, is obtained by a cast instead. refreshLayout and getRoot() are the same object.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = 2131363137;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363280;
      // The segmented group and card ids are adjacent lookups. A missing group is reported as
      // 2131363280 and stops the card check.
      SegmentedButtonGroup segmentedGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = 2131363281;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // This footer id and the header, empty-state and list ids above match those in
      // TabbedListBinding. Each is resolved only inside this root.
      id = 2131363588;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      LoadingBinding bindingFooter = LoadingBinding.bind(footer);

      return new SegmentedListBinding((SwipeRefreshLayout) rootView, bindingHeader,
          bindingEmptyState, refreshLayout, recyclerView, segmentedGroup, card, bindingFooter);
    }
    // id holds the last value assigned before the break. For example, it is 2131363588 when only
    // the footer is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
