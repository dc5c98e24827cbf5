/*
 * Declares the single method that HiltJalriBexFragmentBase.inject calls on its cast component.
 */
package jalribex;

import com.dorritro.android.ui.wallet.deposit.jalribex.JalriBexFragment;

/**
 * Injects JalriBexFragment's dependencies.
 */
public interface JalriBexFragmentComponent {
  void injectJalriBexFragment(JalriBexFragment jalriBexFragment);
}
