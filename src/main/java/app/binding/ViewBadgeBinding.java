/*
 * Binds a ConstraintLayout-rooted badge made of a plain View field named selectedItemSign and a
 * bold text view. inflate builds the tree from a layout resource and forwards it to bind, which
 * can also take an existing tree. The root is stored twice, as rootView and as contentLayout. Both
 * children must be present, or bind throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;

public final class ViewBadgeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View selectedItemSign;

  @NonNull
  public final TextViewBold boldText;

  private ViewBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View selectedItemSign,
      @NonNull TextViewBold boldText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.selectedItemSign = selectedItemSign;
    this.boldText = boldText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses its layout params without attaching; the add below runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(2131558445, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root itself, so it needs no lookup and cannot be missing; a root of
      // another type throws ClassCastException before any child is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131363290;
      // selectedItemSign is kept as a plain View, so this step can fail only by being absent,
      // never by a cast.
      View selectedItemSign = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemSign == null) {
        break missingId;
      }

      id = 2131363695;
      TextViewBold boldText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      return new ViewBadgeBinding((ConstraintLayout) rootView, contentLayout, selectedItemSign,
          boldText);
    }
    // id holds whichever of the two lookups returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
