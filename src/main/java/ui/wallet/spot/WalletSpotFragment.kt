/*
 * Renders a spot-wallet screen from an activity-scoped WalletViewModel and sends user input back
 * to it. onCreateView inflates the binding. onViewCreated wires the list, checkbox and listeners,
 * then starts three collectors: balance visibility, the asset list and the balance. onDestroyView
 * clears the binding, so `binding` throws if used after the view is gone. Clicks either call the
 * view model or navigate. An asset tap first records the selection in the view model, then
 * navigates.
 */
package ui.wallet.spot

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseFragment as WalletBaseFragment
import app.binding.FormBinding
import app.utils.navigateSafely
import exchange.model.WithdrawAsset
import com.dorritro.android.ui.wallet.WalletFragmentDirections
import com.dorritro.android.ui.wallet.WalletViewModel
import com.dorritro.android.ui.wallet.history.ActivityTransactionHistory
import com.dorritro.android.ui.wallet.withdraw.selectasset.WithdrawAssetAdapter
import kotlinx.coroutines.launch

class WalletSpotFragment : WalletBaseFragment(), View.OnClickListener {

    private var _binding: FormBinding? = null
    /**
     * Non-null view of `_binding`; valid only between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments of that activity.
     */
    private val viewModel: WalletViewModel by activityViewModels()

    /**
     * Built once with the fragment, not per view, so the same adapter and its `hideAmounts` flag
     * are reattached whenever the view is recreated.
     */
    private val assetAdapter = WithdrawAssetAdapter(
        object : WithdrawAssetAdapter.OnAssetClickListener {
            override fun onAssetSelected(asset: WithdrawAsset) {
                viewModel.selectAsset(asset)
                findNavController().navigateSafely(
                    WalletFragmentDirections.actionFastBuyConfirmation()
                )
            }
        },
        false
    )

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Runs on every asset emission and reattaches the layout manager and adapter each time. An
     * empty list, for example zero assets, shows the footer's empty view; any other size hides it.
     */
    private fun showAssets(assets: ArrayList<WithdrawAsset>) {
        binding.includedFooter.emptyView.visibility = if (assets.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = assetAdapter
        binding.recyclerView.setHasFixedSize(true)
        assetAdapter.submitList(assets)
    }

    private fun setupListeners() {
        binding.frameLayout1.setOnClickListener(this)
        binding.frameLayout3.setOnClickListener(this)
        binding.frameLayout2.setOnClickListener(this)
        binding.imageView1.setOnClickListener(this)
        binding.imageView2.setOnClickListener(this)

        // Every edit sends the whole current text as the search query, not just the changed part.
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewModel.setSearchQuery(binding.inputEditText.text.toString())
            }
        })
    }

    /**
     * The listener is registered before the default is set, so if the checkbox starts unchecked,
     * forcing it to true also sends `true` to setBalanceFilter.
     */
    private fun setupToggles() {
        binding.checkBox.setOnCheckedChangeListener { _, _ ->
            viewModel.setBalanceFilter(binding.checkBox.isChecked)
        }
        // Tapping the label toggles the checkbox, which in turn runs the listener above.
        binding.textRegular1.setOnClickListener { binding.checkBox.performClick() }

        // default
        binding.checkBox.isChecked = true
    }

    /**
     * When hidden, both balance fields switch to a password input type so their text is masked.
     * The USD line is removed, and the adapter is told to hide amounts. Showing restores plain
     * text.
     */
    private fun updateVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.imageView2.setImageResource(R.drawable.ic_open_wallet)
            binding.textSemiBold.inputType = InputType.TYPE_CLASS_TEXT
            binding.txtValue.inputType = InputType.TYPE_CLASS_TEXT
            binding.txtValue.visibility = View.VISIBLE
        } else {
            binding.imageView2.setImageResource(R.drawable.ic_close_wallet)
            binding.txtValue.visibility = View.GONE
            // Mask the balances as password text
            binding.textSemiBold.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.txtValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        assetAdapter.hideAmounts = !isVisible
    }

    /**
     * Matches the clicked view by identity against the five views registered in setupListeners.
     * Any other view is ignored.
     */
    override fun onClick(view: View) {
        if (view == binding.imageView1) {
            startActivity(Intent(requireActivity(), ActivityTransactionHistory::class.java))

        } else if (view == binding.imageView2) {
            viewModel.toggleBalanceVisibility()

        } else if (view == binding.frameLayout2) {
            findNavController().navigateSafely(
                WalletFragmentDirections.actionTransfer(
                    "Spot", "USD-M Futures", "USDT"
                )
            )

        } else if (view == binding.frameLayout1) {
            findNavController().navigateSafely(
                WalletFragmentDirections.actionFundWallet(false)
            )

        } else if (view == binding.frameLayout3) {
            // Withdraw goes through the view model instead of navigating here.
            viewModel.onWithdrawClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // onDestroyView resets `_binding` to null, so each new view gets a fresh inflation.
        if (_binding == null) {
            _binding = FormBinding.inflate(inflater, container, false)
        }
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupToggles()
        setupListeners()

        // Collectors run in the view lifecycle scope and are cancelled when the view is destroyed,
        // which keeps `binding` access within its lifetime. Each collect gets its own child launch
        // because a collect suspends until its flow ends, and run one after another the later ones
        // would wait.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.balanceVisibility().collect { isVisible ->
                    updateVisibility(isVisible)
                }
            }
            launch {
                viewModel.assets().collect { assets ->
                    showAssets(assets)
                }
            }
            launch {
                viewModel.balance().collect {
                    // An empty amount falls back to a string resource instead of showing blank.
                    if (it.amount().isNotEmpty()) {
                        binding.textSemiBold.setText(it.amount())
                    } else {
                        binding.textSemiBold.setText(R.string.zero_br_double_zero)
                    }

                    if (it.usdValue().isNotEmpty()) {
                        // `${'$'}` inserts a literal dollar sign, so a usdValue of "12.5" becomes
                        // "= $12.5".
                        val value = "= ${'$'}${it.usdValue()}"
                        binding.txtValue.setText(value)
                    } else {
                        // Clears any earlier value when no USD value is available.
                        binding.txtValue.setText("")
                    }
                }
            }
        }
    }

}
