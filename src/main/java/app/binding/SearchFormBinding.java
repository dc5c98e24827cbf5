/*
 * Binds a search screen rooted in a ConstraintLayout: a text field inside a TextInputLayout,
 * labels, a divider, two RecyclerViews and a bold submit title. bind resolves these views by
 * resource ID in order and stops at the first absent one, throwing a NullPointerException that
 * names it. Otherwise it passes every reference to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import customView.TextInputEditTextLight;
import customView.TextViewBold;
import customView.TextViewRegular;

/**
 * Binds a search layout holding a nested LoadingBinding section. All fields are non-null after bind
 * returns.
 */
public final class SearchFormBinding {
  private final ConstraintLayout rootView;

  /**
   * The edit field and its TextInputLayout are looked up separately by their own IDs; bind does
   * not check that one contains the other.
   */
  public final TextInputEditTextLight searchField;

  public final TextInputLayout searchLayout;

  public final TextViewRegular hintLabel;

  /**
   * Created by LoadingBinding.bind from the view found under its ID, rather than held as a raw
   * view.
   */
  public final LoadingBinding sectionHeader;

  /**
   * Plain View, so no cast is applied and only its presence is checked.
   */
  public final View divider;

  public final TextViewRegular emptyLabel;

  public final RecyclerView resultList;

  public final RecyclerView suggestionList;

  public final TextViewBold submitTitle;

  private SearchFormBinding(ConstraintLayout rootView,
      TextInputEditTextLight searchField, TextInputLayout searchLayout,
      TextViewRegular hintLabel, LoadingBinding sectionHeader, View divider,
      TextViewRegular emptyLabel, RecyclerView resultList,
      RecyclerView suggestionList, TextViewBold submitTitle) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.searchLayout = searchLayout;
    this.hintLabel = hintLabel;
    this.sectionHeader = sectionHeader;
    this.divider = divider;
    this.emptyLabel = emptyLabel;
    this.resultList = resultList;
    this.suggestionList = suggestionList;
    this.submitTitle = submitTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558549, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchFormBinding bind(View rootView) {
    int id;
    missingId: {
      // Same numeric ID as ContactListBinding's search input, which is cast to a different class
      // there; each lookup runs under its own root, so the two layouts are resolved independently.
      id = 2131362414;
      TextInputEditTextLight searchField = (TextInputEditTextLight) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = 2131362415;
      TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = 2131362752;
      TextViewRegular hintLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = 2131362819;
      // Only the included view's presence is checked here; its children are left to
      // LoadingBinding.bind.
      View sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }
      // LoadingBinding.bind runs before the remaining lookups, so whatever it does on an incomplete
      // section happens before later views here are checked.
      LoadingBinding binding_sectionHeader = LoadingBinding.bind(sectionHeader);

      id = 2131362836;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362967;
      TextViewRegular emptyLabel = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      // resultList and suggestionList are two RecyclerViews told apart only by ID; swapping the
      // IDs would swap which list each field refers to without any error.
      id = 2131363137;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = 2131363138;
      RecyclerView suggestionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = 2131363650;
      TextViewBold submitTitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (submitTitle == null) {
        break missingId;
      }

      return new SearchFormBinding((ConstraintLayout) rootView, searchField, searchLayout, hintLabel,
          binding_sectionHeader, divider, emptyLabel, resultList, suggestionList, submitTitle);
    }
    // Names the first absent view in lookup order; a layout missing only the empty label stops at
    // the sixth lookup and reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
