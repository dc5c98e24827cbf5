/*
 * Binds a RelativeLayout-rooted panel holding an image button, a recycler view, and regular and
 * bold text views. inflate turns a layout resource into a view tree and passes it to bind, which
 * can also be given an existing tree. bind finds the four children in a fixed order and stores
 * them in public final fields. The first child it cannot find ends binding with a
 * NullPointerException naming that view, so no partly filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;

public final class RecyclerPanelBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewRegular regularText;

  @NonNull
  public final TextViewBold boldText;

  private RecyclerPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButton, @NonNull RecyclerView recyclerView,
      @NonNull TextViewRegular regularText, @NonNull TextViewBold boldText) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.recyclerView = recyclerView;
    this.regularText = regularText;
    this.boldText = boldText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses the parent only for layout params; the explicit addView below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(2131558497, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of the block leaves id naming exactly the
    // child that was not found.
    missingId: {
      id = 2131362672;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131363137;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363288;
      TextViewRegular regularText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = 2131363494;
      TextViewBold boldText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new RecyclerPanelBinding((RelativeLayout) rootView, imageButton, recyclerView,
          regularText, boldText);
    }
    // getResourceName throws Resources.NotFoundException for an id the resources do not know,
    // which would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
