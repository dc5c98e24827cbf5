/*
 * Binds five text views inside a LinearLayout root to public fields, either from a freshly
 * inflated layout or from an existing view tree. The inflate method always routes through bind, so
 * both paths run the same lookups and throw the same NullPointerException naming the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import customView.TextViewRegular;
import customView.TextViewSemiBold;
import androidx.viewbinding.ViewBindings;

public final class LinearTextBinding2 {
  private final LinearLayout rootView;

  public final TextViewSemiBold boldTextFirst;

  public final TextViewRegular regularTextFirst;

  public final TextViewRegular regularTextSecond;

  public final TextViewSemiBold boldTextSecond;

  public final TextViewSemiBold boldTextThird;

  private LinearTextBinding2(LinearLayout rootView,
      TextViewSemiBold boldTextFirst, TextViewRegular regularTextFirst,
      TextViewRegular regularTextSecond, TextViewSemiBold boldTextSecond,
      TextViewSemiBold boldTextThird) {
    this.rootView = rootView;
    this.boldTextFirst = boldTextFirst;
    this.regularTextFirst = regularTextFirst;
    this.regularTextSecond = regularTextSecond;
    this.boldTextSecond = boldTextSecond;
    this.boldTextThird = boldTextThird;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the root
   * itself when asked; with attachToParent true and a null parent, addView throws a
   * NullPointerException.
   */
  public static LinearTextBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order and stops at the first absent one, so later ids are
   * never searched; for example, if regular_text_first is absent, the message names it even when
   * bold_text_second is also absent.
   */
  public static LinearTextBinding2 bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bold_text_first;
      TextViewSemiBold boldTextFirst = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (boldTextFirst == null) {
        break missingId;
      }

      id = R.id.regular_text_first;
      TextViewRegular regularTextFirst = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularTextFirst == null) {
        break missingId;
      }

      id = R.id.regular_text_second;
      TextViewRegular regularTextSecond = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularTextSecond == null) {
        break missingId;
      }

      id = R.id.bold_text_second;
      TextViewSemiBold boldTextSecond = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (boldTextSecond == null) {
        break missingId;
      }

      id = R.id.bold_text_third;
      TextViewSemiBold boldTextThird = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (boldTextThird == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than with the missing-id error.
      return new LinearTextBinding2((LinearLayout) rootView, boldTextFirst, regularTextFirst,
          regularTextSecond, boldTextSecond, boldTextThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
