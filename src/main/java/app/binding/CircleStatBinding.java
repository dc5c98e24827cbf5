/*
 * Binds a ConstraintLayout-rooted layout that shows a CircleView beside a bold, a semi-bold and
 * two regular text views, keeping a typed reference to each. inflate creates the tree from a
 * layout resource and passes it to bind, and bind can also be called on an existing tree. All five
 * children must be present. Otherwise bind throws before any binding object exists, so a returned
 * instance always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorritro.android.view.CircleView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class CircleStatBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewRegular firstText;

  @NonNull
  public final TextViewRegular secondText;

  @NonNull
  public final TextViewBold boldText;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final TextViewSemiBold semiBoldText;

  private CircleStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewRegular firstText, @NonNull TextViewRegular secondText,
      @NonNull TextViewBold boldText, @NonNull CircleView circleView,
      @NonNull TextViewSemiBold semiBoldText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.boldText = boldText;
    this.circleView = circleView;
    this.semiBoldText = semiBoldText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(2131558579, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleStatBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order, and the first null one stops the search, so later
    // children are never looked up.
    missingId: {
      id = 2131362367;
      // A child with the expected id but a different class makes this cast throw
      // ClassCastException, not the missing-view exception below.
      TextViewRegular firstText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363485;
      TextViewRegular secondText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363495;
      TextViewBold boldText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = 2131363719;
      CircleView circleView = (CircleView) ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = 2131363740;
      TextViewSemiBold semiBoldText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText == null) {
        break missingId;
      }

      return new CircleStatBinding((ConstraintLayout) rootView, firstText, secondText, boldText,
          circleView, semiBoldText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; an id
    // unknown to the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
