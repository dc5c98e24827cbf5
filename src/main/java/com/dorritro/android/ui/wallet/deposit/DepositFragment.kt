/*
 * Hosts the deposit flow inside a dialog, with its own nested navigation graph whose first screen
 * depends on whether an asset was already chosen. onViewCreated inflates the deposit graph, picks
 * its start destination and then installs it on the nested NavHostFragment. If there is a selected
 * asset, it is first copied from the activity-scoped WalletViewModel into this fragment's
 * DepositViewModel. Back presses and every DepositEvents emission both go through navigateBack,
 * which steps back inside the nested graph or leaves the flow when nothing is left to pop.
 */
package com.dorritro.android.ui.wallet.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.WalletViewModel
import app.binding.FragmentHostBinding
import deposit.BaseDepositFragment
import deposit.DepositEvents
import deposit.DepositFragmentArgs
import kotlinx.coroutines.launch

class DepositFragment: BaseDepositFragment() {

    private var _binding: FragmentHostBinding? = null

    private val depositViewModel: DepositViewModel by viewModels()
    private val walletViewModel: WalletViewModel by activityViewModels()

    val binding get() = _binding!!

    fun navigateBack() {
        binding.fragmentContainer.apply {
            val navHostFragment = childFragmentManager.primaryNavigationFragment
            if (navHostFragment != null) {
                val fragment = navHostFragment.childFragmentManager
                // An empty back stack in the nested host means its start screen is showing, so the
                // outer controller navigates up and leaves the deposit flow.
                if (fragment.backStackEntryCount == 0) {
                    findNavController().navigateUp()
                } else {
                    navHostFragment.findNavController().navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused, so its root view is returned again instead of inflating a
        // new layout.
        val view =  if (_binding != null) binding.root else null
        if (view == null)
            _binding = FragmentHostBinding.inflate(inflater, container, false)
        return view ?: binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }

        val navArgs: DepositFragmentArgs by navArgs()

        val navHostFragment = childFragmentManager.findFragmentById(R.id.deposit_navHostFragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.xml.deposit)

        if (navArgs.assetSelected) {
            walletViewModel.selectedAssetFlow.value?.let {
                depositViewModel.selectAssetFromBalance(it)
            }
            graph.setStartDestination(R.id.depositCoinFragment)
        } else {
            graph.setStartDestination(R.id.selectDepositMethodFragment)
        }

        // The graph is assigned only after its start destination is chosen and the asset selection
        // is recorded, so the first screen opens with that state in place.
        navHostFragment.navController.graph = graph

        viewLifecycleOwner.lifecycleScope
            .launch {
                launch {
                    DepositEvents.events.collect {
                        navigateBack()
                    }
                }
            }
    }
}
