/*
 * Builds an object that holds direct references to twelve child views of one card layout and to
 * its ConstraintLayout root. inflate turns the layout resource into a view tree, adds it to parent
 * when asked, and passes the root to bind. bind looks up every child by ID and calls the private
 * constructor only when all of them are found, so an instance never holds a null view. Callers
 * then read the public final fields and getRoot, and the object keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * The only way to get an instance is through bind, because the constructor is private. Every field
 * is final, so each reference points at the same view for the object's whole life.
 */
public final class FormCardBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView imageCover;

  public final CardView confirmBtn;

  public final TextViewSemiBold titleSemiBold;

  public final TextViewBold titleBold;

  public final TextViewSemiBold labelSemiBold;

  public final TextViewBold valueBold;

  public final ProgressBar progressbar;

  public final TextViewSemiBold statusSemiBold;

  public final TextViewBold detailBold;

  public final EditTextRegular totpInputEt;

  public final LinearLayout detailsLayout;

  public final TextViewRegular footerText;

  /**
   * Stores the references as given without checking them, because bind has already rejected any
   * missing child before calling it.
   */
  private FormCardBinding(ConstraintLayout rootLayout, ImageView imageCover,
      CardView confirmBtn, TextViewSemiBold titleSemiBold,
      TextViewBold titleBold, TextViewSemiBold labelSemiBold,
      TextViewBold valueBold, ProgressBar progressbar,
      TextViewSemiBold statusSemiBold, TextViewBold detailBold,
      EditTextRegular totpInputEt, LinearLayout detailsLayout,
      TextViewRegular footerText) {
    this.rootLayout = rootLayout;
    this.imageCover = imageCover;
    this.confirmBtn = confirmBtn;
    this.titleSemiBold = titleSemiBold;
    this.titleBold = titleBold;
    this.labelSemiBold = labelSemiBold;
    this.valueBold = valueBold;
    this.progressbar = progressbar;
    this.statusSemiBold = statusSemiBold;
    this.detailBold = detailBold;
    this.totpInputEt = totpInputEt;
    this.detailsLayout = detailsLayout;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * If attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException.
   */
  public static FormCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind
    // searches the new tree. Passing parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(2131558528, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view for which ViewBindings.findChildViewById returns null and throws
   * NullPointerException naming its ID. The order below decides which ID is reported when several are missing. rootView must
   * be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  public static FormCardBinding bind(View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labelled block to the error code below. For example, if the first three views are found and
    // the lookup for 2131362569 returns null, id still holds 2131362569, so the message names that
    // resource.
    missingId: {
      id = 2131362130;
      ImageView imageCover = (ImageView) ViewBindings.findChildViewById(rootView, 2131362130);
      if (imageCover == null) {
        break missingId;
      }

      id = 2131362294;
      CardView confirmBtn = (CardView) ViewBindings.findChildViewById(rootView, 2131362294);
      if (confirmBtn == null) {
        break missingId;
      }

      id = 2131362302;
      TextViewSemiBold titleSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131362302);
      if (titleSemiBold == null) {
        break missingId;
      }

      id = 2131362569;
      TextViewBold titleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131362569);
      if (titleBold == null) {
        break missingId;
      }

      id = 2131363053;
      TextViewSemiBold labelSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363053);
      if (labelSemiBold == null) {
        break missingId;
      }

      id = 2131363067;
      TextViewBold valueBold = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131363067);
      if (valueBold == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131363132);
      if (progressbar == null) {
        break missingId;
      }

      id = 2131363462;
      TextViewSemiBold statusSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, 2131363462);
      if (statusSemiBold == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewBold detailBold = (TextViewBold) ViewBindings.findChildViewById(rootView, 2131363495);
      if (detailBold == null) {
        break missingId;
      }

      id = 2131363536;
      // A view that is found but is not an EditTextRegular throws ClassCastException here instead
      // of being reported as missing.
      EditTextRegular totpInputEt = (EditTextRegular) ViewBindings.findChildViewById(rootView, 2131363536);
      if (totpInputEt == null) {
        break missingId;
      }

      id = 2131363537;
      LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363537);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131363538;
      TextViewRegular footerText = (TextViewRegular) ViewBindings.findChildViewById(rootView, 2131363538);
      if (footerText == null) {
        break missingId;
      }

      return new FormCardBinding((ConstraintLayout) rootView, imageCover, confirmBtn,
          titleSemiBold, titleBold, labelSemiBold, valueBold, progressbar, statusSemiBold,
          detailBold, totpInputEt, detailsLayout, footerText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
