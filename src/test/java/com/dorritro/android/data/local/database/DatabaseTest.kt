/*
 * Round-trips data through the market, wallet, order and banner DAOs on an in-memory Room database
 * that is closed after each test. allowMainThreadQueries lets the suspend and blocking calls run
 * on the test thread. The last test builds a file database the way the app does, then drops
 * promotion_banner and sets user_version to 6. It checks that reopening the file applies
 * MIGRATION_6_7 and keeps the existing rows.
 */
package com.dorritro.android.data.local.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.caldania.model.CaldaNia
import app.db.migration.MIGRATION_6_7
import app.model.CoinPair
import app.model.MarketEntity
import entity.DepositAsset
import entity.SubscribeTopic
import entity.WithdrawAsset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Round trips through each DAO of the Room database, and the 6-to-7 migration. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so every test starts with its own empty
     * in-memory database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun favouriteAndCurrentPairs() = runBlocking {
        val dao = db.marketDao()
        dao.updateMarketEntity(MarketEntity("BTCUSDT", "spot"))
        dao.updateMarketEntity(MarketEntity("ETHUSDT", "linear"))
        // observeMarkets filters by category, so the linear ETHUSDT row is left out.
        assertEquals(listOf(MarketEntity("BTCUSDT", "spot")), dao.observeMarkets("spot").first())
        assertTrue(dao.isMarketSaved("BTCUSDT", "spot"))
        assertFalse(dao.isMarketSaved("BTCUSDT", "linear"))
        dao.deleteMarket(MarketEntity("BTCUSDT", "spot"))
        assertFalse(dao.isMarketSaved("BTCUSDT", "spot"))

        assertNull(dao.getMarketById("spot"))
        dao.insertMarket(CoinPair("spot", "BTCUSDT", "BTC", "USDT"))
        dao.insertMarket(CoinPair("spot", "ETHUSDT", "ETH", "USDT"))
        // getMarketById takes the category; with two spot pairs inserted, it returns the one
        // inserted last, ETHUSDT.
        assertEquals(CoinPair("spot", "ETHUSDT", "ETH", "USDT"), dao.getMarketById("spot"))
    }

    @Test
    fun searchHistoriesAreKeptApartAndCleared() = runBlocking {
        val dao = db.walletDao()
        dao.addDepositSearch(DepositAsset("BTC"))
        dao.addDepositSearch(DepositAsset("BTC"))
        dao.addWithdrawSearch(WithdrawAsset("USDT"))
        // BTC was added twice but is listed once, so a repeated search does not add a second
        // entry.
        assertEquals(listOf("BTC"), dao.getDepositSearchHistory().first())
        dao.clearDepositSearchHistory()
        assertEquals(emptyList<String>(), dao.getDepositSearchHistory().first())
        // Clearing the deposit history leaves the withdraw history untouched.
        assertEquals(listOf("USDT"), dao.getWithdrawSearchHistory().first())
    }

    @Test
    fun subscribedTopics() = runBlocking {
        val dao = db.orderDao()
        dao.insert(SubscribeTopic("All"))
        dao.insert(SubscribeTopic("7"))
        dao.delete(SubscribeTopic("All"))
        // The test reads the table with raw SQL, so it needs no DAO query method for topics.
        val cursor = db.query("SELECT topic FROM subscribe_topic", null)
        // generateSequence stops at the first null, which comes when the cursor has no more rows.
        val topics = generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        cursor.close()
        assertEquals(listOf("7"), topics)
    }

    /**
     * Fixed values of 100 and 2 fit the traces below: banner 3, last shown at 1450, is due again
     * from 1450 + 100 = 1550, and banner 4 with shown = 2 is never returned.
     */
    private fun banner(id: Long, shown: Int = 0, lastShownAt: Long = 0L, endsAt: Long = 2000L) =
        CaldaNia(id, "title", "text", "image", "Open", "https://example.org", 2, shown, lastShownAt, 100L, 1000L, endsAt)

    @Test
    fun onlyBannersDueNowAreActive() = runBlocking {
        val dao = db.caldaNiaDao()
        dao.insert(banner(1))
        dao.insert(banner(2, endsAt = 1200L))
        dao.insert(banner(3, shown = 1, lastShownAt = 1450L))
        dao.insert(banner(4, shown = 2))
        // At 1500, banner 2 has ended at 1200, banner 3 is not due until 1550, and banner 4 has
        // been shown twice, so only banner 1 is returned.
        assertEquals(listOf(banner(1)), dao.getActiveBanners(1500L))
        // At 1100, banner 2 has not ended yet, and banner 3's last showing at 1450 is still in the
        // future.
        assertEquals(listOf(1L, 2L), dao.getActiveBanners(1100L).map { it.id })
        // Once the interval has passed since it was last shown, banner 3 is due again.
        assertEquals(listOf(1L, 3L), dao.getActiveBanners(1550L).map { it.id })

        // This passes only if inserting the same id replaces the row, because the old banner 1
        // would otherwise still be active.
        dao.insert(banner(1, shown = 2))
        dao.delete(banner(3))
        assertEquals(emptyList<CaldaNia>(), dao.getActiveBanners(1550L))
    }

    // As AppModule.provideDatabase builds it (AppModule needs AppController, not yet in the build).
    private fun openAsTheApp(): Database =
        Room.databaseBuilder(context, Database::class.java, "Exchange.db")
            .addMigrations(MIGRATION_6_7)
            .fallbackToDestructiveMigration().build()

    @Test
    fun version6FileKeepsItsRowsWhenTheAppOpensItAtVersion7() = runBlocking {
        // Creates Exchange.db at the current schema with one topic row, which must survive the
        // downgrade and reopening.
        openAsTheApp().apply { orderDao().insert(SubscribeTopic("All")); close() }
        // Flag 0 opens the file read-write with SQLite directly, outside Room, to change its
        // schema.
        SQLiteDatabase.openDatabase(context.getDatabasePath("Exchange.db").path, null, 0).apply {
            execSQL("DROP TABLE promotion_banner")
            version = 6
            close()
        }
        // Room sees user_version 6 and runs MIGRATION_6_7, which must create promotion_banner
        // again for the next insert to work.
        val reopened = openAsTheApp()
        reopened.caldaNiaDao().insert(banner(1))
        assertEquals(listOf(banner(1)), reopened.caldaNiaDao().getActiveBanners(1500L))
        // Without MIGRATION_6_7 the builder's destructive fallback would have emptied this table.
        val cursor = reopened.query("SELECT topic FROM subscribe_topic", null)
        assertTrue(cursor.moveToFirst() && cursor.getString(0) == "All")
        cursor.close()
        reopened.close()
    }
}
