/*
 * Gives typed access to the views of a screen whose root is a DrawerLayout, among them a
 * FragmentContainerView, a ViewPager2, a LottieRefreshLayout and a FrameLayout alongside images
 * and text views. inflate creates the tree from a layout resource and hands the root to bind. bind
 * looks up thirteen children by id and stops at the first one that is absent, throwing with its
 * resource name. Otherwise it constructs a binding whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.dorritro.android.ui.custom.LottieRefreshLayout;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Typed view references for a layout whose root is a DrawerLayout. The drawer field and
 * getRoot refer to that same root object.
 */
public final class DrawerScreenBinding {
  private final DrawerLayout rootView;

  public final TextViewSemiBold titleSemiBold;

  public final ImageView imageIcon;

  public final FragmentContainerView fragmentContainer;

  public final LottieRefreshLayout refreshLayout;

  public final ViewPager2 pager;

  public final ImageView imageBanner;

  /**
   * Declared as plain View, so bind stores the view with this id whatever its class, with no cast.
   */
  public final View layoutChange;

  public final DrawerLayout drawer;

  public final ConstraintLayout layoutMain;

  public final ImageView imageCover;

  public final FrameLayout networkStatusFl;

  public final TextViewSemiBold textSemiBoldAlt;

  public final TextViewRegular textRegular;

  public final TextViewBold textBold;

  /**
   * Arguments are positional, and drawer and rootView both receive the root. Neighbouring
   * parameters of equal type, such as the ImageViews, would swap silently if the call in bind were
   * reordered.
   */
  private DrawerScreenBinding(DrawerLayout rootView,
      TextViewSemiBold titleSemiBold, ImageView imageIcon,
      FragmentContainerView fragmentContainer, LottieRefreshLayout refreshLayout,
      ViewPager2 pager, ImageView imageBanner, View layoutChange,
      DrawerLayout drawer, ConstraintLayout layoutMain,
      ImageView imageCover, FrameLayout networkStatusFl,
      TextViewSemiBold textSemiBoldAlt, TextViewRegular textRegular,
      TextViewBold textBold) {
    this.rootView = rootView;
    this.titleSemiBold = titleSemiBold;
    this.imageIcon = imageIcon;
    this.fragmentContainer = fragmentContainer;
    this.refreshLayout = refreshLayout;
    this.pager = pager;
    this.imageBanner = imageBanner;
    this.layoutChange = layoutChange;
    this.drawer = drawer;
    this.layoutMain = layoutMain;
    this.imageCover = imageCover;
    this.networkStatusFl = networkStatusFl;
    this.textSemiBoldAlt = textSemiBoldAlt;
    this.textRegular = textRegular;
    this.textBold = textBold;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static DrawerScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The add happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558521, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  public static DrawerScreenBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the first view
    // that was not found.
    missingId: {
      id = 2131362116;
      TextViewSemiBold titleSemiBold = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (titleSemiBold == null) {
        break missingId;
      }

      id = 2131362243;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131362503;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131362542;
      LottieRefreshLayout refreshLayout = (LottieRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131362546;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131362670;
      ImageView imageBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = 2131362768;
      View layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      // The root is not searched for, because child lookups only look below it; instead it is cast
      // directly. The cast runs after the first seven lookups, so a root of another type throws
      // ClassCastException here only when those seven views exist.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = 2131362787;
      ConstraintLayout layoutMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = 2131362941;
      ImageView imageCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = 2131362979;
      FrameLayout networkStatusFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (networkStatusFl == null) {
        break missingId;
      }

      id = 2131362980;
      TextViewSemiBold textSemiBoldAlt = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBoldAlt == null) {
        break missingId;
      }

      id = 2131363453;
      TextViewRegular textRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular == null) {
        break missingId;
      }

      id = 2131363695;
      TextViewBold textBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (textBold == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded, so every view field of the new
      // binding is non-null.
      return new DrawerScreenBinding((DrawerLayout) rootView, titleSemiBold, imageIcon,
          fragmentContainer, refreshLayout, pager, imageBanner, layoutChange, drawer, layoutMain,
          imageCover, networkStatusFl, textSemiBoldAlt, textRegular, textBold);
    }
    // Only reached by a break. getResourceName converts the failed id into its resource name, so
    // the message shows a readable identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
