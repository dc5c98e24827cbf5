/*
 * Shows a screen for choosing an asset to withdraw, with a list of assets and a grid of previously
 * searched asset names above it. The asset list comes from a WithdrawViewModel owned by the
 * grandparent fragment. Each time that list emits, it is passed to this screen's own view model,
 * which also receives the search keyword and the search-active flag. Both lists are redrawn from
 * the combined flows. Tapping a grid name or a list row saves the choice, sets it on the shared
 * view model and navigates on. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorritro.android.ui.wallet.withdraw.selectasset

import app.ui.adapters.SearchedItemAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import app.binding.ListScreenBinding2 as ListScreenBinding
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.withdraw.WithdrawViewModel
import m9.NavigationEvents
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import exchange.model.WithdrawAsset
import app.utils.AnalyticsEvent
import app.utils.navigateSafely

class SelectWithdrawAssetFragment : BaseFragment(),
    WithdrawAssetAdapter.OnAssetClickListener,
    SearchedItemAdapter.OnSearchedItemClickListener {

    private var binding: ListScreenBinding? = null

    /**
     * Scoped to the grandparent fragment, so a selection made here is stored in that fragment's
     * view model instance. requireParentFragment throws unless this fragment sits two levels deep.
     */
    private val parentLevelTwoViewModel by viewModels<WithdrawViewModel>({ requireParentFragment().requireParentFragment() })

    private val viewModel by viewModels<SelectWithdrawAssetViewModel>()

    /**
     * Throws a NullPointerException if a listener or coroutine reads it after onDestroyView has
     * cleared the binding.
     */
    private val safeBinding get() = binding!!

    override fun onResume() {
        super.onResume()
        trackEvent(AnalyticsEvent("app_withdraw_list_screen_opened"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding.inflate(inflater, container, false)
        return safeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This listener is registered before isChecked is set to true below, so that assignment
        // reaches setSearchActive whenever it changes the state.
        safeBinding.selectCheckBox.setOnCheckedChangeListener { _, _ ->
            viewModel.setSearchActive(safeBinding.selectCheckBox.isChecked)
        }
        safeBinding.footerRegular.setOnClickListener {
            // performClick toggles the checkbox, which fires the listener above. Tapping the
            // footer therefore flips search-active.
            safeBinding.selectCheckBox.performClick()
        }
        safeBinding.selectCheckBox.isChecked = true

        safeBinding.includedItem.backButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { NavigationEvents.back.emit() }
        }
        // Stays hidden until setupAssetNameGrid receives a non-empty search history.
        safeBinding.contentLayout.visibility = View.GONE
        safeBinding.includedItem.titleText.setText(R.string.withdrawal)
        safeBinding.imageIcon.setOnClickListener {
            viewModel.clearSearchHistory()
        }
        safeBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Sends the whole field text after every edit, so the keyword always matches what
                // is shown in the field.
                viewModel.setKeyword(safeBinding.searchInput.text.toString())
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Child coroutines are cancelled on stop and relaunched on start, so the asset list is
            // fetched again every time the view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { parentLevelTwoViewModel.getAssetList() }
                launch {
                    parentLevelTwoViewModel.assetList.collect {
                        // Reloads the history and pushes the new assets in separate coroutines, so
                        // neither call waits for the other.
                        launch { viewModel.getSearchHistory() }
                        launch { viewModel.setWithdrawAssets(it) }
                    }
                }
                // combine emits nothing until all three flows have emitted once, then emits again
                // on any change.
                launch {
                    // Both lists are shown only once the withdraw asset list is non-empty
                    combine(
                        parentLevelTwoViewModel.assetList,
                        viewModel.getAssetListFlow(),
                        viewModel.getSearchHistoryFlow()
                    ) { assetList, searchAssetList, searchHistory ->
                        if (assetList.isNotEmpty()) {
                            setupAssetNameGrid(searchHistory)
                            setupAssetList(searchAssetList)
                        }
                    }.collect()
                }
            }
        }
    }

    /**
     * Each call installs a new adapter on firstList, so every combined emission replaces the
     * previous adapter rather than updating it.
     */
    private fun setupAssetList(assetList: ArrayList<WithdrawAsset>) {
        val assetAdapter = WithdrawAssetAdapter(this).also {
            safeBinding.firstList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                isNestedScrollingEnabled = false
                adapter = it
                setHasFixedSize(true)
            }
        }
        assetAdapter.submitList(assetList)
    }

    private fun setupAssetNameGrid(searchedList: List<String>) {
        // An empty history hides the whole grid section. Otherwise the names are shown three per
        // row.
        if (searchedList.isEmpty()) {
            safeBinding.contentLayout.visibility = View.GONE
        } else {
            safeBinding.contentLayout.visibility = View.VISIBLE
            val searchedAdapter = SearchedItemAdapter(this).also {
                safeBinding.secondList.apply {
                    layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                    isNestedScrollingEnabled = false
                    adapter = it
                    setHasFixedSize(true)
                }
            }
            searchedAdapter.submitList(searchedList)
        }
    }

    /**
     * A grid tap carries only the asset name, so the choice is matched by code. A list row instead
     * passes the full WithdrawAsset to selectAsset.
     */
    override fun onSelected(assetName: String) {
        viewModel.saveWithdrawAsset(assetName)
        parentLevelTwoViewModel.selectAssetByCode(assetName)
        findNavController().navigateSafely(AssetListDefaults.getAssetListMenuIcon())
    }

    override fun onAssetSelected(asset: WithdrawAsset) {
        viewModel.saveWithdrawAsset(asset.asset)
        parentLevelTwoViewModel.selectAsset(asset)
        findNavController().navigateSafely(AssetListDefaults.getAssetListMenuIcon())
    }
}
