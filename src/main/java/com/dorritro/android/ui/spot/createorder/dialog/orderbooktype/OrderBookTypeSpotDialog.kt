/*
 * Shows the order book type choices as a vertical list inside a dialog. A tap sends an analytics
 * event for the chosen type, stores it in the SpotViewModel shared with the host activity, then
 * dismisses the dialog. The binding exists only from onCreateView to onDestroyView, and
 * onViewCreated relies on it to attach the adapter, which reports taps back through this class.
 */
package com.dorritro.android.ui.spot.createorder.dialog.orderbooktype

import app.utils.AnalyticsEvent
import app.utils.UiEvents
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
import com.dorritro.android.ui.spot.SpotViewModel
import app.binding.RecyclerListBinding
import kotlinx.coroutines.launch
import exchange.model.OrderBookType

class OrderBookTypeSpotDialog : HiltOrderBookTypeSpotDialog(), OrderBookTypeAdapter.OrderBookTypeClickListener {
    private var _binding: RecyclerListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    private var adapter: OrderBookTypeAdapter? = null
    /**
     * Scoped to the activity, so the chosen type outlives this dialog and is seen by other screens
     * of the same activity.
     */
    private val viewModel: SpotViewModel by activityViewModels()

    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        // Runs in the view lifecycle's scope, so the coroutine is cancelled once the dialog's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            UiEvents.send(analyticsEvent)
        }
    }

    override fun onOrderBookTypeSelected(orderBookType: OrderBookType) {
        // Send analytics event for orderbook type selection
        when (orderBookType) {
            OrderBookType.BUY_SELL -> sendAnalyticsEvent(
                AnalyticsEvent("app_spot_screen_orderbook_buySell_selected")
            )
            OrderBookType.JUST_SELL -> sendAnalyticsEvent(
                AnalyticsEvent("app_spot_screen_orderbook_justSell_selected")
            )
            OrderBookType.JUST_BUY -> sendAnalyticsEvent(
                AnalyticsEvent("app_spot_screen_orderbook_justBuy_selected")
            )
            else -> {}
        }
        
        // Update the order book type in the viewModel
        viewModel.setOrderBookType(orderBookType)
        
        // Dismiss the dialog
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerListBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the dialog from holding destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog passes itself as the click listener, so row taps land in
        // onOrderBookTypeSelected.
        adapter = OrderBookTypeAdapter(this)

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.isNestedScrollingEnabled = false
            // The list's size does not depend on its items.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            }
        }
    }
}
