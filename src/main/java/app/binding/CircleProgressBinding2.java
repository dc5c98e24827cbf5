/*
 * Holds typed references to the children of a layout whose root is a ConstraintLayout: a circular
 * progress view, two guidelines, a divider and a set of label and value text views. inflate builds
 * the view tree from one fixed layout resource and hands it to bind. bind looks up each child by
 * ID in a fixed order and either returns a binding holding all of them or throws, naming the first
 * ID that was not found. Every field is final and set once in the private constructor, so a
 * binding keeps referring to the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import at.grabner.circleprogress.CircleProgressView;

import androidx.viewbinding.ViewBindings;

import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class CircleProgressBinding2 {
  /**
   * Root of the bound tree, the same object bind received; unlike the child fields it is private
   * and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TextViewSemiBold headerText;

  public final CircleProgressView circleProgress;

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  /**
   * Held as a plain View, so bind applies no cast and accepts a view of any class under this ID.
   */
  public final View dividerView;

  public final TextViewRegular noteText;

  public final TextViewSemiBold firstValue;

  public final TextViewRegular firstLabel;

  public final TextViewSemiBold txtCondition;

  public final TextViewRegular secondLabel;

  public final TextViewRegular thirdLabel;

  public final TextViewSemiBold thirdValue;

  public final TextViewRegular fourthLabel;

  public final TextViewSemiBold fourthValue;

  public final TextViewRegular fifthLabel;

  public final TextViewRegular sixthLabel;

  public final TextViewSemiBold fifthValue;

  public final TextViewSemiBold txtTPSL;

  public final TextViewRegular seventhLabel;

  /**
   * Arguments are positional. fifthLabel and sixthLabel are adjacent TextViewRegular parameters,
   * followed by fifthValue and txtTPSL as adjacent TextViewSemiBold parameters. Swapping either
   * pair compiles and silently binds the wrong text view, so match arguments by name, not by
   * order.
   */
  private CircleProgressBinding2(ConstraintLayout rootView, TextViewSemiBold headerText,
      CircleProgressView circleProgress, Guideline firstGuideline, Guideline secondGuideline, View dividerView,
      TextViewRegular noteText, TextViewSemiBold firstValue, TextViewRegular firstLabel,
      TextViewSemiBold txtCondition, TextViewRegular secondLabel, TextViewRegular thirdLabel,
      TextViewSemiBold thirdValue, TextViewRegular fourthLabel, TextViewSemiBold fourthValue,
      TextViewRegular fifthLabel, TextViewRegular sixthLabel, TextViewSemiBold fifthValue,
      TextViewSemiBold txtTPSL, TextViewRegular seventhLabel) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.circleProgress = circleProgress;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.dividerView = dividerView;
    this.noteText = noteText;
    this.firstValue = firstValue;
    this.firstLabel = firstLabel;
    this.txtCondition = txtCondition;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.thirdValue = thirdValue;
    this.fourthLabel = fourthLabel;
    this.fourthValue = fourthValue;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.fifthValue = fifthValue;
    this.txtTPSL = txtTPSL;
    this.seventhLabel = seventhLabel;
  }

  /**
   * Looks up all nineteen children of view inside the labelled block, in a fixed order. A null
   * result breaks out at once, skipping every later lookup. Only when all nineteen are found is
   * view itself cast to ConstraintLayout. A tree with a different root class therefore fails with
   * ClassCastException, not with the missing-view error.
   */
  public static CircleProgressBinding2 bind(View view) {
    // ID of the child looked up last; named in the exception when it is missing
    int id;
    missingId: {
      // The ID must be stored before its lookup; if it were stored after, a null result would
      // leave id on the previous child and the message would name the wrong view.
      id = 2131362183;
      // findChildViewById returns null when no descendant carries the ID, and a null passes the
      // cast unchanged. A found view of another class makes the cast throw ClassCastException.
      TextViewSemiBold headerText = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (headerText == null)
        break missingId;
      id = 2131362263;
      CircleProgressView circleProgress = (CircleProgressView) ViewBindings.findChildViewById(view, id);
      if (circleProgress == null)
        break missingId;
      // Example: if headerText and circleProgress are found but this lookup returns null, id still
      // holds this guideline's ID when the block is left, so the exception names the first
      // guideline's resource entry.
      id = 2131362580;
      Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
      if (firstGuideline == null)
        break missingId;
      id = 2131362592;
      Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
      if (secondGuideline == null)
        break missingId;
      id = 2131362835;
      View dividerView = ViewBindings.findChildViewById(view, id);
      if (dividerView == null)
        break missingId;
      id = 2131363129;
      TextViewRegular noteText = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (noteText == null)
        break missingId;
      id = 2131363599;
      TextViewSemiBold firstValue = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (firstValue == null)
        break missingId;
      id = 2131363601;
      TextViewRegular firstLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (firstLabel == null)
        break missingId;
      id = 2131363617;
      TextViewSemiBold txtCondition = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (txtCondition == null)
        break missingId;
      id = 2131363618;
      TextViewRegular secondLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (secondLabel == null)
        break missingId;
      id = 2131363620;
      TextViewRegular thirdLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (thirdLabel == null)
        break missingId;
      id = 2131363667;
      TextViewSemiBold thirdValue = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (thirdValue == null)
        break missingId;
      id = 2131363668;
      TextViewRegular fourthLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (fourthLabel == null)
        break missingId;
      id = 2131363676;
      TextViewSemiBold fourthValue = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (fourthValue == null)
        break missingId;
      id = 2131363677;
      TextViewRegular fifthLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (fifthLabel == null)
        break missingId;
      id = 2131363683;
      TextViewRegular sixthLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (sixthLabel == null)
        break missingId;
      id = 2131363691;
      TextViewSemiBold fifthValue = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (fifthValue == null)
        break missingId;
      id = 2131363692;
      TextViewSemiBold txtTPSL = (TextViewSemiBold) ViewBindings.findChildViewById(view, id);
      if (txtTPSL == null)
        break missingId;
      id = 2131363693;
      TextViewRegular seventhLabel = (TextViewRegular) ViewBindings.findChildViewById(view, id);
      if (seventhLabel == null)
        break missingId;
      // Reached only when all nineteen lookups succeeded; the arguments must stay in the
      // constructor's parameter order, which the compiler checks only by type.
      return new CircleProgressBinding2((ConstraintLayout) view, headerText, circleProgress, firstGuideline,
          secondGuideline, dividerView, noteText, firstValue, firstLabel, txtCondition, secondLabel, thirdLabel,
          thirdValue, fourthLabel, fourthValue, fifthLabel, sixthLabel, fifthValue, txtTPSL, seventhLabel);
    }
    // Reached only through a break. getResourceName turns the ID left in id into its
    // package:type/entry name. It throws Resources.NotFoundException itself if no resource has
    // that ID.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters. The view is then
   * added to parent when attachToParent is true, which requires a non-null parent because addView
   * is called on it. bind runs after attaching, so a missing child throws with the view already
   * inside parent.
   */
  public static CircleProgressBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131558585, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Returns the same root view that bind received, which is the view to place in a host container.
   */
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
