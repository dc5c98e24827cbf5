/*
 * Stores and streams two lists of asset symbols, one in the withdraw_asset table and one in
 * deposit_asset, on a Room database. Each add or clear call runs in its own transaction on the
 * caller's thread. The two get methods return flows that re-run their SELECT whenever Room reports
 * a write to the watched table, so an add or clear on a table makes the matching flow emit the new
 * full list. Every method opens a Sentry child span when a span is active and finishes it once the
 * work ends.
 */
package app.wallet;

import android.database.Cursor;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import entity.DepositAsset;
import entity.WithdrawAsset;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WalletAssetDaoImpl implements WalletDao {
  private final RoomDatabase __db;

  /**
   * Binds and runs the one-column insert for WithdrawAsset rows; it is used only by
   * addWithdrawSearch.
   */
  private final EntityInsertionAdapter<WithdrawAsset> __insertionAdapterOfWithdrawAsset;

  /**
   * Insert adapter for DepositAsset rows into deposit_asset, used only by addDepositSearch.
   */
  private final EntityInsertionAdapter<DepositAsset> __insertionAdapterOfJalriBex;

  /**
   * Each delete statement is acquired and released per call, so one compiled statement serves
   * repeated clears.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearWithdrawAsset;

  private final SharedSQLiteStatement __preparedStmtOfClearJalriBex;

  public WalletAssetDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWithdrawAsset = new EntityInsertionAdapter<WithdrawAsset>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a uniqueness constraint
        // replaces that row instead of making the insert throw.
        return "INSERT OR REPLACE INTO `withdraw_asset` (`symbol`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WithdrawAsset entity) {
        // A null symbol is bound as SQL NULL, because bindString does not accept null.
        if (entity.getSymbol() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSymbol());
        }
      }
    };
    this.__insertionAdapterOfJalriBex = new EntityInsertionAdapter<DepositAsset>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `deposit_asset` (`symbol`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DepositAsset entity) {
        if (entity.getSymbol() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSymbol());
        }
      }
    };
    this.__preparedStmtOfClearWithdrawAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of withdraw_asset is removed.
        final String _query = "DELETE FROM withdraw_asset";
        return _query;
      }
    };
    this.__preparedStmtOfClearJalriBex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deposit_asset";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every value bound or read here is a plain string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public kotlinx.coroutines.flow.Flow<List<String>> getWithdrawSearchHistory() {
    final String _sql = "SELECT symbol FROM withdraw_asset";
    // The count is 0 because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; writes to the listed table make Room call call()
    // again and emit a new list.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"withdraw_asset"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The span is only finished in the finally block, never given a status, so query spans end
        // with no OK mark.
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the row count, so an empty table yields an empty list rather
          // than null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL column becomes a null element: rows 'BTC' and NULL give the list ["BTC",
            // null].
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the span finished even when reading a row throws.
          _cursor.close();
          if (_sentrySpan != null) _sentrySpan.finish();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is finalized, so every re-run of the flow
        // reuses the same acquired statement.
        _statement.release();
      }
    });
  }

  @Override
  public void clearWithdrawSearchHistory() {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
    // Room's guard that fails when this blocking call is made while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    // The statement is taken after the transaction check and released in the finally block, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWithdrawAsset.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The span is marked OK only if the delete and the commit mark both return without throwing.
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
    } finally {
      // If setTransactionSuccessful was not reached, for example because the delete threw,
      // endTransaction rolls the delete back; the statement is then released for reuse.
      __db.endTransaction();
      if (_sentrySpan != null) _sentrySpan.finish();
      __preparedStmtOfClearWithdrawAsset.release(_stmt);
    }
  }

  @Override
  public void clearDepositSearchHistory() {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
    // Same order as the withdraw clear: check, acquire, begin, delete, mark success, then end,
    // finish the span and release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearJalriBex.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentrySpan != null) _sentrySpan.finish();
      __preparedStmtOfClearJalriBex.release(_stmt);
    }
  }

  @Override
  public kotlinx.coroutines.flow.Flow<List<String>> getDepositSearchHistory() {
    // Mirrors getWithdrawSearchHistory against deposit_asset; only writes to that table make this
    // flow emit.
    final String _sql = "SELECT symbol FROM deposit_asset";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"deposit_asset"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentrySpan != null) _sentrySpan.finish();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void addWithdrawSearch(final WithdrawAsset symbol) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
    // Blocking call: this throws if a suspending transaction is already open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWithdrawAsset.insert(symbol);
      // OK status is set only when the insert and the commit mark finish without throwing.
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
    } finally {
      // When the insert throws, the transaction is rolled back and the span ends without an OK
      // status.
      __db.endTransaction();
      if (_sentrySpan != null) _sentrySpan.finish();
    }
  }

  @Override
  public void addDepositSearch(final DepositAsset symbol) {
    final ISpan _parentSpan = Sentry.getSpan();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
    // Follows the same transaction and span order as addWithdrawSearch, but writes to
    // deposit_asset.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJalriBex.insert(symbol);
      __db.setTransactionSuccessful();
      if (_sentrySpan != null) {
        _sentrySpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentrySpan != null) _sentrySpan.finish();
    }
  }
}
