package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Typed handles for a list item whose root is a RelativeLayout. All nine children are required,
 * and none is null once bind returns.
 */
public final class CheckableItemBinding {
  private final RelativeLayout rootLayout;

  public final CardView containerCard;

  public final AppCompatCheckBox selectCheckBox;

  public final TextViewSemiBold labelText;

  public final ImageButton deleteButton;

  public final ProgressBar progressBar;

  public final TextViewBold titleText;

  public final ScrollView topScroll;

  public final ScrollView bottomScroll;

  public final TextViewRegular descriptionText;

  private CheckableItemBinding(RelativeLayout rootLayout,
      CardView containerCard, AppCompatCheckBox selectCheckBox,
      TextViewSemiBold labelText, ImageButton deleteButton,
      ProgressBar progressBar, TextViewBold titleText,
      ScrollView topScroll, ScrollView bottomScroll,
      TextViewRegular descriptionText) {
    this.rootLayout = rootLayout;
    this.containerCard = containerCard;
    this.selectCheckBox = selectCheckBox;
    this.labelText = labelText;
    this.deleteButton = deleteButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.topScroll = topScroll;
    this.bottomScroll = bottomScroll;
    this.descriptionText = descriptionText;
  }

  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static CheckableItemBinding bind(View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    // Lookups run in this fixed order. When several children are missing, only the first in this
    // list appears in the message.
    missingId: {
      id = 2131362186;
      CardView containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = 2131362256;
      AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = 2131362302;
      TextViewSemiBold labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362672;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363134;
      TextViewBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363555;
      ScrollView topScroll = ViewBindings.findChildViewById(rootView, id);
      if (topScroll == null) {
        break missingId;
      }

      id = 2131363556;
      ScrollView bottomScroll = ViewBindings.findChildViewById(rootView, id);
      if (bottomScroll == null) {
        break missingId;
      }

      id = 2131363688;
      TextViewRegular descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type fails with
      // ClassCastException.
      return new CheckableItemBinding((RelativeLayout) rootView, containerCard, selectCheckBox,
          labelText, deleteButton, progressBar, titleText, topScroll, bottomScroll, descriptionText);
    }
    // id holds the failed lookup; getResourceName gives its "package:type/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CheckableItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; parent only supplies its layout params.
    View root = inflater.inflate(2131558502, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind, so a
    // failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
