/*
 * Binds the children of an included header section from an existing view; it has no inflate
 * method, and ContactListBinding calls this bind on the view it finds for its header.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;

public final class HeaderBinding2 {
  private final RelativeLayout rootView;

  public final ImageView icon;

  public final RelativeLayout container;

  public final TextViewBold title;

  private HeaderBinding2(RelativeLayout rootView, ImageView icon,
      RelativeLayout container, TextViewBold title) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
  }

  public static HeaderBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131362669;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container is the root view itself; this cast runs after the icon lookup, so a missing
      // icon is reported before a wrong root type is detected.
      RelativeLayout container = (RelativeLayout) rootView;

      id = 2131363695;
      TextViewBold title = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HeaderBinding2((RelativeLayout) rootView, icon, container, title);
    }
    // Reports whichever of the icon or title is absent, checking the icon first; when called from
    // ContactListBinding, this exception passes up through that class's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
