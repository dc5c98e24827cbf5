package app.di;

import com.dorritro.android.data.bybit.v5.source.account.AccountServiceBybitV5;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public abstract class AccountServiceProvider implements Factory<AccountServiceBybitV5> {
  /**
   * Builds the account service on the shared Retrofit and passes it through Preconditions.checkNotNullFromProvides.
   */
  public static AccountServiceBybitV5 provideAccountService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountService(retrofit));
  }
}
