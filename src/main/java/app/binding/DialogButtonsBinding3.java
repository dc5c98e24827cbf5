/*
 * Turns a RelativeLayout-rooted layout into typed fields for two bold buttons and a message text
 * view. inflate creates the tree and bind looks up the three children. bind returns the binding
 * only when all three are present.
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
import customView.TextViewRegular;

public final class DialogButtonsBinding3 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButtonBold firstButton;

  @NonNull
  public final TextViewRegular message;

  @NonNull
  public final MaterialButtonBold secondButton;

  /**
   * firstButton and secondButton share a type. Their argument order here must stay matched with
   * the call in bind, or the fields swap without a compile error.
   */
  private DialogButtonsBinding3(@NonNull RelativeLayout rootView,
      @NonNull MaterialButtonBold firstButton, @NonNull MaterialButtonBold secondButton,
      @NonNull TextViewRegular message) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.message = message;
    this.secondButton = secondButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558506, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding3 bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362179;
      MaterialButtonBold firstButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // This is the same id ButtonRowBinding4 uses for its button. Here it is stored as the second
      // button.
      id = 2131362186;
      MaterialButtonBold secondButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131363622;
      TextViewRegular message = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found. A root of another
      // type therefore throws ClassCastException at this point.
      return new DialogButtonsBinding3((RelativeLayout) rootView, firstButton, secondButton,
          message);
    }
    // With only the message view absent, id is 2131363622 here, and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
