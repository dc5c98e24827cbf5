/*
 * Binds a layout rooted in a NestedScrollView that holds an image view, text views in regular,
 * semi-bold and bold styles, a recycler view and a progress bar. inflate builds the tree from a
 * layout resource and passes it to bind, and bind can also run on a tree the caller inflated. Each
 * of the six children is found once by id, in a fixed order. The binding object is created only
 * when every child exists; otherwise the first missing one is reported by name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import customView.TextViewBold;
import customView.TextViewRegular;
import customView.TextViewSemiBold;

public final class ScrollListBinding2 {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewRegular regularText;

  @NonNull
  public final TextViewSemiBold semiBoldText;

  @NonNull
  public final TextViewBold boldText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private ScrollListBinding2(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextViewRegular regularText, @NonNull TextViewSemiBold semiBoldText,
      @NonNull TextViewBold boldText, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.regularText = regularText;
    this.semiBoldText = semiBoldText;
    this.boldText = boldText;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, and false postpones attaching;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131558551, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollListBinding2 bind(@NonNull View rootView) {
    int id;
    // For example, if the first three lookups succeed and the bold text is missing, the break
    // leaves with id set to that fourth id, and the recycler view and progress bar are never
    // searched.
    missingId: {
      id = 2131362130;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362281;
      // Each cast assumes the child's class; a view with this id but another type throws
      // ClassCastException instead of taking the missing-id path.
      TextViewRegular regularText = (TextViewRegular) ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = 2131362289;
      TextViewSemiBold semiBoldText = (TextViewSemiBold) ViewBindings.findChildViewById(rootView, id);
      if (semiBoldText == null) {
        break missingId;
      }

      id = 2131362750;
      TextViewBold boldText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = 2131362751;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363132;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all six children are found.
      return new ScrollListBinding2((NestedScrollView) rootView, imageView, regularText,
          semiBoldText, boldText, recyclerView, progressBar);
    }
    // The id left from the failed step is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
