/*
 * Wraps a layout whose root is a RelativeLayout and keeps typed references to an image button, a
 * recycler view and a bold text view found inside it. Callers either call inflate, which builds
 * the view tree from a layout resource and hands it to bind, or call bind on a view tree they
 * already hold. bind searches for each child once, so later code reads the public fields instead
 * of searching again.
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

public final class ButtonListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewBold boldText;

  private ButtonListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imageButton, @NonNull RecyclerView recyclerView,
      @NonNull TextViewBold boldText) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.recyclerView = recyclerView;
    this.boldText = boldText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; the add happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131558498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the resource id of the current lookup, so a null result breaks out carrying the id
    // of the first missing child, which the code after the block names in the exception.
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

      id = 2131363494;
      TextViewBold boldText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ButtonListBinding((RelativeLayout) rootView, imageButton, recyclerView, boldText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
