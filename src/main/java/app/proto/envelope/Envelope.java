/*
 * Immutable message holding a route window, a list of payloads, an optional header and a tag
 * string. It is assembled through a builder and turned into bytes by ProtoEncoder. The builder
 * starts with a null route and header, an empty payload list and an empty tag, and every setter
 * returns the builder for chaining. The getters carry ProtoField tags 1 to 4.
 */
package app.proto.envelope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import encoder.ProtoEncoder;
import proto.ProtoField;

public final class Envelope {
    private static final Envelope DEFAULT_INSTANCE = new EnvelopeBuilder().build();
    private final Window2 route;

    private final List<Payload> headers;
    private final Header payloadHeader;
    private final String tag;

    /**
     * Package-private, so instances come from the builder, which passes in a read-only copy of the
     * headers list.
     */
    Envelope(Window2 route, List<Payload> list, Header header, String str) {
        this.route = route;
        this.headers = list;
        this.payloadHeader = header;
        this.tag = str;
    }

    public static final class EnvelopeBuilder {
        private Window2 route = null;
        private List<Payload> headers = new ArrayList();
        private Header payloadHeader = null;
        private String tag = "";

        EnvelopeBuilder() {
        }

        public EnvelopeBuilder setRoute(Window2 route2) {
            this.route = route2;
            return this;
        }

        /**
         * Appends in call order; duplicates and nulls are kept as given.
         */
        public EnvelopeBuilder addHeader(Payload header) {
            this.headers.add(header);
            return this;
        }

        public EnvelopeBuilder setHeader(Header header) {
            this.payloadHeader = header;
            return this;
        }

        public EnvelopeBuilder setTag(String str) {
            this.tag = str;
            return this;
        }

        public Envelope build() {
            // The headers list is a read-only copy of the builder's list. Headers added to this
            // builder later do not appear in envelopes already built.
            return new Envelope(this.route, Collections.unmodifiableList(new ArrayList<Payload>(this.headers)), this.payloadHeader, this.tag);
        }
    }

    public static EnvelopeBuilder builder() {
        return new EnvelopeBuilder();
    }

    /**
     * Tag numbers here are 1 route, 2 headers, 3 header, 4 tag.
     */
    @ProtoField(tag = 1)
    public Window2 getRoute() {
        return this.route;
    }

    @ProtoField(tag = 2)
    public List<Payload> getHeaders() {
        return this.headers;
    }

    @ProtoField(tag = 3)
    public Header getHeader() {
        return this.payloadHeader;
    }

    @ProtoField(tag = 4)
    public String getTag() {
        return this.tag;
    }

    /**
     * Encoding is left entirely to ProtoEncoder.encode, which receives this whole object.
     */
    public byte[] toByteArray() {
        return ProtoEncoder.encode(this);
    }
}
