/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes nine of its child views as
 * typed final fields, so callers can reach them without calling findViewById again. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind finds every child id
 * first and only then runs the private constructor. A binding is therefore either complete, with
 * every field set, or never created, because bind throws on the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;

/**
 * View binding for layout 2131558486.
 */
public final class ActionButtonsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, by the constructor, from a view that bind has already
   * found, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final MaterialButtonBold actionButton;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewRegular bodyText;

  @NonNull
  public final TextViewRegular footerText;

  @NonNull
  public final TextViewBold subtitleText;

  @NonNull
  public final TextViewBold titleText;

  /**
   * Private, so bind is the only way to build a binding; the arguments are stored without checks
   * because bind has already rejected missing views.
   */
  private ActionButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonBold actionButton, @NonNull AppCompatCheckBox checkBox,
      @NonNull ImageButton closeButton, @NonNull ImageView icon, @NonNull ProgressBar progressBar,
      @NonNull TextViewRegular bodyText, @NonNull TextViewRegular footerText,
      @NonNull TextViewBold subtitleText, @NonNull TextViewBold titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.closeButton = closeButton;
    this.icon = icon;
    this.progressBar = progressBar;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given. The parent is
    // still used to build matching layout params, and inflate returns the layout's own root rather
    // than the parent it would return when attaching.
    View root = inflater.inflate(2131558486, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The only normal exit is the return at the end, so reaching the code after the block
    // always means a view was missing.
    missingId: {
      id = 2131362186;
      // Lookups run in ascending id order, not field order; if several views are missing, the
      // error names the one with the smallest id.
      MaterialButtonBold actionButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362256;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362672;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362713;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363134;
      TextViewBold subtitleText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363451;
      TextViewBold titleText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363622;
      TextViewRegular bodyText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131363688;
      TextViewRegular footerText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // class fails with ClassCastException, not the missing-view message. bodyText and footerText
      // share a type, as do subtitleText and titleText, so swapping either pair here would still
      // compile.
      return new ActionButtonsBinding((ConstraintLayout) rootView, actionButton, checkBox,
          closeButton, icon, progressBar, bodyText, footerText, subtitleText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
