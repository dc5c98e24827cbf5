/*
 * Returns the fully qualified class name of FuturesQuizViewModel as a fixed string.
 */
package com.dorritro.android.ui.futures.createorder.dialog.futuresquiz;

public final class FuturesQuizViewModelName {
  public static String viewModelClassName() {
  return "com.dorritro.android.ui.futures.createorder.dialog.futuresquiz.FuturesQuizViewModel";
}
}
