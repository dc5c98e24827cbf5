/*
 * Immutable value holding a numeric id, a TransportContext and an EventInternal, exposed through
 * the getters of the library's PersistedEvent base class. Equality, hashing and toString all
 * derive from these three fields.
 */
package app.event.store;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

final class PersistedEvent extends com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent {

  private final long id;
  private final TransportContext transportContext;
  private final EventInternal event;

  /**
   * Rejects a null context or event up front, so equals, hashCode and toString can dereference
   * both fields without further checks.
   */
  PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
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
  public EventInternal getEvent() {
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
    // Matches any PersistedEvent with equal id, context and event, regardless of concrete
    // class.
    if (o instanceof com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) {
      com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent that = (com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent) o;
      // The other object is read through its getters because it may only be known as the base
      // type; the id compares as a primitive, the other two fields with equals.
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
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, e.g. id 5 gives 0 ^ 5 =
    // 5, then mixes each field in after multiplying by 1000003.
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
