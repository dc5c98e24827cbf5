/*
 * Binds screen_form, which has nineteen required children under a ConstraintLayout root: titles,
 * five button labels, a close button, an input field with its label, a progress bar and a warning
 * text. inflate builds the tree and calls bind. bind looks up each child in a fixed order that
 * differs from the field order, and builds the object only when every lookup succeeds. The object
 * only holds references; it sets no text, listener or visibility itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import customView.EditTextRegular;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ScreenFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewSemiBold actionLabel;

  @NonNull
  public final TextViewBold buttonLabelFifth;

  @NonNull
  public final TextViewBold buttonLabelFirst;

  @NonNull
  public final TextViewBold buttonLabelFourth;

  @NonNull
  public final TextViewBold buttonLabelSecond;

  @NonNull
  public final TextViewBold buttonLabelThird;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextViewRegular descriptor;

  @NonNull
  public final EditTextRegular editTextValue;

  @NonNull
  public final TextViewRegular edittextAttachmentLabel;

  /**
   * A ConstraintLayout found below the root under main_container; it is a separate view from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewRegular sectionTitle;

  @NonNull
  public final TextViewSemiBold subtitle;

  @NonNull
  public final TextViewSemiBold textOne;

  @NonNull
  public final TextViewBold textTwo;

  @NonNull
  public final TextViewSemiBold topTitle;

  @NonNull
  public final TextViewBold topTitleDescription;

  @NonNull
  public final TextViewRegular warningText;

  /**
   * Twenty parameters, many of them sharing a type, so the compiler cannot catch two swapped
   * arguments of the same class. The call at the end of bind must pass them in this declared
   * order.
   */
  private ScreenFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewSemiBold actionLabel, @NonNull TextViewBold buttonLabelFifth,
      @NonNull TextViewBold buttonLabelFirst, @NonNull TextViewBold buttonLabelFourth,
      @NonNull TextViewBold buttonLabelSecond, @NonNull TextViewBold buttonLabelThird,
      @NonNull ImageButton closeBtn, @NonNull TextViewRegular descriptor,
      @NonNull EditTextRegular editTextValue,
      @NonNull TextViewRegular edittextAttachmentLabel,
      @NonNull ConstraintLayout mainContainer, @NonNull ProgressBar progressBar,
      @NonNull TextViewRegular sectionTitle, @NonNull TextViewSemiBold subtitle,
      @NonNull TextViewSemiBold textOne,
      @NonNull TextViewBold textTwo, @NonNull TextViewSemiBold topTitle,
      @NonNull TextViewBold topTitleDescription, @NonNull TextViewRegular warningText) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
    this.buttonLabelFifth = buttonLabelFifth;
    this.buttonLabelFirst = buttonLabelFirst;
    this.buttonLabelFourth = buttonLabelFourth;
    this.buttonLabelSecond = buttonLabelSecond;
    this.buttonLabelThird = buttonLabelThird;
    this.closeBtn = closeBtn;
    this.descriptor = descriptor;
    this.editTextValue = editTextValue;
    this.edittextAttachmentLabel = edittextAttachmentLabel;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.sectionTitle = sectionTitle;
    this.subtitle = subtitle;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.topTitle = topTitle;
    this.topTitleDescription = topTitleDescription;
    this.warningText = warningText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent.
    // Adding the root afterwards when attachToParent is true requires parent to be non-null.
    View root = inflater.inflate(R.layout.screen_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups start with action_label. If the root is not a ViewGroup, every lookup returns
      // null, so the error names this ID.
      id = R.id.action_label;
      TextViewSemiBold actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextViewSemiBold textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.main_container;
      // Resolved by ID from the root rather than from inside another lookup, so this view only
      // needs to be somewhere below rootView.
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextViewSemiBold topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.descriptor;
      TextViewRegular descriptor = ViewBindings.findChildViewById(rootView, id);
      if (descriptor == null) {
        break missingId;
      }

      // The five button labels are not looked up together: fifth comes here, while first, fourth,
      // second and third come after the input field. So if fifth and first are both absent, the
      // error names button_label_fifth.
      id = R.id.button_label_fifth;
      TextViewBold buttonLabelFifth = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabelFifth == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The field is named editTextValue, like the input in CardFormBinding, but here its ID is
      // edit_text_value rather than card_edit_text.
      id = R.id.edit_text_value;
      EditTextRegular editTextValue = ViewBindings.findChildViewById(rootView, id);
      if (editTextValue == null) {
        break missingId;
      }

      id = R.id.edittext_attachment_label;
      TextViewRegular edittextAttachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (edittextAttachmentLabel == null) {
        break missingId;
      }

      id = R.id.button_label_first;
      TextViewBold buttonLabelFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabelFirst == null) {
        break missingId;
      }

      id = R.id.button_label_fourth;
      TextViewBold buttonLabelFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabelFourth == null) {
        break missingId;
      }

      id = R.id.button_label_second;
      TextViewBold buttonLabelSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabelSecond == null) {
        break missingId;
      }

      id = R.id.button_label_third;
      TextViewBold buttonLabelThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabelThird == null) {
        break missingId;
      }

      // The ID is progressBar in camel case; CardFormBinding and SmsCodeBinding look up the same
      // ID, each within its own layout.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextViewRegular sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextViewBold textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextViewSemiBold subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.top_title_description;
      TextViewBold topTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (topTitleDescription == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, control reaches the return and the labeled block is
      // never left by break.
      id = R.id.warning_text;
      TextViewRegular warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root cast can still throw ClassCastException here if the top view of screen_form is
      // not a ConstraintLayout.
      return new ScreenFormBinding((ConstraintLayout) rootView, actionLabel, buttonLabelFifth,
          buttonLabelFirst, buttonLabelFourth, buttonLabelSecond, buttonLabelThird, closeBtn,
          descriptor, editTextValue, edittextAttachmentLabel, mainContainer, progressBar,
          sectionTitle, subtitle, textOne, textTwo, topTitle, topTitleDescription, warningText);
    }
    // Each step sets id before searching, so id holds the ID of the first failed lookup.
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
