/*
 * Converts a T into a V, given an optional, possibly null mapping context.
 */
package app.mapping

import functional.MappingContext

interface Mapper<T : Any, V : Any> {
    fun map(input: T, context: MappingContext<*>?): V
}
