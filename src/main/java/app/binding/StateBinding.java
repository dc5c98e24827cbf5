package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Binds an included state panel; its including layout finds it by the include id.
 */
public final class StateBinding {
  @NonNull
  private final RelativeLayout rootView;

  private StateBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new StateBinding((RelativeLayout) rootView);
  }
}
