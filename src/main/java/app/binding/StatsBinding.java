/*
 * Binds a layout whose root is a ConstraintLayout and whose required children are all
 * TextViewRegular or TextViewSemiBold views, exposing each as a final field. inflate creates the
 * hierarchy and hands its root to bind. bind looks up the children by resource ID in a fixed order
 * and constructs the instance only when every one is found. A missing ID makes bind throw a
 * NullPointerException naming it, so returned instances always have every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class StatsBinding {
  /**
   * This is the inflated root, returned by getRoot. It is filled by casting the view passed to
   * bind, so a root of another class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewRegular textRegular1;

  @NonNull
  public final TextViewSemiBold textSemiBold1;

  @NonNull
  public final TextViewSemiBold textSemiBold2;

  @NonNull
  public final TextViewRegular textRegular2;

  @NonNull
  public final TextViewSemiBold textSemiBold3;

  @NonNull
  public final TextViewRegular textRegular3;

  @NonNull
  public final TextViewSemiBold textSemiBold4;

  @NonNull
  public final TextViewSemiBold textSemiBold5;

  @NonNull
  public final TextViewRegular textRegular4;

  @NonNull
  public final TextViewSemiBold textSemiBold6;

  /**
   * This constructor is reachable only from bind, which supplies a non-null view for each
   * parameter. Neighbouring parameters share types, so the call's argument order must match this
   * list exactly.
   */
  private StatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewRegular textRegular1,
      @NonNull TextViewSemiBold textSemiBold1, @NonNull TextViewSemiBold textSemiBold2,
      @NonNull TextViewRegular textRegular2, @NonNull TextViewSemiBold textSemiBold3,
      @NonNull TextViewRegular textRegular3, @NonNull TextViewSemiBold textSemiBold4,
      @NonNull TextViewSemiBold textSemiBold5, @NonNull TextViewRegular textRegular4,
      @NonNull TextViewSemiBold textSemiBold6) {
    this.rootView = rootView;
    this.textRegular1 = textRegular1;
    this.textSemiBold1 = textSemiBold1;
    this.textSemiBold2 = textSemiBold2;
    this.textRegular2 = textRegular2;
    this.textSemiBold3 = textSemiBold3;
    this.textRegular3 = textRegular3;
    this.textSemiBold4 = textSemiBold4;
    this.textSemiBold5 = textSemiBold5;
    this.textRegular4 = textRegular4;
    this.textSemiBold6 = textSemiBold6;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's root, which bind requires. A
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(2131558597, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the throw below. The return inside this block is reached only
    // after all ten child views are found.
    missingId: {
      id = 2131362127;
      // Each cast fixes the class the layout must declare for that ID. A mismatch throws a
      // ClassCastException instead of the missing-view error.
      TextViewRegular textRegular1 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular1 == null) {
        break missingId;
      }

      id = 2131362128;
      TextViewSemiBold textSemiBold1 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBold1 == null) {
        break missingId;
      }

      id = 2131362277;
      TextViewSemiBold textSemiBold2 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBold2 == null) {
        break missingId;
      }

      id = 2131362721;
      TextViewRegular textRegular2 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular2 == null) {
        break missingId;
      }

      id = 2131362722;
      TextViewSemiBold textSemiBold3 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBold3 == null) {
        break missingId;
      }

      id = 2131363118;
      TextViewRegular textRegular3 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular3 == null) {
        break missingId;
      }

      id = 2131363119;
      TextViewSemiBold textSemiBold4 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBold4 == null) {
        break missingId;
      }

      id = 2131363182;
      TextViewSemiBold textSemiBold5 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBold5 == null) {
        break missingId;
      }

      id = 2131363530;
      TextViewRegular textRegular4 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (textRegular4 == null) {
        break missingId;
      }

      id = 2131363531;
      TextViewSemiBold textSemiBold6 = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (textSemiBold6 == null) {
        break missingId;
      }

      return new StatsBinding((ConstraintLayout) rootView, textRegular1, textSemiBold1,
          textSemiBold2, textRegular2, textSemiBold3, textRegular3, textSemiBold4, textSemiBold5,
          textRegular4, textSemiBold6);
    }
    // id keeps the value of the failed lookup, so the resource name shows which required view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
