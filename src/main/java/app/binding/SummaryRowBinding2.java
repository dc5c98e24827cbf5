/*
 * Binds a ConstraintLayout-rooted summary layout to typed references for thirteen views. Twelve
 * are label and value children that bind finds by id in a fixed order, and one is the root itself.
 * inflate creates the layout and then calls bind. The first child lookup that returns null ends
 * binding with a NullPointerException naming that resource, so a returned instance has no null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

/**
 * Built only through bind or inflate, because the constructor is private.
 */
public final class SummaryRowBinding2 {
  private final ConstraintLayout rootLayout;

  public final TextViewRegular firstLabel;

  public final TextViewSemiBold firstValue;

  public final TextViewSemiBold secondValue;

  public final TextViewRegular secondLabel;

  public final TextViewSemiBold thirdValue;

  public final View separatorView;

  /**
   * The same object as rootLayout: bind assigns the root to both, so this is a public handle to
   * the root that getRoot also returns.
   */
  public final ConstraintLayout contentLayout;

  public final TextViewRegular fourthLabel;

  public final TextViewSemiBold fourthValue;

  public final TextViewRegular fifthLabel;

  public final TextViewSemiBold fifthValue;

  public final TextViewSemiBold sixthValue;

  public final TextViewRegular sixthLabel;

  private SummaryRowBinding2(ConstraintLayout rootLayout,
      TextViewRegular firstLabel, TextViewSemiBold firstValue,
      TextViewSemiBold secondValue, TextViewRegular secondLabel,
      TextViewSemiBold thirdValue, View separatorView,
      ConstraintLayout contentLayout, TextViewRegular fourthLabel,
      TextViewSemiBold fourthValue, TextViewRegular fifthLabel,
      TextViewSemiBold fifthValue, TextViewSemiBold sixthValue,
      TextViewRegular sixthLabel) {
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.secondLabel = secondLabel;
    this.thirdValue = thirdValue;
    this.separatorView = separatorView;
    this.contentLayout = contentLayout;
    this.fourthLabel = fourthLabel;
    this.fourthValue = fourthValue;
    this.fifthLabel = fifthLabel;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.sixthLabel = sixthLabel;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run in declaration order, and each first stores its id so that the code after the
   * block reports the missing child. A found view of the wrong class throws ClassCastException at
   * its assignment instead of the missing-view error.
   */
  public static SummaryRowBinding2 bind(View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = 2131362384;
      TextViewRegular firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131362385;
      TextViewSemiBold firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = 2131362511;
      TextViewSemiBold secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = 2131362543;
      TextViewRegular secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131362544;
      TextViewSemiBold thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = 2131362737;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so this field takes the root directly,
      // with no null check. The cast runs after the first six lookups and before the rest, so a
      // root that is not a ConstraintLayout throws ClassCastException here, even when a later
      // child is absent.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131363349;
      TextViewRegular fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131363350;
      TextViewSemiBold fourthValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthValue == null) {
        break missingId;
      }

      id = 2131363378;
      TextViewRegular fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = 2131363379;
      TextViewSemiBold fifthValue = ViewBindings.findChildViewById(rootView, id);
      if (fifthValue == null) {
        break missingId;
      }

      id = 2131363498;
      TextViewSemiBold sixthValue = ViewBindings.findChildViewById(rootView, id);
      if (sixthValue == null) {
        break missingId;
      }

      id = 2131363509;
      TextViewRegular sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      // rootView is cast a second time for rootLayout, so rootLayout and contentLayout end up
      // holding one object.
      return new SummaryRowBinding2((ConstraintLayout) rootView, firstLabel, firstValue,
          secondValue, secondLabel, thirdValue, separatorView, contentLayout, fourthLabel,
          fourthValue, fifthLabel, fifthValue, sixthValue, sixthLabel);
    }
    // Reached only by a break; getResourceName gives the readable form of the failing id and
    // throws Resources.NotFoundException for one it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SummaryRowBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters apply, then added only when
    // attachToParent is true; with a null parent that call fails at addView.
    View root = inflater.inflate(2131558584, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
