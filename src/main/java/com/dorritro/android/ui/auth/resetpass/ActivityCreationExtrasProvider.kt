/*
 * Supplies CreationExtras for building a view model: the optional producer's non-null result wins,
 * and the hosting activity's default extras are used otherwise.
 */
package com.dorritro.android.ui.auth.resetpass

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducerProvider = extrasProducer
        if (extrasProducerProvider != null) {
            val extras = extrasProducerProvider.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reached when the producer is absent or returns null; requireActivity throws if the
        // fragment is not attached at call time.
        val factoryPromise = { fragment.requireActivity().defaultViewModelCreationExtras }
        return factoryPromise.invoke()
    }
}
