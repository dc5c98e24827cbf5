/*
 * Binds a layout whose only view is a TextViewSemiBold, exposing it both as the root and as
 * textView. inflate creates it from a fixed resource and bind wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import customView.TextViewSemiBold;

public final class SemiBoldTextBinding4 {
  private final TextViewSemiBold rootView;

  public final TextViewSemiBold textView;

  private SemiBoldTextBinding4(TextViewSemiBold rootView,
      TextViewSemiBold textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public TextViewSemiBold getRoot() {
    return rootView;
  }

  public static SemiBoldTextBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558582, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is checked explicitly because there are no child lookups that would report a missing
   * view by name.
   */
  public static SemiBoldTextBinding4 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here: textView is rootView itself, so textView and getRoot always return
    // the same instance.
    TextViewSemiBold textView = (TextViewSemiBold) rootView;

    return new SemiBoldTextBinding4((TextViewSemiBold) rootView, textView);
  }
}
