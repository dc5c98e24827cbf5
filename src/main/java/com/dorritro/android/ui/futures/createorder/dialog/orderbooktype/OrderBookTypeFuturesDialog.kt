/*
 * Presents the order book types in a list and, on a tap, logs a matching analytics event, stores
 * the choice in the FuturesViewModel shared with the host activity, and closes itself. The view
 * binding exists only between onCreateView and onDestroyView, so binding must not be read outside
 * that window. The adapter is created in onViewCreated with this dialog as its click listener.
 */
package com.dorritro.android.ui.futures.createorder.dialog.orderbooktype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding
import app.utils.AnalyticsEvent
import app.utils.UiEvents
import com.dorritro.android.ui.futures.FuturesViewModel
import dagger.hilt.android.AndroidEntryPoint
import exchange.model.OrderBookType
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderBookTypeFuturesDialog : Hilt_OrderBookTypeFuturesDialog(),
    OrderBookTypeAdapter.OnOrderBookTypeClickListener {

    private var _binding: RecyclerListBinding? = null
    private val binding: RecyclerListBinding
        get() = _binding!!

    private val viewModel: FuturesViewModel by activityViewModels()

    private var adapter: OrderBookTypeAdapter? = null

    /**
     * Runs in the view's lifecycle scope, so it may only be called while the view exists, and the
     * coroutine is cancelled along with the view.
     */
    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        viewLifecycleOwner.lifecycleScope.launch {
            UiEvents.sendEvent(analyticsEvent)
        }
    }

    override fun onOrderBookTypeClick(orderBookType : OrderBookType) {
        // The when covers each of the three types, so each selection sends its own event name
        // before the choice is stored.
        when(orderBookType)  {
            OrderBookType.BUY_SELL -> sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_orderbook_buySell_selected"))
            OrderBookType.JUST_SELL -> sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_orderbook_justSell_selected"))
            OrderBookType.JUST_BUY -> sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_orderbook_justBuy_selected"))
        }

        viewModel.setOrderBookType(orderBookType)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment outlives its
        // view; reading binding after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            adapter = OrderBookTypeAdapter(this@OrderBookTypeFuturesDialog)
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter

        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Nothing is collected while started.
            }
        }
    }
}
