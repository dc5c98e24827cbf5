/*
 * Wraps the buttons_text layout. inflate creates the view tree and hands its root to bind, which
 * finds four required children and stores them with the RelativeLayout root in one object whose
 * fields never change. bind can also be called on its own for a tree that was inflated elsewhere.
 * Callers reach the child views through the public final fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class ButtonsTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButtonBold negativeButton;

  @NonNull
  public final MaterialButtonBold positiveButton;

  @NonNull
  public final TextViewRegular textMain;

  @NonNull
  public final TextViewBold textTitle;

  /**
   * Private, so bind is the only way to build one, and every field holds a view that bind found to
   * be non-null.
   */
  private ButtonsTextBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButtonBold negativeButton, @NonNull MaterialButtonBold positiveButton,
      @NonNull TextViewRegular textMain, @NonNull TextViewBold textTitle) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.textMain = textMain;
    this.textTitle = textTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent to build the root's layout params but does not attach it. When
    // attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.buttons_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.negative_button;
      MaterialButtonBold negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButtonBold positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.text_main;
      TextViewRegular textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextViewBold textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ButtonsTextBinding((RelativeLayout) rootView, negativeButton, positiveButton,
          textMain, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
