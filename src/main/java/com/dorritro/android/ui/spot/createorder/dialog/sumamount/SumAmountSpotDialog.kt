/*
 * Shows a dialog listing amount values for the current spot instrument and hands the picked one
 * back to the activity-scoped SpotViewModel. The view is inflated in onCreateView, and the list is
 * filled once in onViewCreated from the instrument info the view model already holds. A row click
 * sets the sum amount filter and then closes the dialog. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.spot.createorder.dialog.sumamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritro.android.ui.spot.SpotViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RecyclerConstraintBinding
import app.instruments.spot.SpotInstrumentsInfo
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SumAmountSpotDialog : HiltSumAmountSpotDialog(), SumAmountAdapter.OnSumAmountClick {

    private var _binding: RecyclerConstraintBinding? = null
    /**
     * Throws if read outside the view's lifetime, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the filter set here reaches whatever else in that activity
     * uses the same SpotViewModel.
     */
    private val spotViewModel: SpotViewModel by activityViewModels()

    private var adapter: SumAmountAdapter? = null

    override fun onSumAmountClick(sumAmount: String) {
        spotViewModel.setSumAmountFilter(sumAmount)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RecyclerConstraintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the dialog instance
        // itself may still exist.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSumAdapter()

        // Read once rather than collected, so later instrument changes do not refresh the list.
        // The cast throws ClassCastException if the current value is of another type, and 3 is
        // passed to buildPriceLevels as is.
        adapter?.submitList((spotViewModel.instrumentInfoFlow.value as SpotInstrumentsInfo).buildPriceLevels(3))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // no flows are collected here
            }
        }
    }

    private fun initSumAdapter() {
        val binding = binding
        adapter = SumAmountAdapter(this)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // Qualified to reach the dialog's adapter field, because inside run a bare adapter
            // names the RecyclerView's own property.
            adapter = this@SumAmountSpotDialog.adapter
        }
    }
}
