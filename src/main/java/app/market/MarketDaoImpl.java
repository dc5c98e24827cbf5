/*
 * Stores and reads two Room tables: favorite_pair rows keyed by symbol and category, and
 * current_pair rows keyed by category. The constructor builds three statement adapters over the
 * shared RoomDatabase. The three suspend writers each hand one adapter call to write(), which runs
 * it in its own transaction. Reads take three paths: observeMarkets returns a Flow that re-queries
 * favorite_pair when that table changes, isMarketSaved suspends for one EXISTS check, and
 * getMarketById blocks the calling thread. Every query and write opens a child span under the
 * current Sentry span when there is one, and finishes it in a finally block.
 */
package app.market;

import android.database.Cursor;
import android.os.CancellationSignal;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.CoinPair;
import app.model.MarketEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over favorite_pair (the favourite symbols of each category) and current_pair (the pair last
 * opened in each category).
 */
public final class MarketDaoImpl implements MarketDao {
  /**
   * The one database that every adapter and query in this class runs against; each adapter is
   * bound to it in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoinPair> __insertionAdapterOfCoinPair;

  private final EntityInsertionAdapter<MarketEntity> __insertionAdapterOfMarketEntity;

  private final EntityDeletionOrUpdateAdapter<MarketEntity> __deletionAdapterOfMarketEntity;

  public MarketDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 4 follow the column list in createQuery, so reordering one side
    // without the other would write values into the wrong columns.
    this.__insertionAdapterOfCoinPair = new EntityInsertionAdapter<CoinPair>(__db) {
      @Override
      public String createQuery() {
        // The category is the key, so a new pair replaces the category's previous one.
        return "INSERT OR REPLACE INTO `current_pair` (`category`,`symbol`,`base`,`quote`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CoinPair entity) {
        statement.bindString(1, entity.getCategory());
        statement.bindString(2, entity.getSymbol());
        statement.bindString(3, entity.getBaseSymbol());
        statement.bindString(4, entity.getQuoteSymbol());
      }
    };
    // INSERT OR REPLACE on the (symbol, category) key means saving a favourite that already exists
    // leaves one row, not a duplicate.
    this.__insertionAdapterOfMarketEntity = new EntityInsertionAdapter<MarketEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_pair` (`symbol`,`category`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MarketEntity entity) {
        statement.bindString(1, entity.getSymbol());
        statement.bindString(2, entity.getCategory());
      }
    };
    // Deletes by both key columns; the bind order must match the WHERE clause, symbol first and
    // then category.
    this.__deletionAdapterOfMarketEntity = new EntityDeletionOrUpdateAdapter<MarketEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite_pair` WHERE `symbol` = ? AND `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MarketEntity entity) {
        statement.bindString(1, entity.getSymbol());
        statement.bindString(2, entity.getCategory());
      }
    };
  }

  /**
   * Only String values are read and written, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns null when Sentry has no current span, which is why every caller null-checks the span
   * before setStatus or finish.
   */
  private static ISpan startSpan() {
    final ISpan _parentSpan = Sentry.getSpan();
    return _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.market.MarketDao") : null;
  }

  @Override
  public kotlinx.coroutines.flow.Flow<List<MarketEntity>> observeMarkets(final String category) {
    final String _sql = "SELECT * FROM favorite_pair WHERE category = ?";
    // The pooled statement is bound once here and reused each time the flow re-runs its query, so
    // it is not released after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, category);
    // The false argument runs the query outside a transaction; listing favorite_pair makes Room
    // re-run the Callable and emit a fresh list after any write to that table, including the
    // adapter writes below.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorite_pair"}, new Callable<List<MarketEntity>>() {
      @Override
      public List<MarketEntity> call() throws Exception {
        final ISpan _sentrySpan = startSpan();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          // A category with no favourites yields an empty list, not null, because the list is
          // built before the loop.
          final List<MarketEntity> _result = new ArrayList<MarketEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new MarketEntity(_cursor.getString(_cursorIndexOfSymbol), _cursor.getString(_cursorIndexOfCategory)));
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentrySpan != null) _sentrySpan.finish();
        }
      }

      // Every emission shares this statement, so it goes back to the pool only when the Callable
      // itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object isMarketSaved(final String baseAsset, final String quoteAsset, final Continuation<? super Boolean> continuation) {
    // baseAsset is the pair's symbol and quoteAsset its category, as the favorite_pair key holds them.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM favorite_pair WHERE symbol = ? AND category = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, baseAsset);
    _statement.bindString(2, quoteAsset);
    // The signal lets a cancelled coroutine stop a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final ISpan _sentrySpan = startSpan();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // EXISTS returns one row holding 0 or 1, and the moveToFirst guard makes an empty cursor
          // read as false; for example, BTCUSDT saved under the category spot gives 1 and so true.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          // Unlike in observeMarkets, this statement is used only once, so it is released right
          // after the read.
          _statement.release();
          if (_sentrySpan != null) _sentrySpan.finish();
        }
      }
    }, continuation);
  }

  @Override
  public CoinPair getMarketById(final String id) {
    // id is the category; the current pair is read on the caller's thread.
    final ISpan _sentrySpan = startSpan();
    final String _sql = "SELECT * FROM current_pair WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // Room throws here when the caller is inside a suspending transaction, where a blocking query
    // on that thread is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A category with no row gives null, so callers must handle a category that was never
      // opened.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Each column index is looked up by name, so the result does not depend on the column order
      // that SELECT * returns.
      return new CoinPair(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "symbol")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "base")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "quote")));
    } finally {
      _cursor.close();
      _statement.release();
      if (_sentrySpan != null) _sentrySpan.finish();
    }
  }

  /**
   * Runs one adapter write in its own transaction; the span is marked OK only after the commit
   * mark.
   */
  private Object write(final Runnable _write, final Continuation<? super Unit> continuation) {
    // The true argument makes Room run the Callable on its transaction dispatcher, separate from
    // the read path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentrySpan = startSpan();
        __db.beginTransaction();
        try {
          _write.run();
          // If _write throws, this line is skipped and endTransaction in the finally block rolls
          // the change back; the span then finishes without the OK status.
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) _sentrySpan.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) _sentrySpan.finish();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMarket(final CoinPair coinPair, final Continuation<? super Unit> continuation) {
    // current_pair is keyed by category, so inserting a pair for a category that already has one
    // overwrites the earlier pair.
    return write(() -> __insertionAdapterOfCoinPair.insert(coinPair), continuation);
  }

  @Override
  public Object updateMarketEntity(final MarketEntity coinPair, final Continuation<? super Unit> continuation) {
    // The favourite is written whether or not it was stored before.
    return write(() -> __insertionAdapterOfMarketEntity.insert(coinPair), continuation);
  }

  @Override
  public Object deleteMarket(final MarketEntity coinPair, final Continuation<? super Unit> continuation) {
    // handle deletes the row that matches both key fields; deleting a favourite that is not stored
    // changes nothing.
    return write(() -> __deletionAdapterOfMarketEntity.handle(coinPair), continuation);
  }
}
