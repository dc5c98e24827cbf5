package app.di;

import com.dorritro.android.data.bybit.v5.source.account.AccountServiceBybitV5;

import bh.b_2;
import bh.c_2;
import retrofit2.Retrofit;

public final class AccountServiceProvider implements c_2 {
  /**
   * Builds the account service on the shared Retrofit and passes it through b_2.d.
   */
  public static AccountServiceBybitV5 provideAccountService(ServiceModule instance,
      Retrofit retrofit) {
    return b_2.d(instance.provideAccountService(retrofit));
  }
}
