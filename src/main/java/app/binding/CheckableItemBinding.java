/*
 * Binds a layout rooted at a RelativeLayout to typed references for nine required child views.
 * bind finds each child by id in a fixed order, and inflate creates the layout before calling
 * bind. A missing child makes bind throw a NullPointerException naming the absent id's resource,
 * so every field of a returned instance is set.
 */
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
 * Built only through bind or inflate, because the constructor is private.
 */
public final class CheckableItemBinding {
  /**
   * The view given to bind, cast to RelativeLayout and exposed through getRoot.
   */
  private final RelativeLayout rootLayout;

  public final CardView btnConfirm;

  public final AppCompatCheckBox checkbox;

  public final TextViewSemiBold labelText;

  public final ImageButton deleteButton;

  public final ProgressBar progressbar;

  public final TextViewBold titleText;

  public final ScrollView tradingAgreementSv;

  public final ScrollView tradingFaqSv;

  public final TextViewRegular txtSubDescription;

  private CheckableItemBinding(RelativeLayout rootLayout,
      CardView btnConfirm, AppCompatCheckBox checkbox,
      TextViewSemiBold labelText, ImageButton deleteButton,
      ProgressBar progressbar, TextViewBold titleText,
      ScrollView tradingAgreementSv, ScrollView tradingFaqSv,
      TextViewRegular txtSubDescription) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.checkbox = checkbox;
    this.labelText = labelText;
    this.deleteButton = deleteButton;
    this.progressbar = progressbar;
    this.titleText = titleText;
    this.tradingAgreementSv = tradingAgreementSv;
    this.tradingFaqSv = tradingFaqSv;
    this.txtSubDescription = txtSubDescription;
  }

  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * The id local is rewritten before each lookup, so after a break it names the child that was
   * absent; children found before it are simply dropped. A child with the right id but the wrong
   * class throws ClassCastException at its assignment instead.
   */
  public static CheckableItemBinding bind(View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = 2131362186;
      CardView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = 2131362256;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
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
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = 2131363134;
      TextViewBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363555;
      ScrollView tradingAgreementSv = ViewBindings.findChildViewById(rootView, id);
      if (tradingAgreementSv == null) {
        break missingId;
      }

      id = 2131363556;
      ScrollView tradingFaqSv = ViewBindings.findChildViewById(rootView, id);
      if (tradingFaqSv == null) {
        break missingId;
      }

      id = 2131363688;
      TextViewRegular txtSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDescription == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookups only cover its children; a
      // root that is not a RelativeLayout throws ClassCastException here.
      return new CheckableItemBinding((RelativeLayout) rootView, btnConfirm, checkbox,
          labelText, deleteButton, progressbar, titleText, tradingAgreementSv, tradingFaqSv, txtSubDescription);
    }
    // The resource name lookup can itself throw Resources.NotFoundException if these resources
    // lack the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CheckableItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent with attach false so its layout parameters apply, then added
    // only on request; attachToParent true with a null parent fails in addView, and a bind failure
    // leaves the view already added.
    View root = inflater.inflate(2131558502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
