/*
 * Holds a possibly null value that subclasses may resolve differently. resolveWith loads seven
 * parameters into the resolver via set and hands the result to resolveValue.
 */
package app.util;

import source.ValueSource;

public class ValueHolder<T> {
    private final ValueState<T> resolver = new ValueState<>();

    protected T value;
    private ValueSource<?, ?> parent;

    public ValueHolder() {
        this.value = null;
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    /**
     * The base version ignores the resolver and returns the stored value; overriding subclasses
     * can use the parameters passed by resolveWith.
     */
    public T resolveValue(ValueState<T> resolver) {
        return value;
    }

    public final T resolveWith(float weight, float normal, T min, T max, float zero, float invertFactor, float interpolation) {
        return this.resolveValue(this.resolver.set(weight, normal, min, max, zero, invertFactor, interpolation));
    }

    public final void setParent(ValueSource<?, ?> parent) {
        this.parent = parent;
    }
}
