/*
 * Bottom dialog that lets the user pick the wallet for one side of a transfer. The typeIsFrom nav
 * argument decides which side it serves. That side's current wallet and option list come from
 * TransferViewModel, and the matching select method receives the pick. The ViewModel instance is
 * shared with the fragment two levels up, so a selection made here is visible on the transfer
 * screen once the dialog dismisses itself.
 */
package com.dorritro.android.ui.wallet.transfer.selectwallettype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritro.android.ui.wallet.transfer.TransferViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ButtonListBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectWalletTypeDialog : HiltSelectWalletTypeDialog() {
    // region Fields
    private var _binding: ButtonListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var walletAdapter: WalletTypeAdapter? = null

    /**
     * The owner is the grandparent fragment, so this dialog shares the transfer screen's
     * ViewModel. If the dialog is not nested two fragments deep, requireParentFragment throws
     * IllegalStateException.
     */
    private val parentViewModel: TransferViewModel by viewModels(
        {
            requireParentFragment().requireParentFragment()
        }
    )
    // endregion

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ButtonListBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not retained by the dialog.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the arguments through SelectWalletTypeDialogArgs.fromBundle, which throws if
        // typeIsFrom was not supplied.
        val args by navArgs<SelectWalletTypeDialogArgs>()

        binding.apply {
            val currentWallet: String = if (args.typeIsFrom) {
                parentViewModel.fromWallet
            } else {
                parentViewModel.toWallet
            }

            // The current wallet is fixed when the adapter is built, so the check mark reflects
            // the selection at the moment the dialog opened.
            walletAdapter = WalletTypeAdapter(currentWallet, object : WalletTypeAdapter.OnWalletClickListener {
                override fun onWalletSelected(wallet: String) {
                    if (args.typeIsFrom) {
                        parentViewModel.selectFromWallet(wallet)
                    } else {
                        parentViewModel.selectToWallet(wallet)
                    }
                    // The dialog closes right after any pick, so each opening yields at most one
                    // selection.
                    dismiss()
                }
            })

            imageButton.setOnClickListener {
                dismiss()
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                adapter = walletAdapter
            }
            // The options are submitted once, so later changes to the ViewModel's lists do not
            // reach an open dialog.
            walletAdapter?.submitList(
                if (args.typeIsFrom) {
                    parentViewModel.fromWalletOptions
                } else {
                    parentViewModel.toWalletOptions
                }
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }
}
