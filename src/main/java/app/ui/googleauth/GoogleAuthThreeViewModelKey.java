package app.ui.googleauth;

import bh.b_2;
import bh.c_2;

public final class GoogleAuthThreeViewModelKey implements c_2 {
  /**
   * Derived by b_2.d from the class-name string, not from a class reference.
   */
  public static String getKey() {
    return b_2.d(GoogleAuthThreeViewModelClass.className());
  }
}
