/*
 * Binds a title, a list, an image, a progress bar and a nested binding for an included layout
 * under a ConstraintLayout root. The inflate path always ends in bind, which finds each child by
 * id and throws a NullPointerException naming the first one absent. The included view is handed to
 * LoadingBinding.bind, and the result is stored instead of the raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import customView.TextViewBold;
import androidx.viewbinding.ViewBindings;

public final class ProgressRecyclerBinding {
  private final ConstraintLayout rootView;

  public final TextViewBold titleText;

  public final RecyclerView activitiesRv;

  public final ImageView imageView;

  /**
   * Holds the binding returned for the included view, not the view itself.
   */
  public final LoadingBinding layoutTryAgain;

  public final ProgressBar progressBar;

  private ProgressRecyclerBinding(ConstraintLayout rootView,
      TextViewBold titleText, RecyclerView activitiesRv,
      ImageView imageView, LoadingBinding layoutTryAgain,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.activitiesRv = activitiesRv;
    this.imageView = imageView;
    this.layoutTryAgain = layoutTryAgain;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProgressRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.progress_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressRecyclerBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.title_text;
      // A view found under this id that is not a TextViewBold raises a ClassCastException instead
      // of the missing-id error.
      TextViewBold titleText = (TextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView activitiesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activitiesRv == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because only its presence matters here.
      // LoadingBinding.bind runs before progress_bar is looked up, so anything it throws surfaces
      // ahead of a missing progress bar.
      id = R.id.included_binding;
      View layoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAgain == null) {
        break missingId;
      }
      LoadingBinding loadingBinding = LoadingBinding.bind(layoutTryAgain);

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressRecyclerBinding((ConstraintLayout) rootView, titleText, activitiesRv,
          imageView, loadingBinding, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
