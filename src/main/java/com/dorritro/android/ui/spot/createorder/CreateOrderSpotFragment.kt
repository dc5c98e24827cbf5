/*
 * Builds the spot Trade page and wires it to two activity-scoped view models. Typing, tab, side
 * and percent choices go to CreateOrderSpotViewModel, while collectors started in onViewCreated
 * push state back through the forward and show methods. Text the code itself writes goes through
 * setTextQuietly, which raises settingText so the watchers do not echo it back as input. The
 * margin views are switched as a group by showMarginViews. The companion and top-level functions
 * expose the view models and these methods to the collector files of the package.
 */
package com.dorritro.android.ui.spot.createorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.CreateOrderSpotBinding
import app.instruments.spot.SpotInstrumentsInfo
import app.market.ui.OrderBookAdapter
import app.network.NetworkMonitor
import app.result.OneShotEvent
import app.ticker.spot.SpotTicker
import app.ui.orders.OutstandingOrdersAdapter
import app.ui.orders.SpotOpenOrderAdapter
import app.utils.navigateSafely
import com.dorritro.android.R
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import com.dorritro.android.ui.spot.SpotNavDirections
import com.dorritro.android.ui.spot.SpotViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import exchange.model.BaseQuoteInterestRate
import exchange.model.MarginOutstanding
import exchange.model.OrderBookElement
import exchange.model.OrderSide
import exchange.model.OrderType2
import exchange.model.SpotOpenOrder
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The Trade page of the spot screen (S3-S5, G3-G5): order type, side, price, trigger price, amount
 * or total, a share of the balance, the order book, and the open orders and outstanding loans.
 * Its collectors live in the files beside it (observeCreateOrder, ObserveCreateOrderScope).
 */
@AndroidEntryPoint
class CreateOrderSpotFragment : BaseFragment() {

    private var _binding: CreateOrderSpotBinding? = null
    /**
     * Throws once the view is destroyed; the collectors run only while the view is at least
     * STARTED, so they never read it then.
     */
    val binding get() = _binding!!

    // Both view models are the activity's: the spot screen and the margin dialogs share them.
    val viewModel: CreateOrderSpotViewModel by ViewModelLazy(
        CreateOrderSpotViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelProviderFactory(this),
        ActivityViewModelCreationExtras(null, this),
    )
    val spotViewModel: SpotViewModel by ViewModelLazy(
        SpotViewModel::class,
        ActivityViewModelStoreSupplier(this),
        ActivityFactoryProducer(this),
        ActivityExtrasProducer(null, this),
    )

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * The two book adapters differ only in colour and, for bids, the RTL direction;
     * forwardOrderBooks feeds the first list of the pair to asks and the second to bids.
     */
    private val askAdapter = OrderBookAdapter(R.color.red, R.drawable.price_red)
    private val bidAdapter = OrderBookAdapter(
        R.color.green,
        R.drawable.price_green,
        OrderBookAdapter.PriceToAmountDirection.RTL,
    )
    private val openOrdersAdapter = SpotOpenOrderAdapter()
    private val outstandingAdapter = OutstandingOrdersAdapter()
    /**
     * Set through markPendingUpdate; while it is true, a change of symbol in showPriceInputs
     * clears the form.
     */
    private var pendingUpdate = false
    /**
     * Starts empty, so the first instrument counts as a new symbol if pendingUpdate is already
     * set.
     */
    private var shownSymbol = ""
    /**
     * True only while setTextQuietly calls setText, whose text-change callback runs at once, so
     * watch skips that report.
     */
    private var settingText = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CreateOrderSpotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstList.adapter = askAdapter
        // With no item animator, the book rows update in place without change animations on each
        // submitList.
        binding.firstList.itemAnimator = null
        binding.secondList.adapter = bidAdapter
        binding.secondList.itemAnimator = null

        // Tab i is added from listTitleIds in order, and the listener maps a position back through
        // values()[position], so both lists must share the enum's order and length.
        OrderType2.listTitleIds().forEach { binding.tabBar.addTab(binding.tabBar.newTab().setText(it)) }
        binding.tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The ordinal check stops a programmatic select from forwardOrderType being sent
                // back as a new choice.
                if (tab.position != viewModel.getOrderTypeFlow().value.ordinal) viewModel.setOrderType(OrderType2.values()[tab.position])
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.confirmButton.setText(OrderSide.BUY.titleId)
        binding.skipButton.setText(OrderSide.SELL.titleId)
        binding.confirmButton.setClickListener { viewModel.setSide(OrderSide.BUY) }
        binding.skipButton.setClickListener { viewModel.setSide(OrderSide.SELL) }

        // The field names do not match their roles: addressInput holds the price, emailInput the
        // trigger price, notesInput the amount and nameInput the total; the top-level forward text
        // functions use the same mapping.
        watch(binding.addressInput) { viewModel.onPriceChanged(it) }
        watch(binding.emailInput) { viewModel.onTriggerPriceChanged(it) }
        watch(binding.notesInput) { viewModel.onAmountChanged(it) }
        watch(binding.nameInput) { viewModel.onTotalChanged(it) }

        // The spinner rows follow PERCENTS, and each share is shown as a whole number, for example
        // 25f as 25.
        binding.categorySpinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            PERCENTS.map { getString(R.string.percentage, it.toInt().toString()) },
        )
        binding.categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only a share that differs from the view model's is sent, so setSelection in
                // showSliderValue does not send the current value again.
                if (PERCENTS[position] != viewModel.percentState.value.value) viewModel.onPercentChanged(PERCENTS[position])
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.primaryButton.setClickListener { viewModel.onSubmit() }
        binding.editImage.setOnClickListener { ClearFormLambda(this)() }
        binding.cancelButton.setText(R.string.cancel_order_title)
        binding.cancelButton.setClickListener { viewModel.cancelAll() }
        binding.secondaryButton.setText(R.string.repay_btn_text)
        binding.secondaryButton.setClickListener { viewModel.onRepayOutstanding() }
        binding.detailText.setClickListener { viewModel.onMarginBorrowClick() }
        binding.iconImage.setOnClickListener(PrimaryButtonClickLambda(binding))
        binding.agreeCheckBox.setOnCheckedChangeListener { _, checked -> viewModel.setHideOtherSymbols(checked) }
        binding.termsText.setOnClickListener(AgreeCheckBoxClickLambda(binding))
        binding.hintText.setClickListener { viewModel.onHistoryClick() }
        binding.moreImage.setOnClickListener(HintTextClickLambda(binding))
        binding.menuImage.setOnClickListener(HintTextClickAltLambda(binding))
        binding.shareImage.setClickListener { viewModel.onMarginHistoryClick() }
        binding.headerText.setText(R.string.spot_open_orders)
        // Index 0 selects open orders and index 1 outstanding loans; forwardTradeState and
        // forwardOpenOrdersState draw only when selectedItem matches their index.
        binding.headerText.setClickListener { viewModel.onTabSelected(0) }
        binding.footerText.setText(R.string.repay_title)
        binding.footerText.setClickListener { viewModel.onTabSelected(1) }
        binding.countText.setClickListener { findNavController().navigateSafely(SpotNavDirections.toAssetDetails()) }
        binding.deleteImage.setClickListener { findNavController().navigateSafely(SpotNavDirections.toOrderSettings()) }
        binding.root.setOnClickListener(NoOpClickLambda)

        openOrdersAdapter.listener = object : SpotOpenOrderAdapter.SpotOpenOrderListener {
            // A tapped order switches the spot screen to that order's pair.
            override fun onItemClick(item: SpotOpenOrder) = spotViewModel.selectOpenOrderPair(item)
            override fun onCancelClick(item: SpotOpenOrder) = ItemBindLambda(this@CreateOrderSpotFragment, item)()
        }
        outstandingAdapter.listener = object : OutstandingOrdersAdapter.OutstandingOrderListener {
            override fun onClick(item: MarginOutstanding) = ItemRemoveLambda(this@CreateOrderSpotFragment, item)()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both entry points run inside repeatOnLifecycle, so their collectors are cancelled
            // when the view stops and started again when it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeCreateOrder(this@CreateOrderSpotFragment)
                ObserveCreateOrderScope(this@CreateOrderSpotFragment)
            }
        }
    }

    private fun watch(field: EditText, onChange: (String) -> Unit) {
        // A null Editable becomes an empty string before it is reported.
        field.doAfterTextChanged { if (!settingText) onChange(it?.toString().orEmpty()) }
    }

    /** Writes a value the person did not type, without reporting it back as typed. */
    private fun setTextQuietly(field: EditText, text: String) {
        // Text that is already equal is left alone, which keeps the cursor where it is and fires
        // no text-change callback.
        if (field.text.toString() == text) return
        // The flag is raised before setText and lowered after it, so the callback that setText
        // triggers sees it raised.
        settingText = true
        field.setText(text)
        settingText = false
    }

    // The collectors' entry points, as observeCreateOrder starts them.
    suspend fun flagObserverCoroutine() = FlagObserverCoroutine(this)
    suspend fun onViewCreatedCollector2() = onViewCreatedCollector2(this)
    suspend fun sidePairListCollectCoroutine() = collectOrderBooks()
    suspend fun viewStateCollectCoroutine() = collectAvailableBalance()
    suspend fun loadedListCollectCoroutine() = collectOpenOrders()
    suspend fun loadedOrderListCollectCoroutine() = collectOutstanding()
    suspend fun itemCollectCoroutine() = collectSide()
    suspend fun amountCollectCoroutine() = collectMarginSide()
    suspend fun errorFlowObserver1() = ErrorFlowObserver1(this)
    suspend fun errorFlowObserver2() = ErrorFlowObserver2(this)
    suspend fun errorFlowObserver3() = ErrorFlowObserver3(this)
    suspend fun errorFlowObserver4() = ErrorFlowObserver4(this)
    suspend fun errorFlowObserver5() = ErrorFlowObserver5(this)
    suspend fun onViewCreatedCollector15() = onViewCreatedCollector15(this)
    suspend fun onViewCreatedCollector16() = onViewCreatedCollector16(this)
    suspend fun onViewCreatedCollector17() = onViewCreatedCollector17(this)
    suspend fun onViewCreatedCollector18() = onViewCreatedCollector18(this)
    suspend fun onViewCreatedCollector19() = onViewCreatedCollector19(this)
    suspend fun onViewCreatedCollector20() = onViewCreatedCollector20(this)
    suspend fun onViewCreatedCollector21() = onViewCreatedCollector21(this)
    suspend fun onViewCreatedCollector22() = onViewCreatedCollector22(this)
    suspend fun refreshSignalCollectCoroutine() = collectRefreshEvents()
    suspend fun stringPairCollectCoroutine() = collectDetailDialog()
    suspend fun stringIntPairCollectCoroutine() = collectLtv()

    fun getCreateOrderViewModelOf(): CreateOrderSpotViewModel = viewModel

    fun forwardOrderType(orderType: OrderType2) {
        // select() is skipped when the tab is already selected; otherwise the listener then finds
        // the ordinal equal and does not call setOrderType back.
        binding.tabBar.getTabAt(orderType.ordinal)?.takeIf { !it.isSelected }?.select()
    }

    /** The order button says what it does, in the side's colour. */
    fun forwardOrderSide(side: OrderSide?) {
        // A null side is ignored, and the button keeps its last label and colour.
        side ?: return
        binding.primaryButton.setText(side.titleId)
        binding.primaryButton.setBackgroundColor(getThemeColor(side.color))
    }

    /** The chosen side's button is coloured; the other is greyed. */
    fun forwardSideColors(side: OrderSide?) {
        // With a null side, both buttons are greyed.
        binding.confirmButton.setBackgroundColor(getThemeColor(if (side == OrderSide.BUY) OrderSide.BUY.color else R.color.secondary))
        binding.skipButton.setBackgroundColor(getThemeColor(if (side == OrderSide.SELL) OrderSide.SELL.color else R.color.secondary))
    }

    fun forwardOrderBooks(books: Pair<List<OrderBookElement>, List<OrderBookElement>>?) {
        // Null books leave both lists as they were.
        books ?: return
        askAdapter.submitList(books.first)
        bidAdapter.submitList(books.second)
    }

    fun forwardTradeState(state: CreateOrderSpotViewModel.TabItemUiState<List<SpotOpenOrder>>?) {
        state ?: return
        // The count and the checkbox update even while the loans tab is chosen.
        binding.headerText.text = getString(R.string.spot_open_orders_count, state.count.toString())
        binding.agreeCheckBox.isChecked = state.hideOtherSet
        // Only the open-orders tab, index 0, redraws the shared list.
        if (state.selectedItem != 0) return
        showList(openOrdersAdapter)
        val data = state.data
        openOrdersAdapter.submitList(if (data is CreateOrderSpotViewModel.UiState.Success) data.value else emptyList())
        // Any state other than Success empties the list and shows the empty panel.
        binding.emptyPanel.isVisible = data !is CreateOrderSpotViewModel.UiState.Success
    }

    fun forwardOpenOrdersState(state: CreateOrderSpotViewModel.TabItemUiState<List<MarginOutstanding>>?) {
        state ?: return
        // Only the loans tab, index 1, draws into the shared list.
        if (state.selectedItem != 1) return
        showList(outstandingAdapter)
        val data = state.data
        outstandingAdapter.submitList(if (data is CreateOrderSpotViewModel.UiState.Success) data.value else emptyList())
        binding.emptyPanel.isVisible = data !is CreateOrderSpotViewModel.UiState.Success
    }

    private fun showList(adapter: RecyclerView.Adapter<*>) {
        // The adapter is swapped only when it differs, so repeated emissions for the same tab do
        // not reset the list.
        if (binding.thirdList.adapter !== adapter) binding.thirdList.adapter = adapter
    }

    /** The margin account's LTV; "repay all" shows while loans are outstanding. */
    fun forwardRepayLists(ltv: Pair<String, Int>?) {
        ltv ?: return
        binding.valueText.text = ltv.first
        // For example, a count of 0 hides the button and a count of 2 shows it.
        binding.secondaryButton.isVisible = ltv.second > 0
    }

    /** The amount is in the base coin, prices in the quote coin. */
    fun forwardDetailDialog(coins: Pair<String, String>?) {
        coins ?: return
        binding.unitText.text = coins.first
        binding.dateText.text = coins.second
    }

    fun forwardSummary(balance: CreateOrderSpotViewModel.AvailableBalance?) {
        balance ?: return
        // An empty amount is shown as 0 before the coin.
        binding.infoText.text = getString(R.string.available_value_string, balance.amount.ifEmpty { "0" }, balance.coin)
    }

    internal fun showMarginViews(margin: Boolean) {
        binding.detailText.isVisible = margin
        binding.iconImage.isVisible = margin
        binding.subtitleText.isVisible = margin
        binding.valueText.isVisible = margin
        binding.footerText.isVisible = margin
        binding.shareImage.isVisible = margin
        // Entering margin mode starts margin loading; leaving it goes back to tab 0, because the
        // footer that selects tab 1 is now hidden.
        if (margin) {
            binding.detailText.setText(R.string.borrow_btn_text)
            viewModel.startMargin()
        } else {
            viewModel.onTabSelected(0)
        }
    }

    internal fun showInputText(field: EditText, text: String) = setTextQuietly(field, text)

    internal fun showModeChange(type: OrderType2) {
        binding.addressInput.isVisible = type.isTypeOfLimit
        // The trigger field shows for stop and TP/SL types, the price field for limit types, and
        // totalText for the other types.
        binding.emailInput.isVisible = type.isStop || type.isTPSL
        binding.totalText.isVisible = !type.isTypeOfLimit
    }

    /** A new pair's instrument: the price field starts from nothing typed for the old pair. */
    internal fun showPriceInputs(info: SpotInstrumentsInfo) {
        binding.boldTitle.text = info.symbol
        // With pendingUpdate true, moving from one symbol to another clears the form; the same
        // symbol again, or any change while pendingUpdate is false, keeps it.
        if (pendingUpdate && info.symbol != shownSymbol) viewModel.clearForm()
        shownSymbol = info.symbol
    }

    internal fun markPendingUpdate(pending: Boolean) {
        pendingUpdate = pending
    }

    internal fun showSliderValue(value: Float) {
        // indexOf needs an exact float match, so a value such as 33f gives -1 and the spinner
        // stays as it is.
        val index = PERCENTS.indexOf(value)
        if (index >= 0 && binding.categorySpinner.selectedItemPosition != index) binding.categorySpinner.setSelection(index)
    }

    internal fun showActionState(state: CreateOrderSpotViewModel.SubmitState) {
        // While an order is Sending, the loading bar shows and the order button is disabled, so
        // the order cannot be sent twice.
        binding.loadingBar.isVisible = state == CreateOrderSpotViewModel.SubmitState.Sending
        binding.primaryButton.isEnabled = state != CreateOrderSpotViewModel.SubmitState.Sending
        binding.errorText.isVisible = state is CreateOrderSpotViewModel.SubmitState.Rejected
        // The error text is set only for Rejected; any other state just hides the text.
        if (state is CreateOrderSpotViewModel.SubmitState.Rejected) binding.errorText.setText(state.messageId)
    }

    internal fun showInterestRate(rate: BaseQuoteInterestRate) {
        binding.subtitleText.text = getString(R.string.rates_format, rate.baseInterestRate, rate.quoteInterestRate)
    }

    internal fun showTicker(ticker: SpotTicker) {
        // An empty last price keeps the previous caption, while the 24h change is always
        // rewritten.
        if (ticker.lastPrice.isNotEmpty()) binding.captionText.text = ticker.lastPrice
        binding.timeText.text = getString(R.string.percentage, ticker.price24hPcnt)
    }

    companion object {
        /** The shares of the balance that the percent picker offers. */
        private val PERCENTS = listOf(0f, 25f, 50f, 75f, 100f)

        fun getCreateOrderViewModelOf(fragment: CreateOrderSpotFragment) = fragment.viewModel
        fun getSpotViewModelOf(fragment: CreateOrderSpotFragment) = fragment.spotViewModel

        /** Borrowing, loans and rates show only in margin mode (the spot screen's flag is false there). */
        fun forwardBorrowVisibility(fragment: CreateOrderSpotFragment, spotMode: Boolean) = fragment.showMarginViews(!spotMode)
        fun forwardSliderValue(fragment: CreateOrderSpotFragment, value: Float) = fragment.showSliderValue(value)
        fun forwardActionState(fragment: CreateOrderSpotFragment, state: CreateOrderSpotViewModel.SubmitState) = fragment.showActionState(state)
        fun forwardInterestRate(fragment: CreateOrderSpotFragment, rate: BaseQuoteInterestRate) = fragment.showInterestRate(rate)
        fun forwardPriceInfo(fragment: CreateOrderSpotFragment, ticker: SpotTicker) = fragment.showTicker(ticker)

        /** Margin history (G5). */
        fun forwardPrimaryEvent(fragment: CreateOrderSpotFragment, event: OneShotEvent<Unit>) {
            // Nothing happens when takeValue gives null.
            event.takeValue() ?: return
            fragment.findNavController().navigateSafely(SpotNavDirections.toMarginAccount())
        }

        /** The transfer screen, asked for by the borrow/repay dialog. */
        fun forwardSecondaryEvent(fragment: CreateOrderSpotFragment, event: OneShotEvent<Unit>) {
            event.takeValue() ?: return
            // The instrument is read when the event arrives; the transfer opens from Funding to
            // Spot with the pair's quote coin already chosen.
            val coin = fragment.spotViewModel.instrumentInfoFlow.value.quoteCoin
            fragment.findNavController().navigateSafely(SpotNavDirections.transfer(toWallet = "Spot", fromWallet = "Funding", selectedAsset = coin))
        }

        /** Borrow or repay the pair's coins (G3, G4). */
        fun forwardTertiaryEvent(fragment: CreateOrderSpotFragment, event: OneShotEvent<Unit>) {
            event.takeValue() ?: return
            // The base and quote coins of the current instrument are passed in that order.
            val info = fragment.spotViewModel.instrumentInfoFlow.value
            fragment.findNavController().navigateSafely(SpotNavDirections.borrowRepay(info.baseCoin, info.quoteCoin))
        }
    }
}

// The same package's collectors reach the fragment through these.
internal fun getCreateOrderViewModelOf(fragment: CreateOrderSpotFragment) = fragment.viewModel
internal fun getSpotViewModelOf(fragment: CreateOrderSpotFragment) = fragment.spotViewModel
/**
 * These four write through setTextQuietly, so the values they set are not sent back to the view
 * model as typing.
 */
internal fun forwardPriceText(fragment: CreateOrderSpotFragment, text: String) = fragment.showInputText(fragment.binding.addressInput, text)
internal fun forwardTriggerPriceText(fragment: CreateOrderSpotFragment, text: String) = fragment.showInputText(fragment.binding.emailInput, text)
/**
 * Despite its name, forwardTabText writes the amount field, notesInput.
 */
internal fun forwardTabText(fragment: CreateOrderSpotFragment, text: String) = fragment.showInputText(fragment.binding.notesInput, text)
internal fun forwardTotalAmountText(fragment: CreateOrderSpotFragment, text: String) = fragment.showInputText(fragment.binding.nameInput, text)
/**
 * totalText is a plain text view with no watcher, so it is set directly.
 */
internal fun forwardTotalText(fragment: CreateOrderSpotFragment, text: String) {
    fragment.binding.totalText.text = text
}
internal fun forwardModeChange(fragment: CreateOrderSpotFragment, mode: OrderType2) = fragment.showModeChange(mode)
internal fun forwardPriceInputs(fragment: CreateOrderSpotFragment, info: SpotInstrumentsInfo) = fragment.showPriceInputs(info)
/**
 * Must be set before a new instrument arrives for showPriceInputs to clear the form on a change of
 * symbol.
 */
internal fun setPendingUpdate(fragment: CreateOrderSpotFragment, pending: Boolean) = fragment.markPendingUpdate(pending)
