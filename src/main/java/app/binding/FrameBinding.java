/*
 * Binds a layout whose FrameLayout root also serves as its content container and which holds one
 * bold title view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;

public final class FrameBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final TextViewBold title;

  private FrameBinding(FrameLayout rootView, FrameLayout container,
      TextViewBold title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131558443, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrameBinding bind(View rootView) {
    int id;
    missingId: {
      // The container is the root itself, taken by a cast rather than a lookup, so container and
      // getRoot return the same object; a root that is not a FrameLayout throws ClassCastException
      // here, before the title is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = 2131363749;
      TextViewBold title = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FrameBinding((FrameLayout) rootView, container, title);
    }
    // Only the title lookup can break to this point, so the message always names the title's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
