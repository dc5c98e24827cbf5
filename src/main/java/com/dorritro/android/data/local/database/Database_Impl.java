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

import q0.h_2;
import q0.q_2;
import q0.y_2;

import r0.a_2;
import r0.b_2;

import s0.d_2;

import u0.i_2;
import u0.j_2;

/**
 * Concrete Database that builds its four DAOs on first request and defines, creates, drops and
 * checks the schema of six tables plus room_master_table.
 */
public final class Database_Impl extends Database {

    /**
     * Holds the MarketDao returned by getFavoritePairDao. It is volatile so a thread taking the
     * unlocked fast path never sees a half-built instance.
     */
    private volatile MarketDao favoritePairDao;

    /**
     * Holds the CaldaNiaDao returned by getJalriBexDao; guarded the same way as
     * favoritePairDao.
     */
    private volatile CaldaNiaDao jalriBexDao;

    /**
     * Holds the OrderDao returned by getWithdrawAssetDao; guarded the same way as favoritePairDao.
     */
    private volatile OrderDao withdrawAssetDao;

    /**
     * Holds the WalletDao returned by getCaldaNiaDao; guarded the same way as
     * favoritePairDao.
     */
    private volatile WalletDao caldaNiaDao;

    @Override
    public MarketDao getFavoritePairDao() {
        if (favoritePairDao != null) {
            return favoritePairDao;
        } else {
            // Locking on this makes concurrent first calls share one instance. The null test is
            // repeated inside because another thread may have assigned the field between the outer
            // check and taking the lock.
            synchronized(this) {
                if(favoritePairDao == null) {
                    favoritePairDao = new MarketDaoImpl(this);
                }
                return favoritePairDao;
            }
        }
    }
    @Override
    public CaldaNiaDao getJalriBexDao() {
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
    @Override
    public OrderDao getWithdrawAssetDao() {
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
    @Override
    public WalletDao getCaldaNiaDao() {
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
    @Override
    protected q_2 g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Names the same six tables that a() creates. A table added to a() but left out here is
        // absent from this list.
        return new q_2(this, _shadowTablesMap, _viewTables, "favorite_pair","current_pair","withdraw_asset","deposit_asset","subscribe_topic","promotion_banner");
    }

    @Override
    protected j_2 h(h_2 config) {
        final y_2 _openCallback = new y_2(config, new y_2.b_2(7) {
            @Override
            public void a(final i_2 db) {
                // IF NOT EXISTS leaves an existing table and its rows untouched. The composite key
                // lets one symbol appear once per category.
                db.i("CREATE TABLE IF NOT EXISTS `favorite_pair` (`symbol` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`symbol`, `category`))");
                // Keyed on category alone, so a second row for the same category conflicts with
                // the first.
                db.i("CREATE TABLE IF NOT EXISTS `current_pair` (`category` TEXT NOT NULL, `symbol` TEXT NOT NULL, `base` TEXT NOT NULL, `quote` TEXT NOT NULL, PRIMARY KEY(`category`))");
                db.i("CREATE TABLE IF NOT EXISTS `withdraw_asset` (`symbol` TEXT NOT NULL, PRIMARY KEY(`symbol`))");
                db.i("CREATE TABLE IF NOT EXISTS `deposit_asset` (`symbol` TEXT NOT NULL, PRIMARY KEY(`symbol`))");
                db.i("CREATE TABLE IF NOT EXISTS `subscribe_topic` (`topic` TEXT NOT NULL, PRIMARY KEY(`topic`))");
                db.i("CREATE TABLE IF NOT EXISTS `promotion_banner` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `buttonTitle` TEXT NOT NULL, `buttonLink` TEXT NOT NULL, `numberOfShows` INTEGER NOT NULL, `numbersShowed` INTEGER NOT NULL, `lastShowedTime` INTEGER NOT NULL, `showTimeInterval` INTEGER NOT NULL, `startsAt` INTEGER NOT NULL, `endsAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, so rerunning this
                // overwrites it instead of adding another. The hash literal is the same as the
                // first string passed with this callback below. Changing one without the other
                // makes them differ.
                db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '233924a83d41e1c8f51ad9cadbc43c8a')");
            }

            @Override
            public void b(final i_2 db) {
                // Only the six model tables are dropped; room_master_table stays.
                db.i("DROP TABLE IF EXISTS `favorite_pair`");
                db.i("DROP TABLE IF EXISTS `current_pair`");
                db.i("DROP TABLE IF EXISTS `withdraw_asset`");
                db.i("DROP TABLE IF EXISTS `deposit_asset`");
                db.i("DROP TABLE IF EXISTS `subscribe_topic`");
                db.i("DROP TABLE IF EXISTS `promotion_banner`");
                // h may be null, in which case no listeners run. Otherwise each entry's b() runs
                // after all drops have finished.
                if (Database_Impl.this.h != null) {
                    for (int _i = 0, _size = Database_Impl.this.h.size(); _i < _size; _i++) {
                        Database_Impl.this.h.get(_i).b(db);
                    }
                }
            }

            @Override
            public void c(final i_2 db) {
                if (Database_Impl.this.h != null) {
                    for (int _i = 0, _size = Database_Impl.this.h.size(); _i < _size; _i++) {
                        Database_Impl.this.h.get(_i).a(db);
                    }
                }
            }

            @Override
            public void d(final i_2 db) {
                // The field a is assigned before w() and the listeners run, so both already see
                // this db.
                Database_Impl.this.a = db;
                Database_Impl.this.w(db);
                if (Database_Impl.this.h != null) {
                    for (int _i = 0, _size = Database_Impl.this.h.size(); _i < _size; _i++) {
                        Database_Impl.this.h.get(_i).c(db);
                    }
                }
            }

            @Override
            public void e(final i_2 db) {
            }

            @Override
            public void f(final i_2 db) {
                // Delegates to s0.b_2.b with the same db; this callback adds no logic of its own.
                s0.b_2.b(db);
            }

            @Override
            public y_2.c_2 g(final i_2 db) {
                // Each descriptor's fourth argument is the column's position in the primary key,
                // or 0 if it is not a key column. Here symbol is 1 and category is 2, matching
                // PRIMARY KEY(`symbol`, `category`) above. Map capacities equal the column count.
                final HashMap<String, d_2.a_2> _columnsFavoritePair = new HashMap<String, d_2.a_2>(2);
                _columnsFavoritePair.put("symbol", new d_2.a_2("symbol", "TEXT", true, 1, null, 1));
                _columnsFavoritePair.put("category", new d_2.a_2("category", "TEXT", true, 2, null, 1));
                final HashSet<d_2.c_2> _foreignKeysFavoritePair = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesFavoritePair = new HashSet<d_2.e_2>(0);
                final d_2 _infoFavoritePair = new d_2("favorite_pair", _columnsFavoritePair, _foreignKeysFavoritePair, _indicesFavoritePair);
                final d_2 _existingFavoritePair = d_2.a(db, "favorite_pair");
                // Checks return on the first mismatching table, so tables after it are not
                // examined. The message names the table and model class and shows expected and
                // found layouts.
                if (!_infoFavoritePair.equals(_existingFavoritePair)) {
                    return new y_2.c_2(false, "favorite_pair(com.dorritro.android.data.local.model.FavoritePair).\n"
                            + " Expected:\n" + _infoFavoritePair + "\n"
                            + " Found:\n" + _existingFavoritePair);
                }
                final HashMap<String, d_2.a_2> _columnsCurrentPair = new HashMap<String, d_2.a_2>(4);
                _columnsCurrentPair.put("category", new d_2.a_2("category", "TEXT", true, 1, null, 1));
                // Only category carries key position 1; symbol, base and quote are 0, mirroring
                // the single-column key in the CREATE statement.
                _columnsCurrentPair.put("symbol", new d_2.a_2("symbol", "TEXT", true, 0, null, 1));
                _columnsCurrentPair.put("base", new d_2.a_2("base", "TEXT", true, 0, null, 1));
                _columnsCurrentPair.put("quote", new d_2.a_2("quote", "TEXT", true, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysCurrentPair = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesCurrentPair = new HashSet<d_2.e_2>(0);
                final d_2 _infoCurrentPair = new d_2("current_pair", _columnsCurrentPair, _foreignKeysCurrentPair, _indicesCurrentPair);
                final d_2 _existingCurrentPair = d_2.a(db, "current_pair");
                if (!_infoCurrentPair.equals(_existingCurrentPair)) {
                    return new y_2.c_2(false, "current_pair(com.dorritro.android.data.local.model.CurrentPair).\n"
                            + " Expected:\n" + _infoCurrentPair + "\n"
                            + " Found:\n" + _existingCurrentPair);
                }
                final HashMap<String, d_2.a_2> _columnsWithdrawAsset = new HashMap<String, d_2.a_2>(1);
                _columnsWithdrawAsset.put("symbol", new d_2.a_2("symbol", "TEXT", true, 1, null, 1));
                final HashSet<d_2.c_2> _foreignKeysWithdrawAsset = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesWithdrawAsset = new HashSet<d_2.e_2>(0);
                final d_2 _infoWithdrawAsset = new d_2("withdraw_asset", _columnsWithdrawAsset, _foreignKeysWithdrawAsset, _indicesWithdrawAsset);
                final d_2 _existingWithdrawAsset = d_2.a(db, "withdraw_asset");
                if (!_infoWithdrawAsset.equals(_existingWithdrawAsset)) {
                    return new y_2.c_2(false, "withdraw_asset(com.dorritro.android.data.local.model.WithdrawAsset).\n"
                            + " Expected:\n" + _infoWithdrawAsset + "\n"
                            + " Found:\n" + _existingWithdrawAsset);
                }
                final HashMap<String, d_2.a_2> _columnsJalriBex = new HashMap<String, d_2.a_2>(1);
                _columnsJalriBex.put("symbol", new d_2.a_2("symbol", "TEXT", true, 1, null, 1));
                final HashSet<d_2.c_2> _foreignKeysJalriBex = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesJalriBex = new HashSet<d_2.e_2>(0);
                final d_2 _infoJalriBex = new d_2("deposit_asset", _columnsJalriBex, _foreignKeysJalriBex, _indicesJalriBex);
                final d_2 _existingJalriBex = d_2.a(db, "deposit_asset");
                if (!_infoJalriBex.equals(_existingJalriBex)) {
                    return new y_2.c_2(false, "deposit_asset(com.dorritro.android.data.local.model.JalriBex).\n"
                            + " Expected:\n" + _infoJalriBex + "\n"
                            + " Found:\n" + _existingJalriBex);
                }
                final HashMap<String, d_2.a_2> _columnsSubscribeTopic = new HashMap<String, d_2.a_2>(1);
                _columnsSubscribeTopic.put("topic", new d_2.a_2("topic", "TEXT", true, 1, null, 1));
                final HashSet<d_2.c_2> _foreignKeysSubscribeTopic = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesSubscribeTopic = new HashSet<d_2.e_2>(0);
                final d_2 _infoSubscribeTopic = new d_2("subscribe_topic", _columnsSubscribeTopic, _foreignKeysSubscribeTopic, _indicesSubscribeTopic);
                final d_2 _existingSubscribeTopic = d_2.a(db, "subscribe_topic");
                if (!_infoSubscribeTopic.equals(_existingSubscribeTopic)) {
                    return new y_2.c_2(false, "subscribe_topic(com.dorritro.android.data.local.model.SubscribeTopic).\n"
                            + " Expected:\n" + _infoSubscribeTopic + "\n"
                            + " Found:\n" + _existingSubscribeTopic);
                }
                final HashMap<String, d_2.a_2> _columnsCaldaNia = new HashMap<String, d_2.a_2>(12);
                // id is the only key column. Every other column is declared NOT NULL, matching the
                // CREATE statement; an edit to either must be mirrored in the other.
                _columnsCaldaNia.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCaldaNia.put("title", new d_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("description", new d_2.a_2("description", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("imageUrl", new d_2.a_2("imageUrl", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("buttonTitle", new d_2.a_2("buttonTitle", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("buttonLink", new d_2.a_2("buttonLink", "TEXT", true, 0, null, 1));
                _columnsCaldaNia.put("numberOfShows", new d_2.a_2("numberOfShows", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("numbersShowed", new d_2.a_2("numbersShowed", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("lastShowedTime", new d_2.a_2("lastShowedTime", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("showTimeInterval", new d_2.a_2("showTimeInterval", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("startsAt", new d_2.a_2("startsAt", "INTEGER", true, 0, null, 1));
                _columnsCaldaNia.put("endsAt", new d_2.a_2("endsAt", "INTEGER", true, 0, null, 1));
                final HashSet<d_2.c_2> _foreignKeysCaldaNia = new HashSet<d_2.c_2>(0);
                final HashSet<d_2.e_2> _indicesCaldaNia = new HashSet<d_2.e_2>(0);
                final d_2 _infoCaldaNia = new d_2("promotion_banner", _columnsCaldaNia, _foreignKeysCaldaNia, _indicesCaldaNia);
                final d_2 _existingCaldaNia = d_2.a(db, "promotion_banner");
                if (!_infoCaldaNia.equals(_existingCaldaNia)) {
                    return new y_2.c_2(false, "promotion_banner(com.dorritro.android.data.local.model.CaldaNia).\n"
                            + " Expected:\n" + _infoCaldaNia + "\n"
                            + " Found:\n" + _existingCaldaNia);
                }
                // Reached only when all six tables match their expected layout.
                return new y_2.c_2(true, null);
            }
        }, "233924a83d41e1c8f51ad9cadbc43c8a", "02e788fe75fbd682460b3d6d79c0db79");
        final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.a)
                .d(config.b)
                .c(_openCallback)
                .b();
        // The helper is built by config.c from a configuration carrying config.a, config.b and the
        // callback above.
        final j_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<b_2> j(
            Map<Class<? extends a_2>, a_2> autoMigrationSpecs) {
        // No migrations are supplied. Arrays.asList over an empty array gives a fixed-size list,
        // so adding to it throws UnsupportedOperationException.
        return Arrays.asList(new b_2[]{});
    }

    @Override
    public Set<Class<? extends a_2>> p() {
        // Returns a new, empty, modifiable set on every call.
        final Set<Class<? extends a_2>> _autoMigrationSpecs = new HashSet<Class<? extends a_2>>();
        return _autoMigrationSpecs;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> q() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO interface is paired with the converters of the same implementation class its
        // getter instantiates. WalletDao maps to WalletAssetDaoImpl and OrderDao to
        // SubscribeTopicDaoImpl, so keep these pairs in step with the getters.
        _typeConvertersMap.put(MarketDao.class, MarketDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WalletDao.class, WalletAssetDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OrderDao.class, SubscribeTopicDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CaldaNiaDao.class, CaldaNiaDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
