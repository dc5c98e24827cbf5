/*
 * Wraps an already inflated layout rooted in a RelativeLayout; its only factory is bind, so
 * callers supply the view tree. bind finds three ImageViews and a LinearLayout by id and reuses
 * the root itself as layoutHeader. It throws naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class HeaderFooterBinding {
  private final RelativeLayout rootView;

  public final ImageView iconLeft;

  public final ImageView iconCenter;

  public final ImageView iconRight;

  public final RelativeLayout layoutHeader;

  public final LinearLayout layoutFooter;

  /**
   * rootView and layoutHeader receive the same object from bind.
   */
  private HeaderFooterBinding(RelativeLayout rootView, ImageView iconLeft,
      ImageView iconCenter, ImageView iconRight,
      RelativeLayout layoutHeader, LinearLayout layoutFooter) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.layoutHeader = layoutHeader;
    this.layoutFooter = layoutFooter;
  }

  public static HeaderFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362664;
      ImageView iconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131362686;
      ImageView iconCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = 2131362695;
      ImageView iconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException here once the three image lookups pass.
      RelativeLayout layoutHeader = (RelativeLayout) rootView;

      id = 2131362801;
      LinearLayout layoutFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      return new HeaderFooterBinding((RelativeLayout) rootView, iconLeft, iconCenter, iconRight,
          layoutHeader, layoutFooter);
    }
    // id still holds the lookup that failed, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
