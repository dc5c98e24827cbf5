/*
 * Binds a layout whose only view is a TextViewSemiBold root, exposing it both through getRoot and
 * as the textView field. inflate creates it from a layout resource and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customView.TextViewSemiBold;

public final class TitleTextBinding {
  @NonNull
  private final TextViewSemiBold rootView;

  @NonNull
  public final TextViewSemiBold textView;

  private TitleTextBinding(@NonNull TextViewSemiBold rootView,
      @NonNull TextViewSemiBold textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public TextViewSemiBold getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while false defers attaching; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(2131558580, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTextBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard against a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextViewSemiBold throws ClassCastException here.
    TextViewSemiBold textView = (TextViewSemiBold) rootView;

    // The same view fills both fields.
    return new TitleTextBinding(textView, textView);
  }
}
