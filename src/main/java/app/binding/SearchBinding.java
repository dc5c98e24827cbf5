/*
 * Binds a ConstraintLayout-rooted layout with a text field inside a TextInputLayout, a TabLayout,
 * two RecyclerViews, a NestedScrollView and two nested binding objects. inflate builds the tree
 * and hands it to bind. bind resolves the twelve children in a fixed order, converts two of them
 * through OverlayBinding.bind and LoadingBinding.bind as they are found, and throws on the first
 * missing ID.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import customView.TextInputEditTextLight;
import customView.TextViewRegular;

public final class SearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewRegular emptyText;

  @NonNull
  public final TextInputEditTextLight edtSearch;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * infoPanel and stateView hold the objects returned by OverlayBinding.bind and
   * LoadingBinding.bind, not the raw views found under their IDs.
   */
  @NonNull
  public final OverlayBinding infoPanel;

  @NonNull
  public final TextViewRegular footerText;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final LoadingBinding stateView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewRegular titleText;

  /**
   * gridView and listView have the same RecyclerView type and are told apart only by their IDs,
   * which bind looks up one after the other.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabLayout tabs;

  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewRegular emptyText,
      @NonNull TextInputEditTextLight edtSearch, @NonNull TextInputLayout searchLayout,
      @NonNull OverlayBinding infoPanel, @NonNull TextViewRegular footerText,
      @NonNull NestedScrollView scrollContainer, @NonNull LoadingBinding stateView,
      @NonNull View divider, @NonNull TextViewRegular titleText, @NonNull RecyclerView gridView,
      @NonNull RecyclerView listView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.edtSearch = edtSearch;
    this.searchLayout = searchLayout;
    this.infoPanel = infoPanel;
    this.footerText = footerText;
    this.scrollContainer = scrollContainer;
    this.stateView = stateView;
    this.divider = divider;
    this.titleText = titleText;
    this.gridView = gridView;
    this.listView = listView;
    this.tabs = tabs;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then calls addView only on request. An attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(2131558535, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362249;
      TextViewRegular emptyText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362414;
      // edtSearch is checked before searchLayout, so if both were missing the message would name
      // edtSearch's ID.
      TextInputEditTextLight edtSearch = (TextInputEditTextLight) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = 2131362415;
      TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = 2131362447;
      View infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }
      // The nested bind runs as soon as infoPanel is found, before stateView and the later
      // children are checked, so its result is discarded if a later lookup fails.
      OverlayBinding binding_infoPanel = OverlayBinding.bind(infoPanel);

      id = 2131362752;
      TextViewRegular footerText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362776;
      NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = 2131362819;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // Follows the same order rule as infoPanel: LoadingBinding.bind is called here, and its
      // result replaces the raw view in the constructor call.
      LoadingBinding binding_stateView = LoadingBinding.bind(stateView);

      id = 2131362836;
      // divider is kept as a plain View with no cast, so any view type under this ID passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362967;
      TextViewRegular titleText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363137;
      RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = 2131363138;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131363416;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve children have resolved. A root
      // of another type throws a ClassCastException here.
      return new SearchBinding((ConstraintLayout) rootView, emptyText, edtSearch, searchLayout,
          binding_infoPanel, footerText, scrollContainer, binding_stateView, divider, titleText,
          gridView, listView, tabs);
    }
    // Reached only through a break, so id holds the first missing child's ID when its name is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
