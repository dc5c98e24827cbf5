package app.di;

import com.dorritro.android.AppController;
import com.dorritro.android.data.repo.socket.spot.SpotSocketLifecycle;

import com.tinder.scarlet.Scarlet;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class SpotRepositoryProvider implements Factory<Scarlet> {
  /**
   * Builds the spot Scarlet from the builder, HTTP client, app controller and spot socket lifecycle,
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static Scarlet provideSpotRepository(NetworkModule instance, Scarlet.Builder builder,
      OkHttpClient okHttpClient, AppController appController,
      SpotSocketLifecycle spotSocketLifeCycle) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpotScarlet(builder, okHttpClient, appController, spotSocketLifeCycle));
  }
}
