package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import customView.TextViewBold;

/**
 * Binds four bold title texts in text_quad plus titleTextFirstLayout, a RelativeLayout separate
 * from the root.
 */
public final class TextQuadBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewBold titleTextFirst;

  @NonNull
  public final RelativeLayout titleTextFirstLayout;

  @NonNull
  public final TextViewBold titleTextFourth;

  @NonNull
  public final TextViewBold titleTextSecond;

  @NonNull
  public final TextViewBold titleTextThird;

  private TextQuadBinding(@NonNull RelativeLayout rootView, @NonNull TextViewBold titleTextFirst,
      @NonNull RelativeLayout titleTextFirstLayout, @NonNull TextViewBold titleTextFourth,
      @NonNull TextViewBold titleTextSecond, @NonNull TextViewBold titleTextThird) {
    this.rootView = rootView;
    this.titleTextFirst = titleTextFirst;
    this.titleTextFirstLayout = titleTextFirstLayout;
    this.titleTextFourth = titleTextFourth;
    this.titleTextSecond = titleTextSecond;
    this.titleTextThird = titleTextThird;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextQuadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_quad, parent, false);
    // parent must be non-null when attachToParent is true; inflate passes false, so only this call
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextQuadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title_text_first;
      TextViewBold titleTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (titleTextFirst == null) {
        break missingId;
      }

      // Checked after title_text_first, so if both are missing only title_text_first is reported.
      id = R.id.title_text_first_layout;
      // Must be a RelativeLayout; since findChildViewById skips rootView itself, it has to be a
      // descendant.
      RelativeLayout titleTextFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextFirstLayout == null) {
        break missingId;
      }

      id = R.id.title_text_fourth;
      TextViewBold titleTextFourth = ViewBindings.findChildViewById(rootView, id);
      if (titleTextFourth == null) {
        break missingId;
      }

      id = R.id.title_text_second;
      TextViewBold titleTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleTextSecond == null) {
        break missingId;
      }

      id = R.id.title_text_third;
      TextViewBold titleTextThird = ViewBindings.findChildViewById(rootView, id);
      if (titleTextThird == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after all five children are found.
      return new TextQuadBinding((RelativeLayout) rootView, titleTextFirst, titleTextFirstLayout,
          titleTextFourth, titleTextSecond, titleTextThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
