package app.di;

import com.dorritro.android.AppController;
import com.dorritro.android.data.repo.socket.prv.PrivateSocketLifecycle;

import com.tinder.scarlet.Scarlet;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class PrivateRepositoryProvider implements Factory<Scarlet> {
  /**
   * Builds the private Scarlet from the builder, HTTP client, app controller and private socket
   * lifecycle, passed through Preconditions.checkNotNullFromProvides.
   */
  public static Scarlet providePrivateRepository(NetworkModule instance, Scarlet.Builder builder,
      OkHttpClient okHttpClient, AppController appController,
      PrivateSocketLifecycle privateSocketLifecycle) {
    return Preconditions.checkNotNullFromProvides(instance.providePrivateScarlet(builder, okHttpClient, appController, privateSocketLifecycle));
  }
}
