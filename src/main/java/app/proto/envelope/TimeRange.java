/*
 * Immutable pair of long values, start and end, built through a chainable builder where both
 * default to 0; getters carry ProtoField tags 1 and 2.
 */
package app.proto.envelope;

import proto.ProtoField;

public final class TimeRange {
    private static final TimeRange DEFAULT_INSTANCE = new TimeRangeBuilder().build();
    private final long end;
    private final long start;

    /**
     * Takes start then end, the order build passes them in.
     */
    TimeRange(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    public static final class TimeRangeBuilder {
        private long end = 0;
        private long start = 0;

        TimeRangeBuilder() {
        }

        public TimeRangeBuilder setStart(long j) {
            this.start = j;
            return this;
        }

        public TimeRangeBuilder setEnd(long j) {
            this.end = j;
            return this;
        }

        public TimeRange build() {
            // Start and end are not compared, so a range from 10 to 5 is built as given.
            return new TimeRange(this.start, this.end);
        }
    }

    public static TimeRangeBuilder builder() {
        return new TimeRangeBuilder();
    }

    @ProtoField(tag = 1)
    public long getStart() {
        return this.start;
    }

    @ProtoField(tag = 2)
    public long getEnd() {
        return this.end;
    }
}
