/*
 * Immutable header holding a single TimeRange, built through a chainable builder whose range
 * starts as null; the range getter carries ProtoField tag 1.
 */
package app.proto.envelope;

import proto.ProtoField;

public final class Header {
    private static final Header DEFAULT_INSTANCE = new HeaderBuilder().build();
    private final TimeRange range;

    Header(TimeRange timeRange) {
        this.range = timeRange;
    }

    public static final class HeaderBuilder {
        private TimeRange range = null;

        HeaderBuilder() {
        }

        public HeaderBuilder setRange(TimeRange timeRange) {
            this.range = timeRange;
            return this;
        }

        public Header build() {
            // A builder that never had setRange called produces a header with a null range.
            return new Header(this.range);
        }
    }

    public static HeaderBuilder builder() {
        return new HeaderBuilder();
    }

    @ProtoField(tag = 1)
    public TimeRange getRange() {
        return this.range;
    }
}
