/*
 * Binds a contact list screen rooted in a RelativeLayout: an alphabetic scrollbar, a search field,
 * three RecyclerViews with their panels and titles, and an included header section. bind looks up
 * each child by resource ID in order. The header is fetched as a plain View and passed to
 * HeaderBinding2.bind, which checks its own children before the remaining lookups continue. The
 * result is returned only when every view is found, including those inside the header.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.dorritro.android.view.AlphabeticScrollbar;

import customView.TextInputEditTextRegular;
import customView.TextViewBold;

public final class ContactListBinding {
  private final RelativeLayout rootView;

  public final AlphabeticScrollbar scrollbar;

  public final TextInputEditTextRegular searchInput;

  /**
   * Nested binding for the included header rather than a raw view; its icon, container and title
   * are reached through this object.
   */
  public final HeaderBinding2 header;

  public final ImageView icon;

  public final LinearLayout container;

  public final RecyclerView list;

  public final ConstraintLayout panel;

  public final RecyclerView secondList;

  public final TextViewBold title;

  public final ConstraintLayout footer;

  public final RecyclerView footerList;

  public final TextViewBold footerTitle;

  private ContactListBinding(RelativeLayout rootView,
      AlphabeticScrollbar scrollbar, TextInputEditTextRegular searchInput,
      HeaderBinding2 header, ImageView icon, LinearLayout container,
      RecyclerView list, ConstraintLayout panel,
      RecyclerView secondList, TextViewBold title,
      ConstraintLayout footer, RecyclerView footerList,
      TextViewBold footerTitle) {
    this.rootView = rootView;
    this.scrollbar = scrollbar;
    this.searchInput = searchInput;
    this.header = header;
    this.icon = icon;
    this.container = container;
    this.list = list;
    this.panel = panel;
    this.secondList = secondList;
    this.title = title;
    this.footer = footer;
    this.footerList = footerList;
    this.footerTitle = footerTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContactListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is true, so parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(2131558548, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContactListBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362071;
      AlphabeticScrollbar scrollbar = (AlphabeticScrollbar) ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      id = 2131362414;
      TextInputEditTextRegular searchInput = (TextInputEditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131362607;
      // Fetched untyped because only HeaderBinding2 needs its structure; this null check covers
      // the included view itself, not its children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the header's children are incomplete, HeaderBinding2.bind throws from inside, so the
      // message names the header's child ID and none of the lookups after this line run.
      HeaderBinding2 binding_header = HeaderBinding2.bind(header);

      id = 2131362678;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362787;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363137;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363236;
      ConstraintLayout panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = 2131363237;
      RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = 2131363238;
      TextViewBold title = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363584;
      ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131363585;
      RecyclerView footerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (footerList == null) {
        break missingId;
      }

      id = 2131363586;
      TextViewBold footerTitle = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child and the nested header have been found.
      return new ContactListBinding((RelativeLayout) rootView, scrollbar, searchInput, binding_header,
          icon, container, list, panel, secondList, title, footer, footerList, footerTitle);
    }
    // Names the first missing view in lookup order; with the scrollbar present but the search
    // field absent, the search field's ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
