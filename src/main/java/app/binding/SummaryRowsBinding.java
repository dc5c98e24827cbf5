/*
 * Binds a LinearLayout-rooted block of eight text views: three in the regular style and five in
 * bold, held in numbered fields. inflate creates the tree from a layout resource and passes it to
 * bind, which can also take a tree the caller built. bind looks up the children by id in a fixed
 * order and builds the binding only when all eight are found. Otherwise it throws a
 * NullPointerException naming the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class SummaryRowsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular regularText1;

  @NonNull
  public final TextViewBold boldText1;

  @NonNull
  public final TextViewRegular regularText2;

  @NonNull
  public final TextViewBold boldText2;

  @NonNull
  public final TextViewBold boldText3;

  @NonNull
  public final TextViewBold boldText4;

  @NonNull
  public final TextViewBold boldText5;

  @NonNull
  public final TextViewRegular regularText3;

  private SummaryRowsBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular regularText1, @NonNull TextViewBold boldText1,
      @NonNull TextViewRegular regularText2, @NonNull TextViewBold boldText2,
      @NonNull TextViewBold boldText3, @NonNull TextViewBold boldText4,
      @NonNull TextViewBold boldText5, @NonNull TextViewRegular regularText3) {
    this.rootView = rootView;
    this.regularText1 = regularText1;
    this.boldText1 = boldText1;
    this.regularText2 = regularText2;
    this.boldText2 = boldText2;
    this.boldText3 = boldText3;
    this.boldText4 = boldText4;
    this.boldText5 = boldText5;
    this.regularText3 = regularText3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand uses the parent's layout params but attaches
    // only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131558606, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryRowsBinding bind(@NonNull View rootView) {
    int id;
    // If the first two lookups succeed and the third returns null, id still holds the third id at
    // the break, so the message names that view and the last five are never searched.
    missingId: {
      id = 2131362467;
      // Each cast assumes the child's class; a view with the right id but a different type throws
      // ClassCastException rather than the missing-view exception.
      TextViewRegular regularText1 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText1 == null) {
        break missingId;
      }

      id = 2131363599;
      TextViewBold boldText1 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText1 == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewRegular regularText2 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText2 == null) {
        break missingId;
      }

      id = 2131363628;
      TextViewBold boldText2 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText2 == null) {
        break missingId;
      }

      id = 2131363632;
      TextViewBold boldText3 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText3 == null) {
        break missingId;
      }

      id = 2131363667;
      TextViewBold boldText4 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText4 == null) {
        break missingId;
      }

      id = 2131363691;
      TextViewBold boldText5 = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText5 == null) {
        break missingId;
      }

      id = 2131363702;
      TextViewRegular regularText3 = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all eight lookups succeed.
      return new SummaryRowsBinding((LinearLayout) rootView, regularText1, boldText1, regularText2,
          boldText2, boldText3, boldText4, boldText5, regularText3);
    }
    // The resource name of the failing id goes into the message so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
