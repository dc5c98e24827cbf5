package com.dorritro.android.ui.futures.createorder.dialog.futuresquiz;

import bh.b_2;
import bh.c_2;

/**
 * Static key value for {@link FuturesQuizViewModel}
 */
public final class FuturesQuizViewModelKey implements c_2 {
  public static String viewModelKey() {
  // Derived from the class name string, so renaming or moving the view model changes this key.
  return b_2.d(FuturesQuizViewModelName.viewModelClassName());
}
}
