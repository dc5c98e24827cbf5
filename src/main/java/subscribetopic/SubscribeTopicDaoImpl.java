/*
 * Stores subscription topics in the subscribe_topic table, exposing insert and delete as
 * suspending calls. The constructor builds one adapter per statement, each binding the entity's
 * topic string, or SQL NULL, to the single parameter. Each operation runs through CoroutinesRoom
 * inside a database transaction. When Sentry has an active span, a child span is opened around the
 * work, marked OK on success and finished either way.
 */
package subscribetopic;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import entity.SubscribeTopic;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class SubscribeTopicDaoImpl implements SubscribeTopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubscribeTopic> __insertionAdapterOfSubscribeTopic;

  private final EntityDeletionOrUpdateAdapter<SubscribeTopic> __deletionAdapterOfSubscribeTopic;

  public SubscribeTopicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscribeTopic = new EntityInsertionAdapter<SubscribeTopic>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict with an existing row, INSERT OR REPLACE removes that row and
        // inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `subscribe_topic` (`topic`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscribeTopic entity) {
        if (entity.getTopic() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopic());
        }
      }
    };
    this.__deletionAdapterOfSubscribeTopic = new EntityDeletionOrUpdateAdapter<SubscribeTopic>(__db) {
      @Override
      public String createQuery() {
        // Because `topic = NULL` is never true in SQL, deleting an entity whose topic is null
        // removes no rows.
        return "DELETE FROM `subscribe_topic` WHERE `topic` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscribeTopic entity) {
        if (entity.getTopic() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopic());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // The single column is bound as a plain string, so no type converters are listed.
    return Collections.emptyList();
  }

  @Override
  public Object delete(final SubscribeTopic subscribeTopic, Continuation<? super Unit> continuation) {
    // The true argument marks the block as transactional so Room runs it on its transaction
    // executor; the suspended caller resumes with Unit.
    return CoroutinesRoom.execute(__db, true,new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sentry.getSpan gives the active span or null; only when one exists is a child span
        // opened for this statement.
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          _sentry_tx = _sentry_tx.startChild("db.sql.room","com.dorritro.android.data.local.source.subscribetopic.SubscribeTopicDao");
        }
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is discarded here, so deleting a
          // missing topic completes normally.
          __deletionAdapterOfSubscribeTopic.handle(subscribeTopic);
          // If handle throws, this line and the OK status are skipped, endTransaction rolls back
          // and the span finishes without a status.
          __db.setTransactionSuccessful();
          if (_sentry_tx != null) _sentry_tx.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } finally {
          // The finally block commits only when setTransactionSuccessful was reached, and closes
          // the span on success and failure alike.
          __db.endTransaction();
          if (_sentry_tx != null) _sentry_tx.finish();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final SubscribeTopic subscribeTopic, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true,new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _sentry_tx = Sentry.getSpan();
        if (_sentry_tx != null) {
          _sentry_tx = _sentry_tx.startChild("db.sql.room","com.dorritro.android.data.local.source.subscribetopic.SubscribeTopicDao");
        }
        __db.beginTransaction();
        try {
          // A failure here skips the success mark, so the transaction below is rolled back and
          // nothing is written.
          __insertionAdapterOfSubscribeTopic.insert(subscribeTopic);
          __db.setTransactionSuccessful();
          if (_sentry_tx != null) _sentry_tx.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tx != null) _sentry_tx.finish();
        }
      }
    }, continuation);
  }
}
