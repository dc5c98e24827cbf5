/*
 * Abstract Room database that hands out the DAOs for orders, markets, CaldaNia data and wallets
 * through abstract accessors.
 */
package com.dorritro.android.data.local.database

import androidx.room.RoomDatabase
import app.market.MarketDao
import subscribetopic.OrderDao
import app.caldania.data.CaldaNiaDao
import app.wallet.WalletDao

abstract class Database : RoomDatabase() {
    abstract fun orderDao(): OrderDao
    abstract fun marketDao(): MarketDao
    abstract fun caldaNiaDao(): CaldaNiaDao
    abstract fun walletDao(): WalletDao
}
