package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Binds an included info panel; its including layout finds it by the include id.
 */
public final class InfoPanelBinding {
  @NonNull
  private final RelativeLayout rootView;

  private InfoPanelBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new InfoPanelBinding((RelativeLayout) rootView);
  }
}
