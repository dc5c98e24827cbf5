/*
 * Room-style DAO over promotion_banner: insert and delete run one adapter write each inside a
 * transaction through the write helper, and getActiveBanners runs one filtered query and maps each
 * row to a CaldaNia. All three operations suspend, handing their Callable to
 * CoroutinesRoom.execute with the caller's Continuation. Each one opens a Sentry child span under
 * the current span when there is one and finishes it in a finally block, so the span ends whether
 * the work succeeds or throws.
 */
package caldania;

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

import app.caldania.data.CaldaNiaDao;
import app.caldania.model.CaldaNia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over promotion_banner, one row per banner id.
 */
public final class CaldaNiaDaoImpl implements CaldaNiaDao {
  /**
   * The one database that both adapters and the query run against; the adapters are built on it in
   * the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CaldaNia> __insertionAdapterOfCaldaNia;

  private final EntityDeletionOrUpdateAdapter<CaldaNia> __deletionAdapterOfCaldaNia;

  public CaldaNiaDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indexes below must stay in the same order, 1 to
    // 12, or values land in the wrong columns.
    this.__insertionAdapterOfCaldaNia = new EntityInsertionAdapter<CaldaNia>(__db) {
      @Override
      public String createQuery() {
        // A banner fetched again replaces the stored row with the same id.
        return "INSERT OR REPLACE INTO `promotion_banner` (`id`,`title`,`description`,`imageUrl`,`buttonTitle`,`buttonLink`,`numberOfShows`,`numbersShowed`,`lastShowedTime`,`showTimeInterval`,`startsAt`,`endsAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CaldaNia entity) {
        // Several property names differ from their columns (shownCount goes to numbersShowed,
        // lastShownAt to lastShowedTime, showTimeInMillis to showTimeInterval), and
        // getActiveBanners reads the same columns back in the constructor's argument order, so a
        // rename must keep both mappings aligned.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getImageUrl());
        statement.bindString(5, entity.getActionButtonTitle());
        statement.bindString(6, entity.getActionButtonRedirectUrl());
        statement.bindLong(7, entity.getNumberOfShows());
        statement.bindLong(8, entity.getShownCount());
        statement.bindLong(9, entity.getLastShownAt());
        statement.bindLong(10, entity.getShowTimeInMillis());
        statement.bindLong(11, entity.getStartsAt());
        statement.bindLong(12, entity.getEndsAt());
      }
    };
    // Deletion matches on id alone; every other field of the passed banner is ignored, and an id
    // with no row deletes nothing.
    this.__deletionAdapterOfCaldaNia = new EntityDeletionOrUpdateAdapter<CaldaNia>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `promotion_banner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CaldaNia entity) {
        // Binds the entity's id to the single placeholder in the DELETE statement.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  /**
   * Only String and integer values are read and written, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns null when no Sentry span is active, which is why each caller checks the span for null
   * before setting its status or finishing it.
   */
  private static ISpan startSpan() {
    final ISpan _parentSpan = Sentry.getSpan();
    return _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.dorritro.android.data.local.source.caldania.CaldaNiaDao") : null;
  }

  /**
   * Runs one adapter write in its own transaction; the span is marked OK only after the commit
   * mark.
   */
  private Object write(final Runnable _write, final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable as a transactional write rather than a
    // plain read.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan _sentrySpan = startSpan();
        __db.beginTransaction();
        try {
          _write.run();
          // If the adapter write throws, this mark is skipped, endTransaction in the finally block
          // rolls the write back, and the span finishes without the OK status.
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
  public Object insert(final CaldaNia banner, final Continuation<? super Unit> continuation) {
    // The lambda is only run later, inside write's transaction, on the thread CoroutinesRoom
    // chooses.
    return write(() -> __insertionAdapterOfCaldaNia.insert(banner), continuation);
  }

  @Override
  public Object delete(final CaldaNia banner, final Continuation<? super Unit> continuation) {
    return write(() -> __deletionAdapterOfCaldaNia.handle(banner), continuation);
  }

  /**
   * A banner is active between startsAt and endsAt while it has been shown fewer than
   * numberOfShows times and showTimeInterval has passed since it was last shown.
   */
  @Override
  public Object getActiveBanners(final long currentTimestamp, final Continuation<? super List<CaldaNia>> continuation) {
    // All three placeholders take the same timestamp. For example, a banner with startsAt 1000,
    // endsAt 5000, numberOfShows 3, numbersShowed 1, lastShowedTime 2000 and showTimeInterval 500
    // is left out at 2400, because 2000 + 500 = 2500 > 2400, and returned at 2600.
    final String _sql = "SELECT * FROM promotion_banner WHERE startsAt <= ? AND endsAt >= ? AND numbersShowed < numberOfShows AND lastShowedTime + showTimeInterval <= ?";
    // The acquired query comes from Room's pool and is released in the finally block below once
    // the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    for (int _i = 1; _i <= 3; _i++) {
      _statement.bindLong(_i, currentTimestamp);
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false here: the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CaldaNia>>() {
      @Override
      public List<CaldaNia> call() throws Exception {
        final ISpan _sentrySpan = startSpan();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A missing column throws here, before any row is read, so a renamed column fails the
          // whole query rather than giving default values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTitle");
          final int _cursorIndexOfButtonLink = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonLink");
          final int _cursorIndexOfNumberOfShows = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfShows");
          final int _cursorIndexOfNumbersShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "numbersShowed");
          final int _cursorIndexOfLastShowedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastShowedTime");
          final int _cursorIndexOfShowTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "showTimeInterval");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startsAt");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endsAt");
          // Presized to the row count; a query with no matching rows gives an empty list, not
          // null.
          final List<CaldaNia> _result = new ArrayList<CaldaNia>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new CaldaNia(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfTitle),
                _cursor.getString(_cursorIndexOfDescription),
                _cursor.getString(_cursorIndexOfImageUrl),
                _cursor.getString(_cursorIndexOfButtonTitle),
                _cursor.getString(_cursorIndexOfButtonLink),
                _cursor.getInt(_cursorIndexOfNumberOfShows),
                _cursor.getInt(_cursorIndexOfNumbersShowed),
                _cursor.getLong(_cursorIndexOfLastShowedTime),
                _cursor.getLong(_cursorIndexOfShowTimeInterval),
                _cursor.getLong(_cursorIndexOfStartsAt),
                _cursor.getLong(_cursorIndexOfEndsAt)));
          }
          return _result;
        } finally {
          // Runs on success and on failure: the cursor is closed, the query goes back to the pool,
          // and the span is finished. This span is finished without a status, unlike the write
          // spans.
          _cursor.close();
          _statement.release();
          if (_sentrySpan != null) _sentrySpan.finish();
        }
      }
    }, continuation);
  }
}
