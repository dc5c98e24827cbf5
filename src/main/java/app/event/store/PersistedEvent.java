package app.event.store;

import transport.TransportContext;
import transport.TransportEvent;

/**
 * Immutable record: context and event must be non-null, id may be any long.
 */
final class PersistedEvent extends PersistedEventRecord {

  private final long id;
  private final TransportContext transportContext;
  private final TransportEvent event;

  PersistedEvent(long id, TransportContext transportContext, TransportEvent event) {
    this.id = id;
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public TransportEvent getEvent() {
    return event;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public TransportContext getTransportContext() {
    return transportContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any PersistedEventRecord with equal id, context and event, regardless of concrete
    // class.
    if (o instanceof PersistedEventRecord) {
      PersistedEventRecord that = (PersistedEventRecord) o;
      return (this.id == that.getId())
           && (this.transportContext.equals(that.getTransportContext()))
           && (this.event.equals(that.getEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    hash *= 1000003;
    // Folds the id's high and low halves, e.g. 0x100000005 becomes 1 ^ 5 = 4.
    hash ^= (int) ((id >>> 32) ^ id);
    hash *= 1000003;
    hash ^= transportContext.hashCode();
    hash *= 1000003;
    hash ^= event.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id=" + id + ", "
        + "transportContext=" + transportContext + ", "
        + "event=" + event
        + "}";
  }
}
