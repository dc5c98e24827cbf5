/*
 * Binds the totals_row layout, a LinearLayout root holding two semibold text views, to typed
 * fields. inflate builds the layout and calls bind, which requires both text IDs and throws an
 * exception naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewSemiBold;

public final class TotalsRowBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final TextViewSemiBold titleText;

  public final TextViewSemiBold subtitleText;

  private TotalsRowBinding(LinearLayout rootView, LinearLayout container,
      TextViewSemiBold titleText, TextViewSemiBold subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TotalsRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.totals_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TotalsRowBinding bind(View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before the text views are checked. container and getRoot then refer to the same object.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.titleText;
      TextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextViewSemiBold subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new TotalsRowBinding((LinearLayout) rootView, container, titleText, subtitleText);
    }
    // id holds whichever of the two IDs was missing when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
