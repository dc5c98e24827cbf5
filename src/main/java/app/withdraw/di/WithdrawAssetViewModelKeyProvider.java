/*
 * Provides the withdraw-asset view model's class name as a string key; checkNotNullFromProvides
 * rejects null.
 */
package app.withdraw.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class WithdrawAssetViewModelKeyProvider implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(WithdrawAssetViewModelName.viewModelName());
  }
}
