/*
 * Wraps a RelativeLayout-rooted layout that exposes no children, only its root through getRoot.
 * inflate creates the tree from a layout resource, and bind checks the root and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class RootRelativeBinding {
  private final RelativeLayout rootView;

  private RootRelativeBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RootRelativeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558571, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RootRelativeBinding bind(View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would be stored
    // and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new RootRelativeBinding((RelativeLayout) rootView);
  }
}
