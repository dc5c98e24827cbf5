/*
 * Implements the abstract Database for Room. It lazily builds and caches one implementation for
 * each of its four DAO interfaces, and it builds the SupportSQLiteOpenHelper whose RoomOpenHelper
 * delegate creates, drops, validates and opens a six-table schema at version 7. The four volatile
 * DAO fields share the object's own monitor as their lock, and the delegate works through the
 * superclass fields mCallbacks and mDatabase. The list of six table names appears in the create,
 * drop and validate steps, in clearAllTables and in the invalidation tracker. Changing a table
 * means keeping all five in step, along with the identity hash passed to RoomOpenHelper.
 */
package com.dorritro.android.data.local.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.market.MarketDao;
import app.market.MarketDaoImpl;
import app.caldania.data.CaldaNiaDao;
import caldania.CaldaNiaDaoImpl;
import app.wallet.WalletDao;
import app.wallet.WalletAssetDaoImpl;
import subscribetopic.OrderDao;
import subscribetopic.SubscribeTopicDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class Database_Impl extends Database {

    /**
     * Holds the MarketDao returned by marketDao. It is volatile so a thread taking the
     * unlocked fast path never sees a half-built instance.
     */
    private volatile MarketDao favoritePairDao;

    /**
     * Holds the CaldaNiaDao returned by caldaNiaDao; guarded the same way as
     * favoritePairDao.
     */
    private volatile CaldaNiaDao jalriBexDao;

    /**
     * Holds the OrderDao returned by orderDao; guarded the same way as favoritePairDao.
     */
    private volatile OrderDao withdrawAssetDao;

    /**
     * Holds the WalletDao returned by walletDao; guarded the same way as
     * favoritePairDao.
     */
    private volatile WalletDao caldaNiaDao;

    /**
     * Uses double-checked locking. The unlocked read returns a cached instance without locking.
     * Otherwise the field is checked again inside synchronized(this), because another thread may
     * have built it between the first check and taking the lock. So each Database_Impl creates at
     * most one MarketDaoImpl. All four getters lock on the same monitor, so first calls to
     * different getters briefly wait on each other.
     */
    @Override
    public MarketDao marketDao() {
        if (favoritePairDao != null) {
            return favoritePairDao;
        } else {
            synchronized(this) {
                if(favoritePairDao == null) {
                    favoritePairDao = new MarketDaoImpl(this);
                }
                return favoritePairDao;
            }
        }
    }
    @Override
    public CaldaNiaDao caldaNiaDao() {
        if (jalriBexDao != null) {
            return jalriBexDao;
        } else {
            synchronized(this) {
                if(jalriBexDao == null) {
                    jalriBexDao = new CaldaNiaDaoImpl(this);
                }
                return jalriBexDao;
            }
        }
    }
    /**
     * Follows the same pattern as marketDao. The OrderDao interface is backed by a
     * SubscribeTopicDaoImpl, cached in the field withdrawAssetDao.
     */
    @Override
    public OrderDao orderDao() {
        if (withdrawAssetDao != null) {
            return withdrawAssetDao;
        } else {
            synchronized(this) {
                if(withdrawAssetDao == null) {
                    withdrawAssetDao = new SubscribeTopicDaoImpl(this);
                }
                return withdrawAssetDao;
            }
        }
    }
    /**
     * Follows the same pattern as marketDao. The WalletDao interface is backed by a
     * WalletAssetDaoImpl, cached in the field caldaNiaDao.
     */
    @Override
    public WalletDao walletDao() {
        if (caldaNiaDao != null) {
            return caldaNiaDao;
        } else {
            synchronized(this) {
                if(caldaNiaDao == null) {
                    caldaNiaDao = new WalletAssetDaoImpl(this);
                }
                return caldaNiaDao;
            }
        }
    }
    /**
     * Empties the six model tables in one transaction; room_master_table keeps its row.
     */
    @Override
    public void clearAllTables() {
        // The writable handle is fetched before the transaction starts, and every DELETE runs on
        // it inside the transaction opened by beginTransaction.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // None of the tables declares a foreign key, so the delete order does not matter. A
            // table that is already empty simply loses zero rows. Backticks quote each name in the
            // SQL.
            for (String table : new String[] {"favorite_pair", "current_pair", "withdraw_asset", "deposit_asset", "subscribe_topic", "promotion_banner"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // If any DELETE throws, this line is skipped, and endTransaction in the finally block
            // rolls back. The result is that either all six tables are emptied or none are.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker sees no FTS shadow tables and no views. It watches
        // only the six named tables directly.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Names the same six tables that createAllTables() creates. A table added there but left out here is
        // absent from this list.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_pair","current_pair","withdraw_asset","deposit_asset","subscribe_topic","promotion_banner");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 7 passed to the Delegate is the schema version. The two strings after the delegate
        // are the identity hash and the legacy hash. On open, RoomOpenHelper compares them with
        // the value stored in room_master_table. The first string equals the value written by
        // createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // The primary key is the pair (symbol, category). For example, symbol A may appear
                // once under category x and once under category y, but a second (A, x) row breaks
                // the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_pair` (`symbol` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`symbol`, `category`))");
                // The key is category alone, so each category holds at most one current pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS `current_pair` (`category` TEXT NOT NULL, `symbol` TEXT NOT NULL, `base` TEXT NOT NULL, `quote` TEXT NOT NULL, PRIMARY KEY(`category`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `withdraw_asset` (`symbol` TEXT NOT NULL, PRIMARY KEY(`symbol`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `deposit_asset` (`symbol` TEXT NOT NULL, PRIMARY KEY(`symbol`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `subscribe_topic` (`topic` TEXT NOT NULL, PRIMARY KEY(`topic`))");
                // Every column is NOT NULL, and the counters and times are stored as INTEGER.
                // onValidateSchema must list these same twelve columns with the same types and key
                // position.
                db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_banner` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `buttonTitle` TEXT NOT NULL, `buttonLink` TEXT NOT NULL, `numberOfShows` INTEGER NOT NULL, `numbersShowed` INTEGER NOT NULL, `lastShowedTime` INTEGER NOT NULL, `showTimeInterval` INTEGER NOT NULL, `startsAt` INTEGER NOT NULL, `endsAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds one row with a fixed id. INSERT OR REPLACE overwrites
                // that row when this runs again instead of adding a second one.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '233924a83d41e1c8f51ad9cadbc43c8a')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // IF EXISTS means a table that was never created causes no error, so a partly
                // built file can still be dropped.
                db.execSQL("DROP TABLE IF EXISTS `favorite_pair`");
                db.execSQL("DROP TABLE IF EXISTS `current_pair`");
                db.execSQL("DROP TABLE IF EXISTS `withdraw_asset`");
                db.execSQL("DROP TABLE IF EXISTS `deposit_asset`");
                db.execSQL("DROP TABLE IF EXISTS `subscribe_topic`");
                db.execSQL("DROP TABLE IF EXISTS `promotion_banner`");
                // mCallbacks may be null, in which case no listeners run. Otherwise each entry's onDestructiveMigration() runs
                // after all drops have finished.
                if (Database_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Database_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // Runs only when the file is first created. Each registered callback gets the
                // database after the tables exist; when mCallbacks is null, nothing runs.
                if (Database_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Database_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is assigned before the tracker starts and the listeners run, so both already see
                // this db.
                Database_Impl.this.mDatabase = db;
                Database_Impl.this.internalInitInvalidationTracker(db);
                if (Database_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = Database_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Database_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Nothing is prepared before migrations run.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
                // Delegates to DBUtil.dropFtsSyncTriggers with the same db; this callback adds no logic of its own.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Each table's expected TableInfo is compared with the live one. The first mismatch
            // returns a failure whose message names the table, its model class, and the expected
            // and found schemas, and the tables after it are not checked. Success is returned only
            // after all six match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsFavoritePair = new HashMap<String, TableInfo.Column>(2);
                // The Column arguments are name, SQL type, not-null flag and primary-key position.
                // Positions 1 and 2 here match the order in PRIMARY KEY(`symbol`, `category`), so
                // swapping them would fail validation.
                _columnsFavoritePair.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                _columnsFavoritePair.put("category", new TableInfo.Column("category", "TEXT", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritePair = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoritePair = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoritePair = new TableInfo("favorite_pair", _columnsFavoritePair, _foreignKeysFavoritePair, _indicesFavoritePair);
                // TableInfo.read reads the schema as the file actually holds it. A missing table
                // yields info with no columns, so equals fails and the failure message is
                // returned.
                final TableInfo _existingFavoritePair = TableInfo.read(db, "favorite_pair");
                if (!_infoFavoritePair.equals(_existingFavoritePair)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorite_pair(com.dorritro.android.data.local.model.FavoritePair).\n"
                            + " Expected:\n" + _infoFavoritePair + "\n"
                            + " Found:\n" + _existingFavoritePair);
                }
                final HashMap<String, TableInfo.Column> _columnsCurrentPair = new HashMap<String, TableInfo.Column>(4);
                _columnsCurrentPair.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, 1));
                // A primary-key position of 0 marks a column outside the key. Only category has
                // position 1, which matches current_pair's single-column key.
                _columnsCurrentPair.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
                _columnsCurrentPair.put("base", new TableInfo.Column("base", "TEXT", true, 0, null, 1));
                _columnsCurrentPair.put("quote", new TableInfo.Column("quote", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentPair = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCurrentPair = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCurrentPair = new TableInfo("current_pair", _columnsCurrentPair, _foreignKeysCurrentPair, _indicesCurrentPair);
                final TableInfo _existingCurrentPair = TableInfo.read(db, "current_pair");
                if (!_infoCurrentPair.equals(_existingCurrentPair)) {
                    return new RoomOpenHelper.ValidationResult(false, "current_pair(com.dorritro.android.data.local.model.CurrentPair).\n"
                            + " Expected:\n" + _infoCurrentPair + "\n"
                            + " Found:\n" + _existingCurrentPair);
                }
                final HashMap<String, TableInfo.Column> _columnsWithdrawAsset = new HashMap<String, TableInfo.Column>(1);
                _columnsWithdrawAsset.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWithdrawAsset = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWithdrawAsset = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWithdrawAsset = new TableInfo("withdraw_asset", _columnsWithdrawAsset, _foreignKeysWithdrawAsset, _indicesWithdrawAsset);
                final TableInfo _existingWithdrawAsset = TableInfo.read(db, "withdraw_asset");
                if (!_infoWithdrawAsset.equals(_existingWithdrawAsset)) {
                    return new RoomOpenHelper.ValidationResult(false, "withdraw_asset(com.dorritro.android.data.local.model.WithdrawAsset).\n"
                            + " Expected:\n" + _infoWithdrawAsset + "\n"
                            + " Found:\n" + _existingWithdrawAsset);
                }
                // The variables named JalriBex describe the deposit_asset table. The failure
                // message names the model class JalriBex.
                final HashMap<String, TableInfo.Column> _columnsJalriBex = new HashMap<String, TableInfo.Column>(1);
                _columnsJalriBex.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysJalriBex = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesJalriBex = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoJalriBex = new TableInfo("deposit_asset", _columnsJalriBex, _foreignKeysJalriBex, _indicesJalriBex);
                final TableInfo _existingJalriBex = TableInfo.read(db, "deposit_asset");
                if (!_infoJalriBex.equals(_existingJalriBex)) {
                    return new RoomOpenHelper.ValidationResult(false, "deposit_asset(com.dorritro.android.data.local.model.JalriBex).\n"
                            + " Expected:\n" + _infoJalriBex + "\n"
                            + " Found:\n" + _existingJalriBex);
                }
                final HashMap<String, TableInfo.Column> _columnsSubscribeTopic = new HashMap<String, TableInfo.Column>(1);
                _columnsSubscribeTopic.put("topic", new TableInfo.Column("topic", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubscribeTopic = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubscribeTopic = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubscribeTopic = new TableInfo("subscribe_topic", _columnsSubscribeTopic, _foreignKeysSubscribeTopic, _indicesSubscribeTopic);
                final TableInfo _existingSubscribeTopic = TableInfo.read(db, "subscribe_topic");
                if (!_infoSubscribeTopic.equals(_existingSubscribeTopic)) {
                    return new RoomOpenHelper.ValidationResult(false, "subscribe_topic(com.dorritro.android.data.local.model.SubscribeTopic).\n"
                            + " Expected:\n" + _infoSubscribeTopic + "\n"
                            + " Found:\n" + _existingSubscribeTopic);
                }
                // The capacity of 12 equals the number of promotion_banner columns put below, one
                // entry per column in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsCaldaNia = new HashMap<String, TableInfo.Column>(12);
                _columnsCaldaNia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCaldaNia.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("buttonTitle", new TableInfo.Column("buttonTitle", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("buttonLink", new TableInfo.Column("buttonLink", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("numberOfShows", new TableInfo.Column("numberOfShows", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("numbersShowed", new TableInfo.Column("numbersShowed", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("lastShowedTime", new TableInfo.Column("lastShowedTime", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("showTimeInterval", new TableInfo.Column("showTimeInterval", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("startsAt", new TableInfo.Column("startsAt", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("endsAt", new TableInfo.Column("endsAt", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCaldaNia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCaldaNia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCaldaNia = new TableInfo("promotion_banner", _columnsCaldaNia, _foreignKeysCaldaNia, _indicesCaldaNia);
                final TableInfo _existingCaldaNia = TableInfo.read(db, "promotion_banner");
                if (!_infoCaldaNia.equals(_existingCaldaNia)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion_banner(com.dorritro.android.data.local.model.CaldaNia).\n"
                            + " Expected:\n" + _infoCaldaNia + "\n"
                            + " Found:\n" + _existingCaldaNia);
                }
                // Reached only when all six tables match. A null message means the schema is
                // valid.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "233924a83d41e1c8f51ad9cadbc43c8a", "02e788fe75fbd682460b3d6d79c0db79");
        // The helper configuration carries the context, the file name and the RoomOpenHelper
        // callback. A null name gives an in-memory database in the SupportSQLite API.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory taken from config decides which concrete SQLite open helper is returned.
        // This class only supplies its configuration.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns no auto-migrations, so the spec map passed in is never read.
        return Arrays.asList(new Migration[]{});
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns an empty set: no AutoMigrationSpec class is required, in line with the empty
        // list from getAutoMigrations.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check them against the type converters supplied when the database is built. WalletDao
        // and OrderDao are listed under their implementations WalletAssetDaoImpl and
        // SubscribeTopicDaoImpl.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MarketDao.class, MarketDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WalletDao.class, WalletAssetDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OrderDao.class, SubscribeTopicDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CaldaNiaDao.class, CaldaNiaDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
