/*
 * inflate builds the text_quad tree and calls bind. bind finds five children under the
 * RelativeLayout root, fails on the first one that is missing, and otherwise returns them together
 * with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;

/**
 * Binds four bold title texts in text_quad plus middleLayout, a RelativeLayout separate
 * from the root.
 */
public final class TextQuadBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from title_text_first; the other labels come from title_text_second, title_text_third
   * and title_text_fourth.
   */
  @NonNull
  public final TextViewBold firstLabel;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextViewBold fourthLabel;

  @NonNull
  public final TextViewBold secondLabel;

  @NonNull
  public final TextViewBold thirdLabel;

  /**
   * Parameters run first, middle, fourth, second, third, the same order as the lookups in bind, so
   * the call at the end of bind lines up by position.
   */
  private TextQuadBinding(@NonNull RelativeLayout rootView, @NonNull TextViewBold firstLabel,
      @NonNull RelativeLayout middleLayout, @NonNull TextViewBold fourthLabel,
      @NonNull TextViewBold secondLabel, @NonNull TextViewBold thirdLabel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.middleLayout = middleLayout;
    this.fourthLabel = fourthLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextQuadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.text_quad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextQuadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title_text_first;
      TextViewBold firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.title_text_first_layout;
      // Filled from title_text_first_layout. findChildViewById searches only below the root, so
      // this finds a nested layout and never returns rootView itself.
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.title_text_fourth;
      TextViewBold fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.title_text_second;
      TextViewBold secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.title_text_third;
      TextViewBold thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TextQuadBinding((RelativeLayout) rootView, firstLabel, middleLayout,
          fourthLabel, secondLabel, thirdLabel);
    }
    // For example, with title_text_third absent, id is title_text_third at the break and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
