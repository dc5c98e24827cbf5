/*
 * Wraps an inflated form layout in an object whose public final fields hold 28 of its child views,
 * so callers can reach them without repeated lookups. An instance comes either from inflate, which
 * builds the view tree and then hands it to bind, or from bind called directly on a tree that is
 * already inflated. bind resolves every child by ID, stops at the first one that is absent and
 * reports it by resource name. Only when all 28 are present does it call the private constructor.
 * The root is kept privately and exposed through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import customView.EditTextRegular;
import customView.EditTextSemiBold;
import customView.MaterialButtonBold;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class FormBinding3 {
  /**
   * Kept private so the top view is reached only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor from a view that bind
   * found under the root, so each one is non-null for the life of this object. The declared type
   * of each field is the type bind casts that view to.
   */
  @NonNull
  public final TextViewRegular labelText1;

  @NonNull
  public final TextViewRegular labelText2;

  @NonNull
  public final TextViewRegular labelText3;

  @NonNull
  public final TextViewRegular labelText4;

  @NonNull
  public final MaterialButtonBold submitButton;

  @NonNull
  public final EditTextRegular inputText;

  @NonNull
  public final EditTextSemiBold valueInput;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextViewBold titleText;

  @NonNull
  public final TextViewRegular detailText1;

  @NonNull
  public final TextViewRegular detailText2;

  @NonNull
  public final TextViewRegular detailText3;

  @NonNull
  public final TextViewRegular detailText4;

  @NonNull
  public final TextViewRegular detailText5;

  @NonNull
  public final TextViewRegular detailText6;

  @NonNull
  public final TextViewRegular detailText7;

  @NonNull
  public final TextViewRegular detailText8;

  @NonNull
  public final TextViewRegular detailText9;

  @NonNull
  public final TextViewRegular detailText10;

  @NonNull
  public final TextViewRegular detailText11;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without checks
   * and relies on bind to have rejected any null lookup first.
   */
  private FormBinding3(@NonNull ConstraintLayout rootView, @NonNull TextViewRegular labelText1,
      @NonNull TextViewRegular labelText2, @NonNull TextViewRegular labelText3,
      @NonNull TextViewRegular labelText4, @NonNull MaterialButtonBold submitButton,
      @NonNull EditTextRegular inputText, @NonNull EditTextSemiBold valueInput,
      @NonNull ImageButton closeButton, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout actionLayout,
      @NonNull LinearLayout bodyLayout, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout extraLayout, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinner, @NonNull TextViewBold titleText,
      @NonNull TextViewRegular detailText1, @NonNull TextViewRegular detailText2,
      @NonNull TextViewRegular detailText3, @NonNull TextViewRegular detailText4,
      @NonNull TextViewRegular detailText5, @NonNull TextViewRegular detailText6,
      @NonNull TextViewRegular detailText7, @NonNull TextViewRegular detailText8,
      @NonNull TextViewRegular detailText9, @NonNull TextViewRegular detailText10,
      @NonNull TextViewRegular detailText11) {
    this.rootView = rootView;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.valueInput = valueInput;
    this.closeButton = closeButton;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.actionLayout = actionLayout;
    this.bodyLayout = bodyLayout;
    this.contentLayout = contentLayout;
    this.extraLayout = extraLayout;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.titleText = titleText;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
  }

  /**
   * Returns the same root object that was passed to bind, not a copy, so changes made through it
   * show in the bound children.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent forced to false and adds the root by hand afterwards, so the
   * returned root is always the inflated layout itself. parent is still passed so the inflater can
   * give the root layout parameters that fit it.
   */
  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131558479, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent with true fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up the 28 children in a fixed order. For example, if labelText1 and labelText2 resolve
   * but the third lookup returns null, the break leaves the block with id still holding the third
   * ID, and that ID's resource name goes into the exception message.
   */
  @NonNull
  public static FormBinding3 bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and names the
    // missing view.
    int id;
    // Each lookup first stores its ID in id and then searches below rootView. The assignment must
    // come before the search, or the message would name the previous view.
    missingId: {
      id = 2131362173;
      // The cast runs before the null check, which is harmless for null. A found view of another
      // class throws a ClassCastException instead of the missing-ID message.
      TextViewRegular labelText1 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = 2131362174;
      TextViewRegular labelText2 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = 2131362175;
      TextViewRegular labelText3 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = 2131362176;
      TextViewRegular labelText4 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      // The lookups continue in the same pattern. The order only decides which missing view gets
      // reported when several are absent.
      id = 2131362186;
      MaterialButtonBold submitButton = (MaterialButtonBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362407;
      EditTextRegular inputText = (EditTextRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131362412;
      EditTextSemiBold valueInput = (EditTextSemiBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = 2131362672;
      ImageButton closeButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362762;
      LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362763;
      LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362764;
      LinearLayout actionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131362765;
      LinearLayout bodyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131362766;
      RelativeLayout contentLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362797;
      LinearLayout extraLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363364;
      Spinner spinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131363491;
      TextViewBold titleText = (TextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363599;
      TextViewRegular detailText1 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = 2131363600;
      TextViewRegular detailText2 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = 2131363624;
      TextViewRegular detailText3 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText3 == null) {
        break missingId;
      }

      id = 2131363625;
      TextViewRegular detailText4 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText4 == null) {
        break missingId;
      }

      id = 2131363626;
      TextViewRegular detailText5 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText5 == null) {
        break missingId;
      }

      id = 2131363627;
      TextViewRegular detailText6 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText6 == null) {
        break missingId;
      }

      id = 2131363647;
      TextViewRegular detailText7 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText7 == null) {
        break missingId;
      }

      id = 2131363648;
      TextViewRegular detailText8 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText8 == null) {
        break missingId;
      }

      id = 2131363666;
      TextViewRegular detailText9 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText9 == null) {
        break missingId;
      }

      id = 2131363668;
      TextViewRegular detailText10 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText10 == null) {
        break missingId;
      }

      id = 2131363691;
      TextViewRegular detailText11 = (TextViewRegular) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailText11 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast of the root happens here, after every
      // child has been checked.
      return new FormBinding3((ConstraintLayout) rootView, labelText1, labelText2, labelText3,
          labelText4, submitButton, inputText, valueInput, closeButton, footerLayout, headerLayout,
          actionLayout, bodyLayout, contentLayout, extraLayout, progressBar, spinner, titleText,
          detailText1, detailText2, detailText3, detailText4, detailText5, detailText6,
          detailText7, detailText8, detailText9, detailText10, detailText11);
    }
    // Turns the numeric ID into its full resource name for the message. This runs only after a
    // break, so id holds the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers need no throws clause and a layout that
    // lacks a child fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
