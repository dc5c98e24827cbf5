/*
 * Dagger module for app-wide objects: the AppController taken from the Application, the Room
 * database and the DAOs read from it, the same controller exposed as TradeSettings, and one
 * lifecycle per websocket stream. The database is a parameter of every DAO provider, so Dagger
 * always builds it first, and as a singleton all DAOs share one instance. NetworkModule combines
 * the three stream lifecycles with the app's foreground state.
 */
package app.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.db.migration.MIGRATION_6_7
import app.trade.error.TradeSettings
import com.dorritro.android.AppController
import com.dorritro.android.data.local.database.Database
import com.dorritro.android.data.repo.socket.futures.FuturesSocketLifecycle
import com.dorritro.android.data.repo.socket.prv.PrivateSocketLifecycle
import com.dorritro.android.data.repo.socket.spot.SpotSocketLifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    /**
     * The cast throws ClassCastException unless the running Application is an AppController.
     */
    @Provides
    fun provideAppController(
        application: Application
    ) = application as AppController

    /**
     * Upgrades from version 6 to 7 run MIGRATION_6_7; for any other version change without a
     * migration, Room drops and recreates the tables, so local data is lost rather than the open
     * failing.
     */
    @Singleton
    @Provides
    fun provideDatabase(context: Context): Database =
        Room.databaseBuilder(context, Database::class.java, "Exchange.db")
            .addMigrations(MIGRATION_6_7)
            .fallbackToDestructiveMigration().build()

    /**
     * Dagger binds by return type, so each DAO reaches injection sites by the type its Database
     * method returns, whatever this provider is called.
     */
    @Singleton
    @Provides
    fun provideAccountDao(database: Database) = database.marketDao()

    @Singleton
    @Provides
    fun provideAssetDao(database: Database) = database.walletDao()

    @Singleton
    @Provides
    fun provideOrderDao(database: Database) = database.orderDao()

    @Singleton
    @Provides
    fun provideMarketDao(database: Database) = database.caldaNiaDao()

    @Singleton
    @Provides
    fun provideAppPort(
        appController: AppController
    ): TradeSettings = appController

    /**
     * Each stream gets its own LifecycleRegistry, so one socket can be started or stopped without
     * affecting the other two.
     */
    @Singleton
    @Provides
    fun provideSpotSocketLifecycle(): SpotSocketLifecycle {
        return SpotSocketLifecycle(LifecycleRegistry())
    }

    @Singleton
    @Provides
    fun provideFuturesSocketLifecycle(): FuturesSocketLifecycle {
        return FuturesSocketLifecycle(LifecycleRegistry())
    }

    @Singleton
    @Provides
    fun providePrivateSocketLifecycle(): PrivateSocketLifecycle {
        return PrivateSocketLifecycle(LifecycleRegistry())
    }
}
