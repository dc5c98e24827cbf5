/*
 * Inflates or wraps a row layout and exposes its RelativeLayout root and four required child views
 * as final fields. inflate builds the view tree and passes its root to bind. bind looks each child
 * up by id in a fixed order, then either builds the binding or throws, naming the first id it
 * could not find. Once built, an instance never changes its references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class ButtonRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewRegular labelRegular;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextViewBold titleBold;

  @NonNull
  public final TextViewBold subtitleBold;

  private ButtonRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewRegular labelRegular, @NonNull ImageButton closeButton,
      @NonNull TextViewBold titleBold, @NonNull TextViewBold subtitleBold) {
    this.rootView = rootView;
    this.labelRegular = labelRegular;
    this.closeButton = closeButton;
    this.titleBold = titleBold;
    this.subtitleBold = subtitleBold;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // gets the right view, and parent still supplies its layout params. With attachToParent true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so control
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.subtitleText;
      TextViewRegular labelRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelRegular == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleBold;
      TextViewBold titleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (titleBold == null) {
        break missingId;
      }

      id = R.id.subtitleBold;
      TextViewBold subtitleBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (subtitleBold == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ButtonRowBinding((RelativeLayout) rootView, labelRegular, closeButton, titleBold,
          subtitleBold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
