package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Binds an included header bar; its including layout finds it by the include id.
 */
public final class HeaderBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HeaderBarBinding((RelativeLayout) rootView);
  }
}
