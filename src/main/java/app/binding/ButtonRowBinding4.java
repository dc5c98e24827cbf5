/*
 * Turns a layout whose root is a RelativeLayout into typed fields for one bold button, an icon and
 * two text views. inflate builds the view tree and passes it to bind, and bind looks up each child
 * by resource id. If every child is found, bind returns the binding. Otherwise it throws, naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class ButtonRowBinding4 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButtonBold button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewRegular label;

  @NonNull
  public final TextViewBold title;

  /**
   * The parameter order differs from the field order. All four children have different types, so a
   * swapped argument here fails to compile rather than crossing fields.
   */
  private ButtonRowBinding4(@NonNull RelativeLayout rootView,
      @NonNull MaterialButtonBold button, @NonNull ImageView icon, @NonNull TextViewBold title,
      @NonNull TextViewRegular label) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.label = label;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params without
    // adding the root to it. Adding is then done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131558477, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding4 bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if the icon is absent, id
    // still holds 2131363406 when the block exits, so the message names that resource and the
    // title and label are never checked.
    missingId: {
      id = 2131362186;
      MaterialButtonBold button = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363406;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363407;
      TextViewBold title = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363408;
      TextViewRegular label = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ButtonRowBinding4((RelativeLayout) rootView, button, icon, title, label);
    }
    // Only the last id tried reaches here, because a successful run returns inside the labelled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
