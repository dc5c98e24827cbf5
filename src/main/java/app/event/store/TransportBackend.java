/*
 * Declares a backend that exposes an Envelope encoder, records attempt statuses with messages, and
 * resets.
 */
package app.event.store;

import envelope.AttemptRecord;
import app.proto.envelope.Envelope;

public interface TransportBackend {

  Envelope getPayloadEncoder();

  void recordAttempt(long eventId, AttemptRecord.Status status, String message);

  void reset();
}
