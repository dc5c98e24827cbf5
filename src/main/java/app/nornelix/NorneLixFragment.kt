/*
 * Drives the funding-wallet screen: a list of withdrawable assets, a total amount with its USD
 * equivalent, and controls that hide or reveal those amounts. onViewCreated wires the click,
 * checkbox and text listeners, then collects three flows from the activity-scoped WalletViewModel:
 * balance visibility, the asset list and the funding value. Tapping an asset selects it in the
 * shared view model before navigating to withdraw. The header, body, footer and icon views route
 * to deposit, transfer, the withdraw handler, transaction history or the hide toggle. The binding
 * is inflated once and reused on later onCreateView calls.
 */
package app.nornelix

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FormScreenBinding
import com.dorritro.android.ui.base.BaseFragment as AppFragment
import app.utils.navigateSafely
import com.dorritro.android.R
import com.dorritro.android.ui.wallet.WalletFragmentDirections
import com.dorritro.android.ui.wallet.WalletViewModel
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistory
import com.dorritro.android.ui.wallet.withdraw.selectasset.WithdrawAssetAdapter
import exchange.model.WithdrawAsset
import kotlinx.coroutines.launch

/**
 * Shows the assets of the funding wallet.
 */
class NorneLixFragment() : AppFragment(), View.OnClickListener {
    private var binding: FormScreenBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read before onCreateView has set
     * binding.
     */
    val bindingAnchor get() = binding!!

    /**
     * Scoped to the parent activity so sibling fragments can
     * access the same instance.
     */
    private val viewModel : WalletViewModel by activityViewModels()

    /**
     * Keeps the watcher added last, so setupAmountWatcher can remove it before adding a new one
     * and leave exactly one watcher on inputField.
     */
    private var amountWatcher: TextWatcher? = null

    /**
     * Invoked when an asset is clicked.
     */
    private val assetAdapter = WithdrawAssetAdapter(
        onAssetSelected = { asset ->
            viewModel.selectAsset(asset)
            val direction = WalletFragmentDirections.factory
                .actionToWithdraw()
            findNavController().navigateSafely(direction)
        },
        showCryptoTop = false
    )

    private fun setupRecyclerView() = with(bindingAnchor) {
        // Prepare the list's layout manager.
        list.layoutManager = LinearLayoutManager(context)
        list.setHasFixedSize(true)
    }

    /**
     * Matches the clicked view against binding children; a click from any other view does nothing.
     */
    override fun onClick(view: View) = with(bindingAnchor) {
        if (view === startIcon) {
            startActivity(Intent(requireActivity(), ActivityTransactionHistory::class.java))
        } else if (view === endIcon) {
            viewModel.toggleHideAmounts()
        } else if (view == bodyFrame) {
            // Opens transfer with fixed arguments: from Spot to Funding, asset USDT.
            val direction = WalletFragmentDirections.factory
                .actionToTransfer("Spot", "Funding", "USDT")
            findNavController().navigateSafely(direction)
        } else if (view == headerFrame) {
            val direction = WalletFragmentDirections.factory
                .actionToDeposit(false)
            findNavController().navigateSafely(direction)
        } else if (view == footerFrame) {
            // Withdraw navigation is left to the view model instead of being done here.
            viewModel.onWithdrawClick()
        }
    }

    /**
     * Runs on every emission of highlightedCryptoAssets, reattaching layout manager and adapter
     * each time before submitting the new list.
     */
    private fun bindAssets(list: ArrayList<WithdrawAsset>) = with(bindingAnchor) {
        // Show the empty state when there are no assets.
        includedBar.emptyView.isVisible = list.isEmpty()

        this.list.layoutManager = LinearLayoutManager(requireContext())
        this.list.adapter = assetAdapter
        this.list.setHasFixedSize(true)
        assetAdapter.submitList(list)
    }

    private fun setupAmountWatcher() = with(bindingAnchor) {
        headerFrame.setOnClickListener(this@NorneLixFragment)
        footerFrame.setOnClickListener(this@NorneLixFragment)
        bodyFrame.setOnClickListener(this@NorneLixFragment)
        startIcon.setOnClickListener(this@NorneLixFragment)
        endIcon.setOnClickListener(this@NorneLixFragment)

        // Without this removal, a rebuilt view on the reused binding would call onAmountChanged
        // once per attached watcher for each edit.
        amountWatcher?.let { inputField.removeTextChangedListener(it) }
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Reads the field's full current text rather than the editable argument, so every
                // edit sends the whole string.
                viewModel.onAmountChanged(this@with.inputField.text.toString())
            }
        }.also { amountWatcher = it })
    }

    private fun setupToggles() = with(bindingAnchor) {
        checkBox.setOnCheckedChangeListener { _,_ ->
            viewModel.setBalanceVisibility(checkBox.isChecked)
        }
        primaryLabel.setOnClickListener {
            checkBox.performClick()
        }
        // Set after the listener is attached, so if the box starts unchecked the listener passes
        // true to setBalanceVisibility.
        checkBox.isChecked = true
    }

    /**
     * When visible is true, shows plain text and the USD line. When false, it hides txtValue and
     * masks both fields as password input. Either way it passes the inverse to the adapter's hide
     * flag.
     */
    private fun updateValueVisibility(visible: Boolean) = with(bindingAnchor) {
        if (visible) {
            endIcon.setImageResource(R.drawable.ic_dash_view)
            confirmLabel.inputType = InputType.TYPE_CLASS_TEXT
            txtValue.inputType = InputType.TYPE_CLASS_TEXT
            txtValue.visibility = View.VISIBLE
        } else {
            endIcon.setImageResource(R.drawable.ic_dash_hide)
            txtValue.visibility = View.GONE
            confirmLabel.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            txtValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        assetAdapter.setHideAmounts(visible.not())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the existing root when a binding already exists, so later calls skip inflation.
        return binding?.root ?: run {
            binding = FormScreenBinding.inflate(inflater, container, false)
            bindingAnchor.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupToggles()
        setupAmountWatcher()

        // Collectors live in the view lifecycle scope, so they are cancelled when the view is
        // destroyed. Each runs in its own child coroutine because collect suspends until its flow
        // ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.balanceVisibility.collect { visible ->
                    updateValueVisibility(visible)
                }
            }

            launch {
                viewModel.highlightedCryptoAssets.collect { list ->
                    bindAssets(list)
                }
            }

            launch {
                viewModel.fundingValue.collect { state ->
                    with(bindingAnchor) {
                        // An empty amount shows the label_hide_enabled string instead of a number.
                        if (state.amount.isNotEmpty()) {
                            confirmLabel.setText(state.amount)
                        } else {
                            confirmLabel.setText(R.string.label_hide_enabled)
                        }

                        if (state.usdAmount.isNotEmpty()) {
                            // For example, a usdAmount of "12.50" displays "= $12.50"; an empty
                            // usdAmount clears the field.
                            txtValue.setText("= $${state.usdAmount}")
                        } else {
                            txtValue.setText("")
                        }
                    }
                }
            }
        }
    }
}
