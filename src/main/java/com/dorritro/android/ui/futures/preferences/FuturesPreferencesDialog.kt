/*
 * Shows a futures preferences dialog. It asks its own view model to load, wires the back, apply,
 * reset and switch listeners, and renders three view-model flows into the bound views. Apply
 * closes the dialog and calls the activity-scoped order view model. Reset and switch changes go to
 * the dialog's own view model. Every getBinding call must fall between onCreateView and
 * onDestroyView.
 */
package com.dorritro.android.ui.futures.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ToggleRowBinding
import app.result.Holder
import base.BaseDialogFragment
import com.dorritro.android.R
import com.dorritro.android.ui.futures.createorder.CreateOrderFuturesViewModel
import exchange.model.AssetPair
import kotlinx.coroutines.launch

class FuturesPreferencesDialog : BaseDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the dialog holds no views once they
     * are destroyed.
     */
    private var binding: ToggleRowBinding? = null

    /**
     * Scoped to the hosting activity, so it outlives this dialog, unlike preferencesViewModel,
     * which belongs to the dialog alone.
     */
    private val createOrderViewModel by activityViewModels<CreateOrderFuturesViewModel>()

    private val preferencesViewModel by viewModels<FuturesPreferencesViewModel>()

    /**
     * Throws if called outside the view's lifetime.
     */
    private fun getBinding(): ToggleRowBinding = binding!!

    private fun showHedgeModeText(value: Boolean?) {
        // A null value keeps whatever description is already shown.
        value ?: return
        val description = if (value) R.string.hedge_mode_description else R.string.one_way_mode_description
        getBinding().description.text = getString(description)
    }

    private fun showToggleState(holder: Holder<Boolean>) {
        // When the holder's flag is set the switch keeps its state; otherwise setting isChecked
        // fires onToggleChanged if the state changes, which sends the value back to setToggle.
        if (holder.flag) return
        getBinding().tvSubtitle.isChecked = holder.value
    }

    private fun showLeverageText(pair: AssetPair) {
        // Only the string resource differs; both branches format it with tickSizeFilter.
        val (resId, format) = if (pair.isPairFavorite) {
            R.string.margin_rate to pair.tickSizeFilter
        } else {
            R.string.leverage_rate to pair.tickSizeFilter
        }
        getBinding().txtFeeNetworkDesc.text = getString(resId, format)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToggleRowBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, before the collectors below start.
        preferencesViewModel.load()

        getBinding().run {
            backButton.setOnClickListener(::onCancelClicked)
            child1.setOnClickListener(::onApplyClicked)
            txtFeeNetworkDesc.setOnClickListener(::onResetClicked)
            tvSubtitle.setOnCheckedChangeListener(::onToggleChanged)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors stop when the view leaves RESUMED and restart on resume, so the views
            // update only while the dialog is in front.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    preferencesViewModel.pairFlow.collect(::showLeverageText)
                }

                launch {
                    preferencesViewModel.hedgeModeFlow.collect(::showHedgeModeText)
                }

                launch {
                    preferencesViewModel.toggleFlow.collect(::showToggleState)
                }
            }
        }
    }

    //region Clicks

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onApplyClicked(view: View) {
        dismiss()
        // Runs after dismiss; the activity-scoped view model is not tied to this dialog's
        // lifetime.
        createOrderViewModel.applyPreferences()
    }

    private fun onResetClicked(view: View) {
        preferencesViewModel.resetPreferences()
    }

    //endregion

    private fun onToggleChanged(button: CompoundButton, checked: Boolean) {
        preferencesViewModel.setToggle(checked)
    }
}
