package app.di;

import com.dorritro.android.AppController;
import com.dorritro.android.data.repo.socket.futures.FuturesSocketLifecycle;

import com.tinder.scarlet.Scarlet;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class FuturesRepositoryProvider implements Factory<Scarlet> {
  /**
   * Builds the futures Scarlet from the builder, HTTP client, app controller and futures socket
   * lifecycle, passed through Preconditions.checkNotNullFromProvides.
   */
  public static Scarlet provideFuturesRepository(NetworkModule instance, Scarlet.Builder builder,
      OkHttpClient okHttpClient, AppController appController,
      FuturesSocketLifecycle futuresSocketLifeCycle) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuturesScarlet(builder, okHttpClient, appController, futuresSocketLifeCycle));
  }
}
