/*
 * Immutable named list of items built through a chainable builder. The name defaults to an empty
 * string and the items to an empty list. Getters carry ProtoField tags: name is 1 and items is 2.
 */
package app.proto.envelope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import proto.ProtoField;

public final class Payload {
    private static final Payload DEFAULT_INSTANCE = new PayloadBuilder().build();
    private final List<Item> items;
    private final String name;

    /**
     * Arguments come name first, then items.
     */
    Payload(String str, List<Item> list) {
        this.name = str;
        this.items = list;
    }

    public static final class PayloadBuilder {
        private String name = "";
        private List<Item> items = new ArrayList();

        PayloadBuilder() {
        }

        public PayloadBuilder setName(String str) {
            this.name = str;
            return this;
        }

        /**
         * The caller's list is copied and wrapped read-only at build, so the caller's later
         * edits do not show through.
         */
        public PayloadBuilder setItems(List<Item> list) {
            // Only the reference is stored; the copy is made in build, so edits the caller makes
            // before build do show up.
            this.items = list;
            return this;
        }

        public Payload build() {
            // Each build makes its own copy, so one builder can produce several payloads that
            // share no list.
            return new Payload(this.name, Collections.unmodifiableList(new ArrayList<Item>(this.items)));
        }
    }

    public static PayloadBuilder builder() {
        return new PayloadBuilder();
    }

    @ProtoField(tag = 2)
    public List<Item> getItems() {
        return this.items;
    }

    @ProtoField(tag = 1)
    public String getName() {
        return this.name;
    }
}
