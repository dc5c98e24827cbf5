package app.wallet;

import android.database.Cursor;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import q0.c0_2;
import q0.k_2;
import q0.w_2;
import q0.z_2;

import entity.DepositAsset;
import entity.WithdrawAsset;

import u0.m_2;

/**
 * DAO over two single-column tables, withdraw_asset and deposit_asset, each row holding one
 * symbol.
 */
public final class WalletAssetDaoImpl implements WalletDao {
  private final w_2 __db;

  private final k_2<WithdrawAsset> __insertionAdapterOfWithdrawAsset;

  private final k_2<DepositAsset> __insertionAdapterOfJalriBex;

  private final c0_2 __preparedStmtOfClearWithdrawAsset;

  private final c0_2 __preparedStmtOfClearJalriBex;

  public WalletAssetDaoImpl(w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfWithdrawAsset = new k_2<WithdrawAsset>(__db) {
      @Override
      public String e() {
        // OR REPLACE deletes and re-inserts a row that breaks a uniqueness constraint instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `withdraw_asset` (`symbol`) VALUES (?)";
      }

      @Override
      public void i(m_2 statement, WithdrawAsset entity) {
        // A null symbol goes through G0 instead of the string bind; index 1 matches the single
        // placeholder.
        if (entity.getSymbol() == null) {
          statement.G0(1);
        } else {
          statement.j(1, entity.getSymbol());
        }
      }
    };
    this.__insertionAdapterOfJalriBex = new k_2<DepositAsset>(__db) {
      @Override
      public String e() {
        return "INSERT OR REPLACE INTO `deposit_asset` (`symbol`) VALUES (?)";
      }

      @Override
      public void i(m_2 statement, DepositAsset entity) {
        if (entity.getSymbol() == null) {
          statement.G0(1);
        } else {
          statement.j(1, entity.getSymbol());
        }
      }
    };
    this.__preparedStmtOfClearWithdrawAsset = new c0_2(__db) {
      @Override
      public String e() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM withdraw_asset";
        return _query;
      }
    };
    this.__preparedStmtOfClearJalriBex = new c0_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM deposit_asset";
        return _query;
      }
    };
  }

  /**
   * Only String values are read and written, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public rj.f_2<List<String>> getWithdrawSearchHistory() {
    final String _sql = "SELECT symbol FROM withdraw_asset";
    // The statement has no bind arguments. The same object serves every run of the callable below
    // and is released only in finalize.
    final z_2 _statement = z_2.p(_sql, 0);
    return q0.f_2.a(__db, false, new String[] {"withdraw_asset"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final ISpan _parentSpan = Sentry.n();
        // A child span is started only when a parent span exists; all later span calls are skipped
        // when it is null.
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
        final Cursor _cursor = s0.b_2.c(__db, _statement, false, null);
        try {
          // The list is sized from the row count, so an empty table gives an empty list, never
          // null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A NULL symbol becomes a null element, so callers can see nulls. With no ORDER BY,
            // row order is not defined.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
          if (_sentrySpan != null) _sentrySpan.n();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void clearWithdrawSearchHistory() {
    final ISpan _parentSpan = Sentry.n();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
    __db.d();
    // The statement is taken after d() and handed back through h() in the finally block, even when
    // the delete throws.
    final m_2 _stmt = __preparedStmtOfClearWithdrawAsset.b();
    __db.e();
    try {
      _stmt.I();
      __db.C();
      // The span is marked OK only if I() and C() both return without throwing.
      if (_sentrySpan != null) {
        _sentrySpan.b(SpanStatus.OK);
      }
    } finally {
      __db.i();
      if (_sentrySpan != null) _sentrySpan.n();
      __preparedStmtOfClearWithdrawAsset.h(_stmt);
    }
  }

  @Override
  public void clearDepositSearchHistory() {
    final ISpan _parentSpan = Sentry.n();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
    __db.d();
    final m_2 _stmt = __preparedStmtOfClearJalriBex.b();
    __db.e();
    try {
      _stmt.I();
      __db.C();
      if (_sentrySpan != null) {
        _sentrySpan.b(SpanStatus.OK);
      }
    } finally {
      __db.i();
      if (_sentrySpan != null) _sentrySpan.n();
      __preparedStmtOfClearJalriBex.h(_stmt);
    }
  }

  @Override
  public rj.f_2<List<String>> getDepositSearchHistory() {
    // Same as getWithdrawSearchHistory, but reads deposit_asset.
    final String _sql = "SELECT symbol FROM deposit_asset";
    final z_2 _statement = z_2.p(_sql, 0);
    return q0.f_2.a(__db, false, new String[] {"deposit_asset"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final ISpan _parentSpan = Sentry.n();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
        final Cursor _cursor = s0.b_2.c(__db, _statement, false, null);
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
          if (_sentrySpan != null) _sentrySpan.n();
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
    final ISpan _parentSpan = Sentry.n();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfWithdrawAsset.j(symbol);
      // OK status is set only when the insert and C() finish without throwing.
      __db.C();
      if (_sentrySpan != null) {
        _sentrySpan.b(SpanStatus.OK);
      }
    } finally {
      __db.i();
      if (_sentrySpan != null) _sentrySpan.n();
    }
  }

  @Override
  public void addDepositSearch(final DepositAsset symbol) {
    // Same steps as addWithdrawSearch, using the deposit_asset adapter.
    final ISpan _parentSpan = Sentry.n();
    final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.wallet.WalletDao") : null;
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfJalriBex.j(symbol);
      __db.C();
      if (_sentrySpan != null) {
        _sentrySpan.b(SpanStatus.OK);
      }
    } finally {
      __db.i();
      if (_sentrySpan != null) _sentrySpan.n();
    }
  }
}
