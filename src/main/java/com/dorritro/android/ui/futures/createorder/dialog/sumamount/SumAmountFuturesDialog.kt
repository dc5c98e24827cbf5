/*
 * Dialog that lists amount options from the activity-scoped FuturesViewModel. While the view is at
 * least STARTED, each value from pairInfoFlow is turned into a list through buildPriceLevels and
 * submitted to the adapter. Tapping a row sends an analytics event, stores the chosen string
 * through setSumAmountFilter and then dismisses the dialog. The binding is only usable between
 * onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.futures.createorder.dialog.sumamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritro.android.ui.futures.FuturesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RecyclerConstraintBinding
import kotlinx.coroutines.launch
import app.utils.AnalyticsEvent
import app.utils.UiEvents

@AndroidEntryPoint
class SumAmountFuturesDialog : Hilt_SumAmountFuturesDialog(), SumAmountAdapter.OnSumAmountClickListener {

    /**
     * Cleared in onDestroyView so the dialog does not keep the destroyed view hierarchy; the
     * binding getter throws if it is read outside that window.
     */
    private var _binding: RecyclerConstraintBinding? = null
    private val binding get() = _binding!!

    private var adapter: SumAmountAdapter? = null

    /**
     * activityViewModels returns the host activity's instance, so the filter set here reaches
     * other screens that share that view model.
     */
    private val viewModel: FuturesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RecyclerConstraintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.recyclerView
        adapter = SumAmountAdapter(this)
        val layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts a
        // new collect when it returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.pairInfoFlow.collect { pair ->
                        adapter?.submitList(pair.buildPriceLevels(3))
                    }
                }
            }
        }
    }

    fun sendAnalyticsEvent(analyticsEvent: AnalyticsEvent) {
        viewLifecycleOwner.lifecycleScope.launch {
            UiEvents.sendEvent(analyticsEvent)
        }
    }

    /**
     * Runs the three steps in order: the analytics event, then the filter update, then dismiss.
     */
    override fun onSumAmountSelected(sumAmount: String) {

        sendAnalyticsEvent(AnalyticsEvent("app_futures_screen_change_orderbook_precision_selected"))

        viewModel.setSumAmountFilter(sumAmount)
        dismiss()
    }
}
