package functional

/**
 * Something that holds a value of type V.
 */
interface Holder<V>
