/*
 * Wraps one inflated dialog layout whose root is a RelativeLayout, giving direct access to its
 * card, its texts and its two buttons. inflate creates the tree and defers to bind. bind finds six
 * children by ID in a fixed order and throws on the first that is missing; otherwise it builds the
 * immutable binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import customView.MaterialButtonBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class DialogButtonsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextViewRegular footerText;

  @NonNull
  public final TextViewRegular messageText;

  @NonNull
  public final MaterialButtonBold primaryButton;

  @NonNull
  public final MaterialButtonBold secondaryButton;

  @NonNull
  public final TextViewSemiBold titleText;

  /**
   * Parameters come in the order bind looks views up, which differs from the field order, so
   * callers must match this signature rather than the field list.
   */
  private DialogButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButtonBold primaryButton, @NonNull TextViewRegular messageText,
      @NonNull CardView cardView, @NonNull MaterialButtonBold secondaryButton,
      @NonNull TextViewSemiBold titleText, @NonNull TextViewRegular footerText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.footerText = footerText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(2131558491, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so when a break exits this block the code after it
    // can report, by resource name, which required view was absent.
    missingId: {
      id = 2131362221;
      MaterialButtonBold primaryButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362367;
      TextViewRegular messageText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363124;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131363297;
      MaterialButtonBold secondaryButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131363405;
      TextViewSemiBold titleText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewRegular footerText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found, so a root of another type
      // surfaces as ClassCastException only when no child is missing.
      return new DialogButtonsBinding((RelativeLayout) rootView, primaryButton, messageText,
          cardView, secondaryButton, titleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
