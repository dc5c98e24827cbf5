/*
 * Gives typed access to the views of one card layout whose root is a RelativeLayout. inflate
 * builds the view tree from a layout resource, attaches it to a parent only when asked, and hands
 * the root to bind. bind looks up each required child by id and stops at the first one absent. If
 * all ten are found, it passes them with the root to the private constructor, which stores them as
 * final references into that tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.CircleImageView;
import customView.MaterialButtonBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Binding for a card layout under a RelativeLayout root. Every field is non-null once bind
 * returns, and screenShotSectionCl is typed as ConstraintLayout.
 */
public final class CardActionBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final MaterialButtonBold actionBtn;

  public final ImageView backgroundImg;

  public final ImageView bottomArrow;

  public final CircleImageView profilePhotoIv;

  public final TextViewRegular detailCountry;

  public final TextViewSemiBold detailLabel;

  public final ConstraintLayout detailLayout;

  public final ImageView giftImg;

  public final ImageView iconImg;

  public final ConstraintLayout screenShotSectionCl;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, because several parameters share a type and swapped arguments would still
   * compile.
   */
  private CardActionBinding(RelativeLayout rootView,
      MaterialButtonBold actionBtn, ImageView backgroundImg,
      ImageView bottomArrow, CircleImageView profilePhotoIv,
      TextViewRegular detailCountry, TextViewSemiBold detailLabel,
      ConstraintLayout detailLayout, ImageView giftImg,
      ImageView iconImg, ConstraintLayout screenShotSectionCl) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.backgroundImg = backgroundImg;
    this.bottomArrow = bottomArrow;
    this.profilePhotoIv = profilePhotoIv;
    this.detailCountry = detailCountry;
    this.detailLabel = detailLabel;
    this.detailLayout = detailLayout;
    this.giftImg = giftImg;
    this.iconImg = iconImg;
    this.screenShotSectionCl = screenShotSectionCl;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CardActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent
    // without adding the view; it is added on the next lines only when asked.
    View root = inflater.inflate(2131558494, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardActionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362182;
      // A null result means no descendant has this id. The result is cast to the declared type, so
      // a view of another class under this id ends in ClassCastException instead.
      MaterialButtonBold actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = 2131362672;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = 2131362821;
      ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = 2131363125;
      CircleImageView profilePhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoIv == null) {
        break missingId;
      }

      id = 2131363150;
      TextViewRegular detailCountry = ViewBindings.findChildViewById(rootView, id);
      if (detailCountry == null) {
        break missingId;
      }

      id = 2131363151;
      TextViewSemiBold detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = 2131363153;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = 2131363170;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = 2131363204;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = 2131363230;
      ConstraintLayout screenShotSectionCl = ViewBindings.findChildViewById(rootView, id);
      if (screenShotSectionCl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new CardActionBinding((RelativeLayout) rootView, actionBtn, backgroundImg, bottomArrow,
          profilePhotoIv, detailCountry, detailLabel, detailLayout, giftImg, iconImg, screenShotSectionCl);
    }
    // Reached only through a break, with id holding the first id that had no view. If
    // backgroundImg and giftImg are both absent, id is 2131362672 and only that name is reported.
    // getResourceName itself throws Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
