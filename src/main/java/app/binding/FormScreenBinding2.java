/*
 * Binds a form screen: the RelativeLayout root, input fields, images, containers, text views, a
 * card and one nested binding built from the headerPanel child. inflate creates the tree and hands
 * its root to bind. bind resolves 26 ids one after another and stops at the first that is missing,
 * so a binding exists only when every lookup succeeded. Callers reach the views through the final
 * fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.CircleImageView;
import customView.EditTextRegular;
import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class FormScreenBinding2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButtonBold submitButton;

  @NonNull
  public final EditTextRegular emailInput;

  @NonNull
  public final EditTextRegular passwordInput;

  @NonNull
  public final EditTextRegular confirmInput;

  /**
   * Holds the binding built from the headerPanel child rather than the view itself. That layout's
   * views are reached through this object.
   */
  @NonNull
  public final HeaderBinding2 headerPanel;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  /**
   * Filled from the formTitle id, not from an id named titleText.
   */
  @NonNull
  public final TextViewSemiBold titleText;

  @NonNull
  public final TextViewBold labelBold;

  @NonNull
  public final TextViewRegular labelRegular;

  @NonNull
  public final TextViewBold valueBold;

  /**
   * Filled from the detailRegular id.
   */
  @NonNull
  public final TextViewRegular captionRegular;

  @NonNull
  public final TextViewRegular subtitleRegular;

  @NonNull
  public final TextViewBold detailBold;

  @NonNull
  public final TextViewRegular noteRegular;

  @NonNull
  public final TextViewRegular hintRegular;

  /**
   * Filled from the statusBold id.
   */
  @NonNull
  public final TextViewBold footerBold;

  @NonNull
  public final TextViewRegular footerRegular;

  @NonNull
  public final CardView cardView;

  private FormScreenBinding2(@NonNull RelativeLayout rootView,
      @NonNull MaterialButtonBold submitButton, @NonNull EditTextRegular emailInput,
      @NonNull EditTextRegular passwordInput, @NonNull EditTextRegular confirmInput,
      @NonNull HeaderBinding2 headerPanel, @NonNull ConstraintLayout formContainer,
      @NonNull ImageView logoImage, @NonNull CircleImageView avatarImage,
      @NonNull ImageView iconStart, @NonNull ImageView iconEnd, @NonNull RelativeLayout rowOne,
      @NonNull RelativeLayout rowTwo, @NonNull LinearLayout sectionOne,
      @NonNull LinearLayout sectionTwo, @NonNull TextViewSemiBold titleText,
      @NonNull TextViewBold labelBold, @NonNull TextViewRegular labelRegular,
      @NonNull TextViewBold valueBold, @NonNull TextViewRegular captionRegular,
      @NonNull TextViewRegular subtitleRegular, @NonNull TextViewBold detailBold,
      @NonNull TextViewRegular noteRegular, @NonNull TextViewRegular hintRegular,
      @NonNull TextViewBold footerBold, @NonNull TextViewRegular footerRegular,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.headerPanel = headerPanel;
    this.formContainer = formContainer;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.titleText = titleText;
    this.labelBold = labelBold;
    this.labelRegular = labelRegular;
    this.valueBold = valueBold;
    this.captionRegular = captionRegular;
    this.subtitleRegular = subtitleRegular;
    this.detailBold = detailBold;
    this.noteRegular = noteRegular;
    this.hintRegular = hintRegular;
    this.footerBold = footerBold;
    this.footerRegular = footerRegular;
    this.cardView = cardView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects, and parent still supplies layout params.
    View root = inflater.inflate(2131558570, parent, false);
    // If attachToParent is true, parent must be non-null. The view is added before bind runs, so a
    // bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding2 bind(@NonNull View rootView) {
    int id;
    // Every null check below breaks here with id set to the id that failed. For example, if
    // emailInput and cardView are both absent, the lookup stops at emailInput and only that id is
    // reported.
    missingId: {
      id = R.id.submitButton;
      MaterialButtonBold submitButton = (MaterialButtonBold) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditTextRegular emailInput = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditTextRegular passwordInput = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      EditTextRegular confirmInput = (EditTextRegular) ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.headerPanel;
      // Kept as a plain View because it is handed to HeaderBinding2.bind instead of being cast to
      // a widget type.
      View headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      // The nested binding is created straight after its view is found and before the
      // formContainer lookup, so any exception it raises comes before the later ids are checked.
      HeaderBinding2 binding_headerPanel = HeaderBinding2.bind(headerPanel);

      id = R.id.formContainer;
      ConstraintLayout formContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iconStart;
      ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.iconEnd;
      ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.rowOne;
      RelativeLayout rowOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      RelativeLayout rowTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.sectionOne;
      LinearLayout sectionOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.sectionTwo;
      LinearLayout sectionTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.formTitle;
      // The titleText field takes the view with id formTitle.
      TextViewSemiBold titleText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.labelBold;
      TextViewBold labelBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (labelBold == null) {
        break missingId;
      }

      id = R.id.labelRegular;
      TextViewRegular labelRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (labelRegular == null) {
        break missingId;
      }

      id = R.id.valueBold;
      TextViewBold valueBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (valueBold == null) {
        break missingId;
      }

      id = R.id.detailRegular;
      // The captionRegular field takes the view with id detailRegular.
      TextViewRegular captionRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (captionRegular == null) {
        break missingId;
      }

      id = R.id.subtitleRegular;
      TextViewRegular subtitleRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (subtitleRegular == null) {
        break missingId;
      }

      id = R.id.detailBold;
      TextViewBold detailBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (detailBold == null) {
        break missingId;
      }

      id = R.id.noteRegular;
      TextViewRegular noteRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (noteRegular == null) {
        break missingId;
      }

      id = R.id.hintRegular;
      TextViewRegular hintRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (hintRegular == null) {
        break missingId;
      }

      id = R.id.statusBold;
      // The footerBold field takes the view with id statusBold.
      TextViewBold footerBold = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (footerBold == null) {
        break missingId;
      }

      id = R.id.footerRegular;
      TextViewRegular footerRegular = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (footerRegular == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several adjacent
      // parameters share a type and a swap would still compile. The cast fails if the root is not
      // a RelativeLayout.
      return new FormScreenBinding2((RelativeLayout) rootView, submitButton, emailInput,
          passwordInput, confirmInput, binding_headerPanel, formContainer, logoImage, avatarImage,
          iconStart, iconEnd, rowOne, rowTwo, sectionOne, sectionTwo, titleText, labelBold,
          labelRegular, valueBold, captionRegular, subtitleRegular, detailBold, noteRegular,
          hintRegular, footerBold, footerRegular, cardView);
    }
    // getResourceName gives the full package:type/entry form of the last id assigned, so the
    // message points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
