/*
 * Declares a two-argument combining contract that is also a Holder and a Function2.
 */
package functional

interface Combiner<D1,D2,V>: Holder<V> , Function2<D1, D2, V>{
    interface CombinerStage<D1,D2,V>:Producer<Any>,Function2<D1, D2, V> {
    }
    fun getStage():CombinerStage<D1,D2,V>
    fun combine(d1:D1, d2:D2):V
}
