/*
 * Binds a form layout rooted in a ConstraintLayout: text views, a submit button, an input field, a
 * close button, four labels, a progress bar, a spinner and two plain View dividers, each held in a
 * public final field. inflate creates the tree from one fixed layout resource and always ends in
 * bind. bind resolves all seventeen children by id in a fixed order and builds the instance only
 * when every one is present. If any is absent, it throws and names that id's resource. The private
 * constructor only stores references, so each field points into the tree returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.EditTextRegular;
import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class FormBinding2 {
  private final ConstraintLayout rootView;

  public final TextViewBold titleText;

  public final TextViewRegular detailText;

  public final TextViewRegular infoText;

  public final TextViewRegular noteText;

  public final MaterialButtonBold submitButton;

  public final EditTextRegular inputField;

  public final ImageButton closeButton;

  public final TextViewRegular labelOne;

  public final TextViewRegular labelTwo;

  public final TextViewRegular labelThree;

  public final TextViewRegular labelFour;

  public final ProgressBar progressBar;

  public final View divider;

  public final Spinner spinner;

  public final TextViewBold headerText;

  public final TextViewSemiBold footerText;

  public final View footerDivider;

  private FormBinding2(ConstraintLayout rootView, TextViewBold titleText,
      TextViewRegular detailText, TextViewRegular infoText,
      TextViewRegular noteText, MaterialButtonBold submitButton,
      EditTextRegular inputField, ImageButton closeButton,
      TextViewRegular labelOne, TextViewRegular labelTwo,
      TextViewRegular labelThree, TextViewRegular labelFour,
      ProgressBar progressBar, View divider, Spinner spinner,
      TextViewBold headerText, TextViewSemiBold footerText,
      View footerDivider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.detailText = detailText;
    this.infoText = infoText;
    this.noteText = noteText;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.closeButton = closeButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.progressBar = progressBar;
    this.divider = divider;
    this.spinner = spinner;
    this.headerText = headerText;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so layout params still come from parent, then adds the root
   * by hand when asked. A null parent with attachToParent true fails at addView.
   */
  public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block missingId is a single exit for every failed lookup. Each step writes its id
   * first and then breaks on null, so the code after the block always sees the id that failed.
   * When several views are absent, only the first in this order is reported. For example, with
   * both spinner and headerText gone, the message names spinner's resource. A view of an
   * unexpected class fails its cast with ClassCastException before any null check.
   */
  public static FormBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = 2131362055;
      TextViewBold titleText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362078;
      TextViewRegular detailText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131362119;
      TextViewRegular infoText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131362120;
      TextViewRegular noteText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131362186;
      MaterialButtonBold submitButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362407;
      EditTextRegular inputField = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131362672;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362914;
      TextViewRegular labelOne = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131362915;
      TextViewRegular labelTwo = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131362916;
      TextViewRegular labelThree = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131362917;
      TextViewRegular labelFour = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // divider is kept as a plain View, so there is no cast and any view type with this id is
      // accepted.
      id = 2131363282;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363364;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131363651;
      TextViewBold headerText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131363703;
      TextViewSemiBold footerText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // footerDivider is likewise an uncast View and is the last required child. Only once it is
      // found does construction go ahead.
      id = 2131363736;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the only check on the root's type; the lookups
      // above never test it.
      return new FormBinding2((ConstraintLayout) rootView, titleText, detailText, infoText,
          noteText, submitButton, inputField, closeButton, labelOne, labelTwo, labelThree,
          labelFour, progressBar, divider, spinner, headerText, footerText, footerDivider);
    }
    // getResourceName turns the numeric id into its resource name so the error is readable. The
    // exception type is NullPointerException, even though nothing has been dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
