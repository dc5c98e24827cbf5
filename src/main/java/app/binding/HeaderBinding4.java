/*
 * Binds a ConstraintLayout-rooted header layout to typed references for thirteen views. Twelve are
 * children that bind finds by id in a fixed order, and one is the root itself. inflate creates the
 * layout and then calls bind. The first child lookup that returns null ends binding with a
 * NullPointerException naming that resource, so a returned instance never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Instances come only from bind or inflate, because the constructor is private.
 */
public final class HeaderBinding4 {
  private final ConstraintLayout rootLayout;

  public final TextViewRegular captionText;

  public final TextViewSemiBold nameText;

  /**
   * Refers to the same object as rootLayout, so it gives public field access to the root that
   * getRoot also returns.
   */
  public final ConstraintLayout headerLayout;

  public final ConstraintLayout detailLayout;

  public final TextViewBold valueText;

  public final ImageButton closeButton;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ConstraintLayout footerLayout;

  public final TextViewBold footerTitleText;

  public final ProgressBar loadingBar;

  public final TextViewRegular hintText;

  public final TextViewBold totalText;

  private HeaderBinding4(ConstraintLayout rootLayout, TextViewRegular captionText,
      TextViewSemiBold nameText, ConstraintLayout headerLayout,
      ConstraintLayout detailLayout, TextViewBold valueText,
      ImageButton closeButton, ImageView leftIcon, ImageView rightIcon,
      ConstraintLayout footerLayout, TextViewBold footerTitleText,
      ProgressBar loadingBar, TextViewRegular hintText,
      TextViewBold totalText) {
    this.rootLayout = rootLayout;
    this.captionText = captionText;
    this.nameText = nameText;
    this.headerLayout = headerLayout;
    this.detailLayout = detailLayout;
    this.valueText = valueText;
    this.closeButton = closeButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.footerLayout = footerLayout;
    this.footerTitleText = footerTitleText;
    this.loadingBar = loadingBar;
    this.hintText = hintText;
    this.totalText = totalText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run in declaration order, and each one first stores its id so that a break reports the
   * child that was missing. A found view of the wrong class throws ClassCastException at its
   * assignment rather than the missing-view error.
   */
  public static HeaderBinding4 bind(View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = 2131362111;
      TextViewRegular captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362294;
      TextViewSemiBold nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this field takes the root directly; it
      // has no null check and cannot be missing. The cast also runs before the later lookups, so a
      // root that is not a ConstraintLayout throws ClassCastException even if a later child is
      // absent.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = 2131362616;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = 2131362617;
      TextViewBold valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362672;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362731;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362733;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131363028;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363029;
      TextViewBold footerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (footerTitleText == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131363455;
      TextViewRegular hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewBold totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The same root is cast again for rootLayout, so rootLayout and headerLayout end up holding
      // one object.
      return new HeaderBinding4((ConstraintLayout) rootView, captionText, nameText, headerLayout,
          detailLayout, valueText, closeButton, leftIcon, rightIcon, footerLayout, footerTitleText,
          loadingBar, hintText, totalText);
    }
    // Reached only through a break; getResourceName gives the readable form of the id and throws
    // Resources.NotFoundException for an unknown one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HeaderBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters apply, then added only when
    // attachToParent is true; a null parent in that case fails at addView.
    View root = inflater.inflate(2131558474, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
