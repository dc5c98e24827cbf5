/*
 * Binds four_pair_text, a layout with four title texts, each paired with a value text. inflate
 * builds the tree and passes its root to bind. bind finds all eight children below the
 * ConstraintLayout root and returns them in one object whose fields never change. The pairs are
 * looked up and passed in the order four, one, three, two rather than in numeric order, so the
 * constructor arguments must keep that same order.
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

public final class FourPairTextBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewRegular titleTextFour;

  @NonNull
  public final TextViewSemiBold titleTextFourValue;

  @NonNull
  public final TextViewRegular titleTextOne;

  @NonNull
  public final TextViewSemiBold titleTextOneValue;

  @NonNull
  public final TextViewRegular titleTextThree;

  @NonNull
  public final TextViewSemiBold titleTextThreeValue;

  @NonNull
  public final TextViewRegular titleTextTwo;

  @NonNull
  public final TextViewSemiBold titleTextTwoValue;

  /**
   * Each TextViewRegular parameter is followed by its TextViewSemiBold value. Swapping two
   * arguments of the same type would still compile, so the call in bind must match these
   * parameters by name.
   */
  private FourPairTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewRegular titleTextFour, @NonNull TextViewSemiBold titleTextFourValue,
      @NonNull TextViewRegular titleTextOne, @NonNull TextViewSemiBold titleTextOneValue,
      @NonNull TextViewRegular titleTextThree, @NonNull TextViewSemiBold titleTextThreeValue,
      @NonNull TextViewRegular titleTextTwo, @NonNull TextViewSemiBold titleTextTwoValue) {
    this.rootView = rootView;
    this.titleTextFour = titleTextFour;
    this.titleTextFourValue = titleTextFourValue;
    this.titleTextOne = titleTextOne;
    this.titleTextOneValue = titleTextOneValue;
    this.titleTextThree = titleTextThree;
    this.titleTextThreeValue = titleTextThreeValue;
    this.titleTextTwo = titleTextTwo;
    this.titleTextTwoValue = titleTextTwoValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourPairTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached and is added by hand when attachToParent is
    // true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.four_pair_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourPairTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title_text_four;
      // Each lookup casts its result to the declared type. A view of another class under
      // title_text_four would throw ClassCastException here instead of reaching the missing-ID
      // message.
      TextViewRegular titleTextFour = ViewBindings.findChildViewById(rootView, id);
      if (titleTextFour == null) {
        break missingId;
      }

      id = R.id.title_text_four_value;
      TextViewSemiBold titleTextFourValue = ViewBindings.findChildViewById(rootView, id);
      if (titleTextFourValue == null) {
        break missingId;
      }

      id = R.id.title_text_one;
      TextViewRegular titleTextOne = ViewBindings.findChildViewById(rootView, id);
      if (titleTextOne == null) {
        break missingId;
      }

      id = R.id.title_text_one_value;
      TextViewSemiBold titleTextOneValue = ViewBindings.findChildViewById(rootView, id);
      if (titleTextOneValue == null) {
        break missingId;
      }

      id = R.id.title_text_three;
      TextViewRegular titleTextThree = ViewBindings.findChildViewById(rootView, id);
      if (titleTextThree == null) {
        break missingId;
      }

      id = R.id.title_text_three_value;
      TextViewSemiBold titleTextThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (titleTextThreeValue == null) {
        break missingId;
      }

      id = R.id.title_text_two;
      TextViewRegular titleTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTwo == null) {
        break missingId;
      }

      id = R.id.title_text_two_value;
      TextViewSemiBold titleTextTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTwoValue == null) {
        break missingId;
      }

      // The root cast runs last, after all eight children were found.
      return new FourPairTextBinding((ConstraintLayout) rootView, titleTextFour,
          titleTextFourValue, titleTextOne, titleTextOneValue, titleTextThree, titleTextThreeValue,
          titleTextTwo, titleTextTwoValue);
    }
    // For example, if title_text_three_value is absent, id holds that ID when the break fires, and
    // the message ends with its full resource name in the form package:id/title_text_three_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
