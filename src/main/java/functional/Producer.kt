/*
 * Declares a covariant Source of R that is also a Kotlin Function.
 */
package functional

interface Producer<out R> : Source<R>, Function<R>
