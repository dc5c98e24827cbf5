/*
 * Binds a RelativeLayout-rooted loading layout to typed references for four required children.
 * Only bind is provided, so callers must inflate the layout or obtain its root view themselves.
 * The first child that is missing stops binding with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewSemiBold;

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class LoadingBinding {
  private final RelativeLayout rootLayout;

  public final TextViewSemiBold titleText;

  public final LinearLayout contentContainer;

  public final ProgressBar progressBar;

  public final TextViewBold actionText;

  private LoadingBinding(RelativeLayout rootLayout, TextViewSemiBold titleText,
      LinearLayout contentContainer, ProgressBar progressBar,
      TextViewBold actionText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.progressBar = progressBar;
    this.actionText = actionText;
  }

  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Children are looked up in a fixed order, and the first one missing wins: its id stays in the
   * local when the break leaves the block. A view of the wrong class throws ClassCastException at
   * its assignment.
   */
  public static LoadingBinding bind(View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = 2131362212;
      TextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362795;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131363127;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363653;
      TextViewBold actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException after every child was found.
      return new LoadingBinding((RelativeLayout) rootView, titleText, contentContainer, progressBar,
          actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
