/*
 * Maps the views of the scroll_list layout to typed fields so callers can reach them without ID
 * lookups. inflate builds R.layout.scroll_list, optionally attaches it to parent, and calls bind.
 * bind checks the required IDs in order and throws for the first one missing. The root must be a
 * NestedScrollView and also serves as scrollContainer, and the header_item include is exposed
 * through its own binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ScrollListBinding {
  /**
   * Root of the inflated tree; it is the same object as scrollContainer.
   */
  private final NestedScrollView rootView;

  public final LinearLayout bottomBar;

  public final RecyclerView itemList;

  public final FrameLayout leftFrame;

  public final NestedScrollView scrollContainer;

  public final ImageView leftImage;

  /**
   * The binding built from the header_item view, so the banner's inner views are reached through
   * it.
   */
  public final BannerBinding headerItem;

  public final TextViewRegular rowLabelA;

  public final TextViewRegular rowLabelC;

  public final TextViewSemiBold rowTitle;

  public final TextViewRegular rowValueC;

  public final TextViewSemiBold totalTitle;

  public final FrameLayout rightFrame;

  public final ImageView rightImage;

  public final TextViewRegular rowLabelB;

  public final TextViewRegular rowValueA;

  public final TextViewRegular totalValueA;

  public final TextViewRegular totalValueB;

  public final TextViewRegular rowValueB;

  /**
   * Only assigns fields. The parameter order differs from the field order, so bind, its only
   * caller, must pass views in exactly this sequence.
   */
  private ScrollListBinding(NestedScrollView rootView, FrameLayout leftFrame,
      FrameLayout rightFrame, ImageView leftImage, ImageView rightImage,
      NestedScrollView scrollContainer, BannerBinding headerItem,
      LinearLayout bottomBar, RecyclerView itemList,
      TextViewRegular rowLabelA, TextViewRegular rowLabelB,
      TextViewRegular rowLabelC, TextViewSemiBold rowTitle,
      TextViewRegular rowValueA, TextViewRegular rowValueB,
      TextViewRegular rowValueC, TextViewSemiBold totalTitle,
      TextViewRegular totalValueA, TextViewRegular totalValueB) {
    this.rootView = rootView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.scrollContainer = scrollContainer;
    this.headerItem = headerItem;
    this.bottomBar = bottomBar;
    this.itemList = itemList;
    this.rowLabelA = rowLabelA;
    this.rowLabelB = rowLabelB;
    this.rowLabelC = rowLabelC;
    this.rowTitle = rowTitle;
    this.rowValueA = rowValueA;
    this.rowValueB = rowValueB;
    this.rowValueC = rowValueC;
    this.totalTitle = totalTitle;
    this.totalValueA = totalValueA;
    this.totalValueB = totalValueB;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true, which
   * requires a non-null parent.
   */
  public static ScrollListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before calling findChildViewById. A null result breaks out of
   * missingId with id still naming the missing view, and the views after it are never looked up.
   */
  public static ScrollListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.left_frame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.imageScan;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The cast runs after four lookups, so a root of
      // another type throws ClassCastException only once left_frame through imageScan have been
      // found.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.header_item;
      // The include is checked as a plain View, so its absence reports header_item before the
      // nested binding is made.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      BannerBinding headerItemBinding = BannerBinding.bind(headerItem);

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.valueSubtotalLabel;
      TextViewRegular rowLabelA = ViewBindings.findChildViewById(rootView, id);
      if (rowLabelA == null) {
        break missingId;
      }

      id = R.id.valueTaxLabel;
      TextViewRegular rowLabelB = ViewBindings.findChildViewById(rootView, id);
      if (rowLabelB == null) {
        break missingId;
      }

      id = R.id.value_fixed_cost_label;
      TextViewRegular rowLabelC = ViewBindings.findChildViewById(rootView, id);
      if (rowLabelC == null) {
        break missingId;
      }

      id = R.id.var_fixed_costs_title;
      TextViewSemiBold rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.valueSubtotalValue;
      TextViewRegular rowValueA = ViewBindings.findChildViewById(rootView, id);
      if (rowValueA == null) {
        break missingId;
      }

      id = R.id.txtTotalLabel;
      TextViewRegular rowValueB = ViewBindings.findChildViewById(rootView, id);
      if (rowValueB == null) {
        break missingId;
      }

      id = R.id.txtWelcomeSubtitle;
      TextViewRegular rowValueC = ViewBindings.findChildViewById(rootView, id);
      if (rowValueC == null) {
        break missingId;
      }

      id = R.id.txtWelcomeTitle;
      TextViewSemiBold totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.value_fixed_cost_total;
      TextViewRegular totalValueA = ViewBindings.findChildViewById(rootView, id);
      if (totalValueA == null) {
        break missingId;
      }

      id = R.id.var_fixed_costs_score;
      TextViewRegular totalValueB = ViewBindings.findChildViewById(rootView, id);
      if (totalValueB == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null; rootView and scrollContainer receive
      // the same object.
      return new ScrollListBinding((NestedScrollView) rootView, leftFrame, rightFrame, leftImage, rightImage, scrollContainer, headerItemBinding, bottomBar, itemList, rowLabelA, rowLabelB, rowLabelC, rowTitle, rowValueA, rowValueB, rowValueC, totalTitle, totalValueA, totalValueB);
    }
    // Builds the error text from the resource name of the ID kept in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
