/*
 * Binds a ConstraintLayout-rooted header holding a LinearLayout and three text views in bold,
 * semi-bold and regular styles. inflate builds the tree from a layout resource and forwards it to
 * bind, which can also take an existing tree. The root itself is exposed twice: through getRoot
 * and as the contentLayout field. The four children are found by id in order, and the first one
 * missing aborts binding with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class HeaderBinding3 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextViewSemiBold semiBoldText;

  @NonNull
  public final TextViewBold boldText;

  @NonNull
  public final TextViewRegular regularText;

  private HeaderBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextViewSemiBold semiBoldText, @NonNull TextViewBold boldText,
      @NonNull TextViewRegular regularText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
    this.semiBoldText = semiBoldText;
    this.boldText = boldText;
    this.regularText = regularText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the parent's layout params while leaving
    // attachment optional; attaching requires a non-null parent.
    View root = inflater.inflate(2131558446, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, not a child, so it can never take the missing-id path; a
      // root that is not a ConstraintLayout fails here with ClassCastException before any child is
      // searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id gets its first value here, before any break, which is what lets the code after the
      // block read it.
      id = 2131362798;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363615;
      TextViewSemiBold semiBoldText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText == null) {
        break missingId;
      }

      id = 2131363665;
      TextViewBold boldText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = 2131363667;
      TextViewRegular regularText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      return new HeaderBinding3((ConstraintLayout) rootView, contentLayout, linearLayout,
          semiBoldText, boldText, regularText);
    }
    // The id reaching this line is the one whose lookup returned null, converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
