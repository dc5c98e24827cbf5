/*
 * Turns a RelativeLayout-rooted panel into typed fields: a header image and spacer, a heading and
 * caption, a RecyclerView, and a LinearLayout bar holding two bold buttons with spacer views.
 * inflate creates the tree and hands it to bind. bind resolves all ten children with
 * ViewBindings.findChildViewById in ascending id order. The first absent child ends the search and
 * becomes the exception message; otherwise the constructor stores every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewSemiBold;

public final class DetailPanelBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextViewBold caption;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btnSpace;

  @NonNull
  public final TextViewSemiBold heading;

  @NonNull
  public final ImageView appUpdateHeaderIv;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButtonBold btnLater;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialButtonBold btnUpdate;

  @NonNull
  public final View appHeaderAndBackViewSpaceFiller;

  /**
   * Three parameters are plain View and two are MaterialButtonBold. Swapping
   * appHeaderAndBackViewSpaceFiller, separator and btnSpace, or btnLater and btnUpdate, compiles
   * and silently misassigns fields. Keep this order matched to the call in bind.
   */
  private DetailPanelBinding(@NonNull RelativeLayout rootView, @NonNull View appHeaderAndBackViewSpaceFiller,
      @NonNull ImageView appUpdateHeaderIv, @NonNull View separator,
      @NonNull MaterialButtonBold btnLater, @NonNull View btnSpace,
      @NonNull MaterialButtonBold btnUpdate, @NonNull LinearLayout actionBar,
      @NonNull TextViewSemiBold heading, @NonNull TextViewBold caption,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.caption = caption;
    this.btnSpace = btnSpace;
    this.heading = heading;
    this.appUpdateHeaderIv = appUpdateHeaderIv;
    this.list = list;
    this.btnLater = btnLater;
    this.separator = separator;
    this.btnUpdate = btnUpdate;
    this.appHeaderAndBackViewSpaceFiller = appHeaderAndBackViewSpaceFiller;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(2131558505, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362107;
      // There is no cast, so any view type carrying this id is accepted. The same holds for
      // separator and btnSpace below.
      View appHeaderAndBackViewSpaceFiller = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderAndBackViewSpaceFiller == null) {
        break missingId;
      }

      id = 2131362108;
      ImageView appUpdateHeaderIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appUpdateHeaderIv == null) {
        break missingId;
      }

      id = 2131362131;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131362195;
      MaterialButtonBold btnLater = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = 2131362207;
      View btnSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      id = 2131362213;
      MaterialButtonBold btnUpdate = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = 2131362217;
      // A view of another type carrying this id makes the cast throw ClassCastException rather
      // than the missing-view exception.
      LinearLayout actionBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = 2131363722;
      TextViewSemiBold heading = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = 2131363723;
      TextViewBold caption = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all ten children were found.
      id = 2131363754;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DetailPanelBinding((RelativeLayout) rootView, appHeaderAndBackViewSpaceFiller, appUpdateHeaderIv, separator,
          btnLater, btnSpace, btnUpdate, actionBar, heading, caption, list);
    }
    // id keeps the value assigned just before the break. For example, with the heading absent it
    // is 2131363722, and the caption and list are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
