/*
 * Injection entry point reached by casting SelectJalriBexFragmentBase's generated component to
 * this type.
 */
package app.ui.jalribex;

import com.dorritro.android.ui.wallet.deposit.selectasset.SelectJalriBexFragment;

public interface SelectDepositFragmentInjector {
  void injectFragment(SelectJalriBexFragment fragment);
}
