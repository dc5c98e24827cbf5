/*
 * Immutable start and end pair of longs, both 0 unless set, with ProtoField tags 1 and 2; Envelope
 * uses it as its route.
 */
package app.proto.envelope;

import proto.ProtoField;

public final class Window2 {
    private static final Window2 DEFAULT_INSTANCE = new Window2Builder().build();
    private final long end;
    private final long start;

    /**
     * First argument is start, second is end.
     */
    Window2(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    public static final class Window2Builder {
        private long end = 0;
        private long start = 0;

        Window2Builder() {
        }

        public Window2Builder setStart(long j) {
            this.start = j;
            return this;
        }

        public Window2Builder setEnd(long j) {
            this.end = j;
            return this;
        }

        public Window2 build() {
            // No ordering check: setStart(7) with setEnd(3) still yields start 7 and end 3.
            return new Window2(this.start, this.end);
        }
    }

    public static Window2Builder builder() {
        return new Window2Builder();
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
