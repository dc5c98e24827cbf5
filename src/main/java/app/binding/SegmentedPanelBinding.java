/*
 * Turns a RelativeLayout-rooted panel into typed fields. The panel holds a top bar, an info
 * LinearLayout, header and footer sub-layouts, a RecyclerView and a segmented button group.
 * inflate creates the tree, and the one-argument overload does so with no parent. bind looks up
 * each child by id. For the three included sub-layouts, it wraps the found view through that
 * sub-layout's bind and stores the result. A missing child stops bind with an exception naming its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public final class SegmentedPanelBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingBinding footer;

  @NonNull
  public final OverlayBinding header;

  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SegmentedButtonGroup segmentedGroup;

  /**
   * This is a nested binding for the included top bar, built in bind from the view found under its
   * id.
   */
  @NonNull
  public final HeaderBinding2 topBar;

  /**
   * Parameter order differs from field order. Every parameter here has a distinct type, so a
   * swapped argument does not compile.
   */
  private SegmentedPanelBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBinding2 topBar,
      @NonNull LinearLayout infoBar, @NonNull OverlayBinding header,
      @NonNull LoadingBinding footer, @NonNull RecyclerView recyclerView,
      @NonNull SegmentedButtonGroup segmentedGroup) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.infoBar = infoBar;
    this.recyclerView = recyclerView;
    this.segmentedGroup = segmentedGroup;
    this.topBar = topBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a parent
   * and stays detached.
   */
  @NonNull
  public static SegmentedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it right
    // after inflation.
    View root = inflater.inflate(2131558561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SegmentedPanelBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362607;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar is bound first. An exception thrown by HeaderBinding2.bind leaves here before
      // the info bar or later ids are looked up.
      HeaderBinding2 bindingTopBar = HeaderBinding2.bind(topBar);

      // This is the same id that TabbedListBinding stores as buttonBar.
      id = 2131362787;
      LinearLayout infoBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = 2131362793;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      OverlayBinding bindingHeader = OverlayBinding.bind(header);

      id = 2131362812;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      LoadingBinding bindingFooter = LoadingBinding.bind(footer);

      // The RecyclerView and segmented group ids match those in SegmentedListBinding. Here they
      // are found below a RelativeLayout root rather than a SwipeRefreshLayout.
      id = 2131363137;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363280;
      SegmentedButtonGroup segmentedGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      return new SegmentedPanelBinding((RelativeLayout) rootView, bindingTopBar, infoBar,
          bindingHeader, bindingFooter, recyclerView, segmentedGroup);
    }
    // For example, with only the RecyclerView missing, id is 2131363137 here and the segmented
    // group is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
