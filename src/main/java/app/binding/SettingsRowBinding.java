/*
 * Binds a ConstraintLayout-rooted settings row made of an icon, a separator, title, subtitle and
 * value texts, a nested ConstraintLayout, an arrow image, a SwitchCompat and a bold badge text.
 * inflate creates the tree from a layout resource and hands it to bind, which can also take an
 * existing tree. All nine children are looked up by id in a fixed order and stored in public final
 * fields. If any is absent, binding stops at the first gap and throws a NullPointerException
 * naming it, so callers can rely on every field being set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewSemiBold;

public final class SettingsRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextViewSemiBold titleText;

  @NonNull
  public final ConstraintLayout switchRow;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextViewSemiBold subtitleText;

  @NonNull
  public final TextViewSemiBold valueText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextViewBold badgeText;

  private SettingsRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull View separatorView, @NonNull TextViewSemiBold titleText,
      @NonNull ConstraintLayout switchRow, @NonNull ImageView arrowView,
      @NonNull TextViewSemiBold subtitleText, @NonNull TextViewSemiBold valueText,
      @NonNull SwitchCompat toggleSwitch, @NonNull TextViewBold badgeText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.switchRow = switchRow;
    this.arrowView = arrowView;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.toggleSwitch = toggleSwitch;
    this.badgeText = badgeText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the view detached; adding it below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131558526, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of the block it still holds
    // the id of the first missing child.
    missingId: {
      id = 2131362130;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362242;
      // The separator is kept as a plain View, so this step has no cast and can fail only by being
      // absent.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131362556;
      TextViewSemiBold titleText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362557;
      // switchRow is a ConstraintLayout found by id below the root, a different view from the root
      // even though both have the same class.
      ConstraintLayout switchRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchRow == null) {
        break missingId;
      }

      id = 2131362558;
      ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = 2131362564;
      TextViewSemiBold subtitleText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362567;
      TextViewSemiBold valueText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362568;
      // A child with this id that is not a SwitchCompat throws ClassCastException here.
      SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = 2131362569;
      TextViewBold badgeText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root of the wrong type is
      // detected last.
      return new SettingsRowBinding((ConstraintLayout) rootView, iconView, separatorView,
          titleText, switchRow, arrowView, subtitleText, valueText, toggleSwitch, badgeText);
    }
    // getResourceName turns the failing id into a readable name; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
