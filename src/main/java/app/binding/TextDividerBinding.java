/*
 * Gives typed access to a bold title and a divider inside a layout rooted in a RelativeLayout,
 * with getRootView returning that root. inflate builds the tree and passes it to bind, which finds
 * both views by id. bind throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;

public final class TextDividerBinding {
  private final RelativeLayout rootView;

  public final TextViewBold titleBold;

  public final View divider;

  private TextDividerBinding(RelativeLayout rootView, TextViewBold titleBold,
      View divider) {
    this.rootView = rootView;
    this.titleBold = titleBold;
    this.divider = divider;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static TextDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558441, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextDividerBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131363695;
      TextViewBold titleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (titleBold == null) {
        break missingId;
      }

      id = 2131363732;
      // Typed as plain View, so no cast is applied and any view class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new TextDividerBinding((RelativeLayout) rootView, titleBold, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
