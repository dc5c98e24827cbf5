/*
 * Fans out the create-order fragment's flow collectors so each runs concurrently in the caller's
 * scope. A collector that suspends on its flow does not hold back the others, and cancelling the
 * scope stops them all.
 */
package com.dorritro.android.ui.spot.createorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts all collectors of the create-order screen, each in its own coroutine of this scope.
internal fun CoroutineScope.observeCreateOrder(
    fragment: CreateOrderSpotFragment
) {
    // Each launch returns without waiting, so every collector below is scheduled before this
    // function returns, and launch order does not set which collector sees its first value first.
    launch { fragment.flagObserverCoroutine()}
    launch { fragment.onViewCreatedCollector2()}
    launch { fragment.sidePairListCollectCoroutine() }

    launch { fragment.viewStateCollectCoroutine() }

    launch { fragment.loadedListCollectCoroutine() }

    launch { fragment.loadedOrderListCollectCoroutine()}


    launch { fragment.itemCollectCoroutine()}

    launch { fragment.amountCollectCoroutine()}

    // The order-type flow is collected inline here, and each emitted type is handed straight to
    // the fragment through forwardOrderType.
    launch {
        fragment.getCreateOrderViewModelOf().getOrderTypeFlow().collect { orderType ->
            fragment.forwardOrderType(orderType)
    }
    }
    launch { fragment.errorFlowObserver1() }
    launch { fragment.errorFlowObserver2() }
    launch { fragment.errorFlowObserver3() }
    launch { fragment.errorFlowObserver4()}
    launch { fragment.errorFlowObserver5() }

    launch { fragment.onViewCreatedCollector15() }

    launch { fragment.onViewCreatedCollector16() }

    launch { fragment.onViewCreatedCollector17()}

    launch { fragment.onViewCreatedCollector18() }

    launch { fragment.onViewCreatedCollector19()}

    launch { fragment.onViewCreatedCollector20() }

    launch { fragment.onViewCreatedCollector21() }

    launch { fragment.onViewCreatedCollector22() }

    launch { fragment.refreshSignalCollectCoroutine() }

    launch { fragment.stringPairCollectCoroutine()}

    launch { fragment.stringIntPairCollectCoroutine()}
}
