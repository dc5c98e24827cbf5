/*
 * Wraps a layout whose root is a single TextViewRegular. bind does no child lookups and exposes
 * that view both as getRoot and as text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customView.TextViewRegular;

public final class TextItemBinding {
  @NonNull
  private final TextViewRegular rootView;

  @NonNull
  public final TextViewRegular text;

  private TextItemBinding(@NonNull TextViewRegular rootView, @NonNull TextViewRegular text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public TextViewRegular getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558588, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java. This check turns a null root into an exception with the
    // message rootView, instead of a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root view itself, so text and getRoot() return the same object. A root of
    // another type fails this cast.
    TextViewRegular text = (TextViewRegular) rootView;

    return new TextItemBinding((TextViewRegular) rootView, text);
  }
}
