package resetpass.hilt;

import bh.b_2;
import bh.c_2;

public final class ResetPasswordViewModelKey implements c_2 {
  public static String getViewModelKey() {
    // Derived from getViewModelName, so changing that string changes this key.
    return b_2.d(ResetPasswordViewModelName.getViewModelName());
  }
}
