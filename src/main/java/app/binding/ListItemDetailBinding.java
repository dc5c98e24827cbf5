/*
 * Binds a list item detail layout rooted at a ConstraintLayout that carries thirteen text views in
 * regular and semibold styles, three image views and two plain views. inflate creates the tree and
 * calls bind. bind looks up eighteen children by ID and takes the root itself as the container. It
 * either throws on the first missing child or builds the immutable binding. Callers read the views
 * straight from the public fields and get the root from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ListItemDetailBinding {
  /**
   * Same object as container; bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewSemiBold actionText;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextViewRegular bodyText;

  @NonNull
  public final TextViewSemiBold headerText;

  @NonNull
  public final TextViewRegular captionText;

  @NonNull
  public final TextViewSemiBold labelText;

  /**
   * divider and separator are both plain View fields, bound with no cast, so any view class at
   * their IDs is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewRegular detailText;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewRegular hintText;

  @NonNull
  public final TextViewSemiBold noteText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextViewRegular subtitleText;

  @NonNull
  public final TextViewSemiBold priceText;

  @NonNull
  public final TextViewSemiBold summaryText;

  @NonNull
  public final TextViewRegular infoText;

  @NonNull
  public final TextViewSemiBold valueText;

  /**
   * Parameter order matches the order in which bind resolves views, with container between
   * detailText and icon, where bind takes it from the root.
   */
  private ListItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewSemiBold actionText, @NonNull ImageView badge,
      @NonNull TextViewRegular bodyText, @NonNull TextViewSemiBold headerText,
      @NonNull TextViewRegular captionText, @NonNull TextViewSemiBold labelText,
      @NonNull View divider, @NonNull View separator, @NonNull TextViewRegular detailText,
      @NonNull ConstraintLayout container, @NonNull ImageView icon,
      @NonNull TextViewRegular hintText, @NonNull TextViewSemiBold noteText,
      @NonNull ImageView thumbnail, @NonNull TextViewRegular subtitleText,
      @NonNull TextViewSemiBold priceText, @NonNull TextViewSemiBold summaryText,
      @NonNull TextViewRegular infoText, @NonNull TextViewSemiBold valueText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.badge = badge;
    this.bodyText = bodyText;
    this.headerText = headerText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.divider = divider;
    this.separator = separator;
    this.detailText = detailText;
    this.container = container;
    this.icon = icon;
    this.hintText = hintText;
    this.noteText = noteText;
    this.thumbnail = thumbnail;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.summaryText = summaryText;
    this.infoText = infoText;
    this.valueText = valueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only informs layout parameters; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(2131558600, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and read only after a break, so the thrown message names the
    // first view in this sequence that is absent. Once one lookup fails, the later views are not
    // looked up.
    missingId: {
      id = 2131362355;
      TextViewSemiBold actionText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131362403;
      // badge, icon and thumbnail are each cast to ImageView, so the layout must use ImageView or
      // a subclass at those IDs.
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131362507;
      TextViewRegular bodyText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131362508;
      TextViewSemiBold headerText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362533;
      TextViewRegular captionText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362534;
      TextViewSemiBold labelText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362737;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362738;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363003;
      TextViewRegular detailText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Casting here, partway through, means a root of the wrong type throws ClassCastException
      // after detailText is found but before icon is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131363146;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363147;
      TextViewRegular hintText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363148;
      TextViewSemiBold noteText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131363159;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131363161;
      TextViewRegular subtitleText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363166;
      TextViewSemiBold priceText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363296;
      TextViewSemiBold summaryText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131363369;
      TextViewRegular infoText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131363370;
      TextViewSemiBold valueText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the earlier cast already proved the type, so
      // this one cannot fail.
      return new ListItemDetailBinding((ConstraintLayout) rootView, actionText, badge, bodyText,
          headerText, captionText, labelText, divider, separator, detailText, container, icon,
          hintText, noteText, thumbnail, subtitleText, priceText, summaryText, infoText,
          valueText);
    }
    // Only a break reaches here. For example, if all views through summaryText are found and
    // infoText is not, id still holds infoText's ID and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
