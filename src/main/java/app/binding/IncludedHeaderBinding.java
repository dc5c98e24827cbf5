package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Binds an included header; its including layout finds it by the include id.
 */
public final class IncludedHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludedHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludedHeaderBinding((RelativeLayout) rootView);
  }
}
