/*
 * Wraps a layout that is a single MaterialButtonSemiBold with no children. bind only checks for
 * null and casts, so getRoot is the whole binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customView.MaterialButtonSemiBold;

public final class SingleButtonBinding {
  @NonNull
  private final MaterialButtonSemiBold rootView;

  private SingleButtonBinding(@NonNull MaterialButtonSemiBold rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MaterialButtonSemiBold getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558589, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleButtonBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check makes a null root fail here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new SingleButtonBinding((MaterialButtonSemiBold) rootView);
  }
}
