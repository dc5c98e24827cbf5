/*
 * Binds regular, semi-bold and bold text views under a RelativeLayout root to public fields. Both
 * inflate and bind end in the same lookup, which builds the binding only once all three views are
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;
import androidx.viewbinding.ViewBindings;

public final class RelativeTextBinding {
  private final RelativeLayout rootView;

  public final TextViewRegular regularText;

  public final TextViewSemiBold semiBoldText;

  public final TextViewBold boldText;

  private RelativeTextBinding(RelativeLayout rootView,
      TextViewRegular regularText, TextViewSemiBold semiBoldText,
      TextViewBold boldText) {
    this.rootView = rootView;
    this.regularText = regularText;
    this.semiBoldText = semiBoldText;
    this.boldText = boldText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RelativeTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up regular_text, semi_bold_text, then bold_text; the id variable always holds the last
   * one tried, so if semi_bold_text is absent the message names it and bold_text is never
   * searched.
   */
  public static RelativeTextBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.regular_text;
      // Each cast assumes the view under that id has the matching text class; a differently typed
      // view throws a ClassCastException.
      TextViewRegular regularText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.semi_bold_text;
      TextViewSemiBold semiBoldText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText == null) {
        break missingId;
      }

      id = R.id.bold_text;
      TextViewBold boldText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // Casting happens after the lookups, so a root that is not a RelativeLayout fails with a
      // ClassCastException even when all three children exist.
      return new RelativeTextBinding((RelativeLayout) rootView, regularText, semiBoldText, boldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
