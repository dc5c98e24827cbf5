/*
 * Wraps an already inflated header view and looks up its back button and title once, so callers
 * can reach them as fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.dorritro.android.R;

import customView.TextViewBold;

/**
 * Binds an included header (back button and title); its including layout finds it by the include
 * id.
 */
public final class IncludedHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextViewBold titleText;

  private IncludedHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextViewBold titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedHeaderBinding bind(@NonNull View rootView) {
    // Both children are searched for only inside rootView; findChildViewById returns null when the
    // id isn't there.
    ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.imgBack);
    TextViewBold titleText = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
    // Either missing child fails with the same message, which names neither id.
    if (backButton == null || titleText == null) {
      throw new NullPointerException("Missing required view in the included header");
    }
    // The cast needs the root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    return new IncludedHeaderBinding((RelativeLayout) rootView, backButton, titleText);
  }
}
