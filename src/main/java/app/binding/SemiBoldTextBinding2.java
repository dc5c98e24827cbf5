/*
 * Binds a layout whose root is itself the only bound view: bind casts the root to TextViewSemiBold
 * and stores that same object as both rootView and textView, so no child lookup takes place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customView.TextViewSemiBold;

/**
 * View binding for layout 2131558435.
 */
public final class SemiBoldTextBinding2 {
  @NonNull
  private final TextViewSemiBold rootView;

  @NonNull
  public final TextViewSemiBold textView;

  private SemiBoldTextBinding2(@NonNull TextViewSemiBold rootView,
      @NonNull TextViewSemiBold textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public TextViewSemiBold getRoot() {
    return rootView;
  }

  @NonNull
  public static SemiBoldTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SemiBoldTextBinding2 bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding with null fields;
    // instead it throws, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class throws ClassCastException here, with no resource name in the
    // message.
    TextViewSemiBold textView = (TextViewSemiBold) rootView;

    return new SemiBoldTextBinding2((TextViewSemiBold) rootView, textView);
  }
}
