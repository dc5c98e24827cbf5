/*
 * Runs the withdraw flow inside a dialog fragment whose view holds a nested NavHostFragment. When
 * the view is created, it inflates the nested graph and picks the start destination from the
 * fromWallet argument, seeding WithdrawViewModel with the wallet's selected asset in that case.
 * The dialog's back button and NavigationEvents back events both go through navigateBack, which
 * pops the nested stack first. Navigate-up events pop this fragment from the outer controller.
 */
package com.dorritro.android.ui.wallet.withdraw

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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.dorritro.android.ui.base.HiltSheetFragment as BaseFragment
import m9.NavigationEvents
import m9.WithdrawFragmentArgs
import app.binding.RootRelativeBinding

class WithdrawFragment : BaseFragment() {
    private var binding: RootRelativeBinding? = null
    private val withdrawViewModel: WithdrawViewModel by viewModels()
    private val walletViewModel: WalletViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If onCreateView runs again, the view inflated earlier is returned instead of inflating a
        // new one.
        var binding = binding?.root
        if (binding == null) {
            binding = RootRelativeBinding.inflate(inflater, container, false).also {
                this.binding = it
            }.root

        }
        return binding
    }

    /**
     * Navigates up inside the nested navigation host, or leaves this fragment
     * when the nested host has nothing left on its back stack.
     */
    fun navigateBack() {
        childFragmentManager.primaryNavigationFragment?.run {
            // Inside run, childFragmentManager belongs to the nested host, so zero entries means
            // the nested flow is at its start destination and the outer controller closes the
            // whole withdraw fragment; with no primary navigation fragment nothing happens.
            if (childFragmentManager.backStackEntryCount == 0) {
                this@WithdrawFragment.findNavController().navigateUp()
            } else {
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(
            this@WithdrawFragment
        ) {
            // The callback is owned by this fragment, so it is active only while the fragment is
            // started.
            navigateBack()
        }

        val args by navArgs<WithdrawFragmentArgs>()
        val navHost = childFragmentManager.findFragmentById(R.id.fl_fragment) as NavHostFragment
        val navController = navHost.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.xml.nav_withdraw)

        if (args.fromWallet) {
            // A null selected asset leaves the view model untouched, but the flow still starts at
            // the address step.
            walletViewModel.selectedAssetFlow.value?.let {
                withdrawViewModel.selectAsset(it)
            }
            graph.setStartDestination(R.id.ads_chooseWithdrawAddressWithAssetFragment)
        } else {
            graph.setStartDestination(R.id.wds_chooseWithdrawAssetFragment)
        }
        // The start destination must be set before this assignment, because assigning the graph
        // navigates to it.
        navController.graph = graph

        // Both collectors are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                NavigationEvents.backEvents().collect {
                    navigateBack()
                }
            }
            launch {
                NavigationEvents.navigateUpEvents().collect {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
