package app.di;

import com.dorritro.android.data.dorritro.source.ServiceClyV1;

import bh.b_2;
import bh.c_2;
import retrofit2.Retrofit;

public final class BackendServiceProvider implements c_2 {
  /**
   * Builds the backend service on the given Retrofit, passed through b_2.d.
   */
  public static ServiceClyV1 provideBackendService(ServiceModule instance, Retrofit retrofit) {
    return b_2.d(instance.provideBackendService(retrofit));
  }
}
