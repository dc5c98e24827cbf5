/*
 * Dagger module that builds the HTTP clients, two Retrofit instances and three Scarlet websocket
 * connections. REST traffic to Bybit v5 goes through the "bybit" client, which adds the signature
 * interceptor, proxy and 20-second timeouts; backend traffic uses the "backend" client with its
 * own header interceptor and 10-second timeouts. Base URLs and stream URLs come from JVM system
 * properties, with the literal second argument as the default. Each Scarlet gets a fresh builder,
 * the unqualified proxy client and a lifecycle that ties the socket to app foreground state plus
 * its per-stream registry, and connects through newSubscribedWebSocketFactory so no open or
 * failure event is lost.
 */
package app.di

import app.network.AppProxySelector
import app.network.ProxyAuthenticator
import app.network.adapter.FlowableCallAdapterFactory
import app.network2.DorriTroHeaderInterceptor
import api.signing.ApiSignatureInterceptor
import com.dorritro.android.AppController
import com.dorritro.android.data.bybit.v5.model.deserialaizer.BybitV5Deserializer
import com.dorritro.android.data.bybit.v5.model.response.InstrumentsInfoListResponse
import com.dorritro.android.data.bybit.v5.model.response.TickersResponse
import com.dorritro.android.data.repo.socket.futures.FuturesSocketLifecycle
import com.dorritro.android.data.repo.socket.prv.PrivateSocketLifecycle
import com.dorritro.android.data.repo.socket.spot.SpotSocketLifecycle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import org.reactivestreams.Subscriber
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Qualifiers decide which object each site receives: unqualified OkHttpClient is the proxy client,
 * which is unscoped, so every injection builds a new client with OkHttp's default timeouts;
 * unqualified Retrofit is the Bybit one, and unqualified Scarlet is the futures stream.
 */
@Module
class NetworkModule {

    //Provide Proxy HttpClient
    @Provides
    fun provideProxyHttpClient(
        proxyProvider: AppProxySelector,
        proxyAuthenticatorProvider: ProxyAuthenticator
    ): OkHttpClient =
        OkHttpClient.Builder()
            .proxySelector(proxyProvider)
            .proxyAuthenticator(proxyAuthenticatorProvider)
            .build()

    // Provide Bybit HttpClient
    @Provides
    @Singleton
    @Named("bybit")
    fun provideBybitHttpClient(
        bybitHeaderInterceptor: ApiSignatureInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        proxyProvider: AppProxySelector,
        proxyAuthenticatorProvider: ProxyAuthenticator
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(bybitHeaderInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .proxySelector(proxyProvider)
            .proxyAuthenticator(proxyAuthenticatorProvider)
            .build()

    // Provide app API HttpClient
    @Provides
    @Singleton
    @Named("backend")
    fun provideDorriTroHttpClient(
        dorriTroHeaderInterceptor: DorriTroHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(dorriTroHeaderInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()

    // Provide Bybit Retrofit
    @Singleton
    @Provides
    fun provideBybitRetrofit(
        @Named("bybit") okHttpClient: OkHttpClient
    ) = Retrofit.Builder()
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().apply {
                    // registerTypeAdapter matches the exact class, so only TickersResponse and
                    // InstrumentsInfoListResponse pass through BybitV5Deserializer; every other
                    // response type uses Gson's default reflection.
                    registerTypeAdapter(
                        TickersResponse::class.java,
                        BybitV5Deserializer<TickersResponse>()
                    )
                    registerTypeAdapter(
                        InstrumentsInfoListResponse::class.java,
                        BybitV5Deserializer<InstrumentsInfoListResponse>()
                    )
                }.create()
            )
        )
        .client(okHttpClient)
        .baseUrl(System.getProperty("dorritro.v5.url", "https://api.bybit.com/v5/")).build()

    // Provide app API Retrofit
    @Singleton
    @Provides
    @Named("backend")
    fun provideDorriTroRetrofit(
        @Named("backend") okHttpClient: OkHttpClient
    ) = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .baseUrl(System.getProperty("dorritro.backend.url", "https://api.exchange.example/api/")).build()

    // Provide HttpLoggingInterceptor
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE makes the interceptor log nothing, although it sits in both the "bybit" and
        // "backend" client chains; raising the level here turns on logging for both.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    // Provide ScarletBuilder
    @Provides
    fun provideScarletBuilder(): Scarlet.Builder {
        // Unscoped, so each Scarlet provider configures its own builder; a shared builder would
        // let one provider's webSocketFactory and lifecycle overwrite another's.
        return Scarlet.Builder()
            .addMessageAdapterFactory(GsonMessageAdapter.Factory(Gson()))
            .addStreamAdapterFactory(FlowableCallAdapterFactory())
    }

    // Provide FuturesScarlet
    @Singleton
    @Provides
    fun provideFuturesScarlet(
        scarletBuilder: Scarlet.Builder,
        client: OkHttpClient,
        appController: AppController,
        futuresSocketLifecycle: FuturesSocketLifecycle
    ): Scarlet {
        // Unqualified, so this is the Scarlet that plain Scarlet injections receive. Scarlet's
        // combineWith starts the connection only while the application is in the foreground and
        // the futures registry is started, and stops it when either one stops.
        return scarletBuilder.webSocketFactory(
            client.newSubscribedWebSocketFactory(
                System.getProperty("dorritro.stream.linear", "wss:/stream.bybit.com/v5/public/linear")
            )
        )
            .lifecycle(
                AndroidLifecycle.ofApplicationForeground(appController)
                    .combineWith(futuresSocketLifecycle)
            )
            .build()
    }


    /**
     * Bound as "private"; same setup as the futures socket but stopped and started through
     * PrivateSocketLifecycle.
     */
    @Singleton
    @Provides
    @Named("private")
    fun providePrivateScarlet(
        scarletBuilder: Scarlet.Builder,
        client: OkHttpClient,
        appController: AppController,
        privateSocketLifecycle: PrivateSocketLifecycle
    ): Scarlet {
        return scarletBuilder.webSocketFactory(
            client.newSubscribedWebSocketFactory(
                System.getProperty("dorritro.stream.private", "wss:/stream.bybit.com/v5/private")
            )
        )
            .lifecycle(
                AndroidLifecycle.ofApplicationForeground(appController)
                    .combineWith(privateSocketLifecycle)
            )
            .build()
    }

    // Provide SpotScarlet
    @Singleton
    @Provides
    @Named("spot")
    fun provideSpotScarlet(
        scarletBuilder: Scarlet.Builder,
        client: OkHttpClient,
        appController: AppController,
        spotSocketLifecycle: SpotSocketLifecycle
    ): Scarlet {
        // Bound as "spot"; its connection follows app foreground state together with
        // SpotSocketLifecycle.
        return scarletBuilder.webSocketFactory(
            client.newSubscribedWebSocketFactory(
                System.getProperty("dorritro.stream.spot", "wss:/stream.bybit.com/v5/public/spot")
            )
        )
            .lifecycle(
                AndroidLifecycle.ofApplicationForeground(appController)
                    .combineWith(spotSocketLifecycle)
            )
            .build()
    }
}

/**
 * Like newWebSocketFactory, but each socket connects only once its event stream is subscribed.
 * Scarlet's OkHttp socket connects while that subscription is still being made, so an open (or a
 * failure) that OkHttp reports in between reached no subscriber: the connection then stayed in
 * Connecting and the stream never opened.
 */
private fun OkHttpClient.newSubscribedWebSocketFactory(url: String) = object : WebSocket.Factory {
    // Builds a Scarlet OkHttp socket whose connection establisher only records the listener, then
    // wraps it so that the real OkHttp connection is made from the subscribe call instead.
    override fun create(): WebSocket {
        // Written by establishConnection and read when subscribe connects; lateinit throws
        // UninitializedPropertyAccessException if it is read before establishConnection has run.
        lateinit var listener: WebSocketListener
        // Passing an establisher that does not connect leaves Scarlet's socket without a
        // connection until this wrapper opens one.
        val socket = OkHttpWebSocket.Factory(object : OkHttpWebSocket.ConnectionEstablisher {
            override fun establishConnection(webSocketListener: WebSocketListener) {
                listener = webSocketListener
            }
        }).create()
        // Kotlin delegation forwards send, close and cancel to the Scarlet socket unchanged; only
        // open is replaced.
        return object : WebSocket by socket {
            override fun open(): Stream<WebSocket.Event> = socket.open().let { events ->
                object : Stream<WebSocket.Event> by events {
                    // Only subscribe is overridden; every other Stream call goes straight to the
                    // Scarlet event stream.
                    override fun subscribe(subscriber: Subscriber<in WebSocket.Event>) {
                        // Attaching the subscriber first is expected to run establishConnection,
                        // which stores the listener before the next line reads it.
                        events.subscribe(subscriber)
                        // Uses the receiving OkHttpClient, so the proxy settings of the injected
                        // client apply; each subscribe call opens a new connection that reports
                        // through the same listener.
                        newWebSocket(Request.Builder().url(url).build(), listener)
                    }
                }
            }
        }
    }
}
