/*
 * Declares a closeable store for events grouped by TransportContext. Incoming events are persisted
 * and come back as PersistedEvent records, which can then be loaded per context, marked as failed
 * or deleted in batches. A next call time can be recorded and read back for each context.
 */
package app.event.store;

import java.io.Closeable;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

public interface EventStore extends Closeable {

  PersistedEvent persist(TransportContext transportContext, EventInternal event);

  void markEventsAsFailed(Iterable<PersistedEvent> events);

  boolean hasPendingEvents(TransportContext transportContext);

  Iterable<PersistedEvent> loadEventsFor(TransportContext transportContext);

  long getNextCallTime(TransportContext transportContext);

  void recordNextCallTime(TransportContext transportContext, long nextCallTime);

  void deleteEvents(Iterable<PersistedEvent> persistedEvent);

  Iterable<TransportContext> getTransportContexts();

  int getEventCount();
}
