package app.event.store;

import java.io.Closeable;

import transport.TransportContext;
import transport.TransportEvent;

/**
 * Closeable, so the owner must close it; next call times are kept per transport context.
 */
public interface EventStore extends Closeable {

  PersistedEventRecord persist(TransportContext transportContext, TransportEvent event);

  void markEventsAsFailed(Iterable<PersistedEventRecord> events);

  boolean hasPendingEvents(TransportContext transportContext);

  Iterable<PersistedEventRecord> loadEventsFor(TransportContext transportContext);

  long getNextCallTime(TransportContext transportContext);

  void recordNextCallTime(TransportContext transportContext, long nextCallTime);

  /**
   * Deletes only the records passed in; other pending events stay stored.
   */
  void deleteEvents(Iterable<PersistedEventRecord> persistedEvent);

  Iterable<TransportContext> getTransportContexts();

  int getEventCount();
}
