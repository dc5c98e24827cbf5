/*
 * Wraps a layout whose root is itself a FragmentContainerView. bind does no child lookups and
 * exposes that one view both as getRoot and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding2 {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private FragmentHostBinding2(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558534, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding2 bind(@NonNull View rootView) {
    // A cast of null succeeds in Java. Without this check, a null root would produce a binding
    // whose fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is taken from the root itself, so container and getRoot() return the same object.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new FragmentHostBinding2((FragmentContainerView) rootView, container);
  }
}
