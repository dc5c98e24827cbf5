/*
 * Holds typed references to the views of one inflated card layout, so callers read them as fields
 * instead of repeating lookups. inflate builds the view tree from a layout resource and hands it
 * to bind. bind looks up each required child by ID and stops at the first one that is absent,
 * throwing an exception. Otherwise it passes every view to the private constructor. The fields are
 * final, so the binding reflects the tree as it stood when bind ran.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class CardBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextViewSemiBold leverageTv;

  @NonNull
  public final TextViewBold highlightText;

  @NonNull
  public final TextViewSemiBold titleText;

  @NonNull
  public final TextViewBold priceText;

  @NonNull
  public final TextViewBold boldText;

  @NonNull
  public final TextViewRegular detailText;

  @NonNull
  public final TextViewRegular footerText;

  private CardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull ConstraintLayout container,
      @NonNull TextViewSemiBold leverageTv, @NonNull TextViewBold highlightText,
      @NonNull TextViewSemiBold titleText, @NonNull TextViewBold priceText,
      @NonNull TextViewBold boldText, @NonNull TextViewRegular detailText,
      @NonNull TextViewRegular footerText) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.container = container;
    this.leverageTv = leverageTv;
    this.highlightText = highlightText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.boldText = boldText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is given parent but told not to attach, so parent can shape the root's layout
    // parameters while attaching stays under attachToParent. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(2131558440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the failed lookup's ID. For example,
    // if iconLeft is found and iconRight is not, the message below names iconRight's resource. The
    // checks run in the order written, so the earliest missing view is the one reported.
    missingId: {
      id = 2131362670;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131362679;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when later children would also be missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362828;
      TextViewSemiBold leverageTv = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (leverageTv == null) {
        break missingId;
      }

      id = 2131363613;
      TextViewBold highlightText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      id = 2131363615;
      TextViewSemiBold titleText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363667;
      TextViewBold priceText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363671;
      TextViewBold boldText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = 2131363702;
      TextViewRegular detailText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363708;
      TextViewRegular footerText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new CardBinding((ConstraintLayout) rootView, iconLeft, iconRight, container,
          leverageTv, highlightText, titleText, priceText, boldText, detailText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
