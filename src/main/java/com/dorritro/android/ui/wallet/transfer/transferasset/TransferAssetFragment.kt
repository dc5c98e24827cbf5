/*
 * Presents a form for moving an amount of the selected asset from one wallet to another. Two view
 * models cooperate: transferViewModel is scoped to the grandparent fragment and holds the selected
 * asset, the wallet pair and the wallet options, while assetViewModel submits the transfer and
 * reports its outcome through an event flow. Collectors started in onViewCreated copy each flow's
 * values into the views, clear the amount when the asset or the wallet options change, and
 * navigate on success or when a new asset must be picked. Clicks call back into transferViewModel,
 * whose changes come back through those same flows.
 */
package com.dorritro.android.ui.wallet.transfer.transferasset

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ProfileBinding
import com.dorritro.android.ui.base.HiltFragment as CreateOrderFuturesFragment
import app.positionlist.ActionBus
import app.transfer.TransferEvents
import app.utils.ImageLoader
import app.utils.dismissProgressDialog
import app.utils.formatLocale
import app.utils.isNumeric
import app.utils.navigateSafely
import app.utils.normalizeNumber
import app.utils.showProgressDialog
import com.dorritro.android.ActivityMain
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistory
import com.dorritro.android.ui.wallet.transfer.TransferViewModel
import kotlinx.coroutines.launch

class TransferAssetFragment : CreateOrderFuturesFragment(), TransferAssetAdapter.OnWalletClickListener{

    private var _binding: ProfileBinding? = null
    /**
     * Throws if read while no view exists; the collectors run in the view lifecycle scope, so they
     * are cancelled before onDestroyView clears _binding.
     */
    val binding get() = _binding!!
    private val assetViewModel: TransferAssetViewModel by viewModels()
    /**
     * Scoping to the grandparent lets fragments under that same grandparent share one instance;
     * requireParentFragment throws unless this fragment is nested two levels deep.
     */
    private val transferViewModel: TransferViewModel by viewModels(ownerProducer = {
        requireParentFragment().requireParentFragment()
    })

    lateinit var adapter : TransferAssetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // While this fragment is at least started, a back press runs this callback instead of the
        // default back handling, and emits the same TransferEvents signal as the picker icon.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                viewLifecycleOwner.lifecycleScope.launch {
                    TransferEvents.instance.emit()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is released in onDestroyView, so each view gets a fresh binding.
        _binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.userCard.icon.setOnClickListener {
            onPickerClick(it)
        }
        binding.menuLayout.setOnClickListener {
            onRefreshClick(it)
        }

        binding.iconLeft.setOnClickListener {
            onHistoryClick(it)
        }

        binding.iconRight.setOnClickListener {
            onToggleClick(it)
        }

        adapter = TransferAssetAdapter(this)
        // With vertical scrolling off and nested scrolling disabled below, the list lays out every
        // row inside the surrounding layout instead of scrolling by itself.
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.title4.setOnClickListener {
            fillAvailableBalance(it)
        }

        // Caps the entered amount at the available balance
        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Example: with a free balance of "12.5", typing "20" replaces the text with "12.5".
            // The replacement runs this method again, but 12.5 > 12.5 is false, so it stops there.
            // If either value is not numeric, the text is left unchanged. The comparison uses the
            // raw formatted balance, not the normalized one.
            override fun afterTextChanged(s: Editable?) {
                val coin = transferViewModel.spotUsdtAssetFlow.value
                val freeBalance = coin.formattedFreeBalance
                if (s != null && s.toString().isNumeric() && freeBalance.isNumeric() && s.toString().toFloat() > freeBalance.toFloat()) {
                    s.replace(0, s.length, freeBalance)
                }
            }
        })

        binding.actionButton.setOnClickListener {
            onConfirmClick(it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Idle hides the progress dialog. Success passes the result to the shared view
                // model, signals a refresh through ActionBus, hides the dialog and returns to the
                // wallet home. Other results change nothing here.
                assetViewModel.getEventFlow().collect {

                    when (it) {
                        TransferViewModel.TransferResult.Idle -> {
                            (requireActivity() as ActivityMain).dismissProgressDialog()
                        }
                        is TransferViewModel.TransferResult.Success -> {
                            transferViewModel.onTransferResult(it)

                            ActionBus.emitRefresh()

                            (requireActivity() as ActivityMain).dismissProgressDialog()
                            findNavController().navigateSafely(
                                TransferAssetFragmentDirections.actionToWalletHome()
                            )
                        }
                        else -> {

                        }
                    }

                }
            }

            launch {
                transferViewModel.walletOptionsFlow.collect {
                    // The asset cannot be changed while the futures wallet is an option
                    val contains = it.firstOrNull { it == "USD-M Futures" }
                    if (contains == null) {
                        binding.changeAssetIv.visibility = View.VISIBLE
                    } else {
                        binding.changeAssetIv.visibility = View.GONE
                    }
                    // The amount is cleared so that text typed for the previous wallet pair is not
                    // submitted for the new one.
                    adapter.submitList(it)
                    binding.edtAmount.setText("")
                }
            }

            launch {
                transferViewModel.spotUsdtAssetFlow.collect {
                    binding.userCard.title.setText(formatLocale(getString(R.string.transfer_), it.asset))
                    binding.detailText2.setText(it.asset)
                    binding.detailText1.setText(it.name)
                    binding.title2.setText(it.asset)
                    ImageLoader.loadImage(binding.imgCoin.context, it.logoUrl, binding.imgCoin)
                    binding.edtAmount.setText("")
                    // If normalizeNumber gives null or an empty string, the label shows "--"
                    // followed by the asset.
                    val normalizeFree = normalizeNumber(it.formattedFreeBalance)
                    val normalizeLock = normalizeNumber(it.formattedLockedBalance)
                    binding.title1.setText("${if(normalizeFree.isNullOrEmpty()) "--" else normalizeFree} ${it.asset}")

                    binding.title3.setText("${if(normalizeLock.isNullOrEmpty()) "--" else normalizeLock} ${it.asset}")
                }
            }

            launch {
                // Each value emitted by walletFlow opens the reselect-asset screen for that value.
                transferViewModel.walletFlow.collect {
                    findNavController()
                        .navigateSafely(TransferAssetFragmentDirections.actionToReselectAsset(it))
                }
            }
        }
    }

    /**
     * The row label is compared with toWallet first, so if it equals both wallets the picker opens
     * with false. A label that matches neither wallet does nothing.
     */
    override fun onWalletSelected(wallet: String) {
        if (wallet == transferViewModel.toWallet) {
            findNavController()
                .navigateSafely(TransferAssetFragmentDirections.actionToSelectWalletType(false))
        } else if (wallet == transferViewModel.fromWallet) {
            findNavController()
                .navigateSafely(TransferAssetFragmentDirections.actionToSelectWalletType(true))
        }
    }

    private fun onPickerClick(v: View) {
        // This emits the same signal as a back press.
        viewLifecycleOwner.lifecycleScope.launch {
            TransferEvents.instance.emit()
        }

    }

    private fun onRefreshClick(v: View) {
        transferViewModel.onChangeAssetClicked()
    }

    private fun onHistoryClick(v: View) {
        startActivity(Intent(requireActivity(), ActivityTransactionHistory::class.java))
    }

    private fun onToggleClick(v: View) {
        // The swapped wallets come back through walletOptionsFlow, which refreshes the list and
        // clears the amount.
        transferViewModel.swapWallets()
    }

    private fun fillAvailableBalance(v: View) {
        val coin = transferViewModel.spotUsdtAssetFlow.value
        // The normalized balance is written into the field, which then runs the cap check in the
        // text watcher.
        binding.edtAmount.setText(normalizeNumber(coin.formattedFreeBalance))
    }

    private fun onConfirmClick(v: View) {
        (requireActivity() as ActivityMain).showProgressDialog(getString(R.string.loading), false)
        val coin = transferViewModel.spotUsdtAssetFlow.value
        // The normalized free balance and the raw text of the amount field are passed as they are.
        // A null spotUsdtSymbol is sent as an empty string.
        assetViewModel.confirmTransfer(
            normalizeNumber(coin.formattedFreeBalance),
            transferViewModel.fromWalletType,
            transferViewModel.toWalletType,
            binding.edtAmount.text.toString(),
            transferViewModel.fromWallet,
            transferViewModel.toWallet,
            transferViewModel.spotUsdtSymbol.orEmpty()
        )


    }


}
