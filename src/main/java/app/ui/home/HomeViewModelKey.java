package app.ui.home;

import bh.b_2;
import bh.c_2;

public final class HomeViewModelKey implements c_2 {
  /**
   * Derived by b_2.d from the class-name string, not from a class reference.
   */
  public static String getKey() {
    return b_2.d(HomeViewModelClass.className());
  }
}
