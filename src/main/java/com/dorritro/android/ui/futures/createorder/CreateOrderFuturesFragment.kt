/*
 * Builds the futures order-entry panel: it inflates a card layout, wires the order book, position
 * and open-order lists and the form's inputs and buttons to CreateOrderFuturesViewModel, and
 * renders what that view model and the shared FuturesViewModel emit. Both view models are scoped
 * to the activity, so the panel shares their state with sibling screens. Edits and taps flow one
 * way into the view model through setupForm. Values flow back through coroutines started in
 * onViewCreated and through collector objects that are each given this fragment. The binding
 * exists only between onCreateView and onDestroyView, so every render method must run within that
 * window.
 */
package com.dorritro.android.ui.futures.createorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.binding.CardLayoutBinding
import app.instruments.futures.FuturesInstrumentsInfo
import app.market.ui.OrderBookAdapter
import app.network.NetworkMonitor
import app.result.Holder
import app.result.OneShotEvent
import app.trading.list.FuturesOpenOrderAdapter
import app.trading.list.PositionAdapter
import app.utils.addAfterTextChangedListener
import app.utils.isNonZeroNumber
import app.utils.navigateSafely
import com.dorritro.android.R
import com.dorritro.android.ui.futures.FuturesFragmentDirections
import com.dorritro.android.ui.futures.FuturesViewModel
import exchange.model.CoinUnit
import exchange.model.FuturesBalance
import exchange.model.FuturesOpenOrder
import exchange.model.OrderBookElement
import exchange.model.OrderSide
import exchange.model.OrderType
import exchange.model.PositionInfo
import exchange.model.TimeInForce
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import com.dorritro.android.ui.base.HiltFragment as BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Caches the last loaded positions, open orders and maxAmount, so later taps such as the percent
 * buttons, cancel-all and a tab switch act on the latest emitted data.
 */
class CreateOrderFuturesFragment : BaseFragment() {

    /**
     * Obtained with activityViewModels, so it outlives this view and keeps the form's state when
     * the view is recreated.
     */
    val viewModel: CreateOrderFuturesViewModel by activityViewModels()
    val futuresViewModel: FuturesViewModel by activityViewModels()

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException
     * through !! if it is read outside that window.
     */
    private var _binding: CardLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * list2 shows bids in green with the default direction, and list1 shows asks in red with the
     * RTL price-to-amount direction.
     */
    private val bidAdapter = OrderBookAdapter(R.color.green, R.drawable.price_green)
    private val askAdapter = OrderBookAdapter(R.color.red, R.drawable.price_red, OrderBookAdapter.PriceToAmountDirection.RTL)
    private val positionAdapter = PositionAdapter(R.color.green, R.color.red, R.color.h1)
    private val openOrderAdapter = FuturesOpenOrderAdapter()
    /**
     * Updated by onMaxAmountChanged; the 100% and 50% buttons pass it to setAmountPercent, so
     * before the first emission they pass an empty string.
     */
    private var maxAmount = ""
    /**
     * Mirrors the selected tab, and is true only for tab 0; the empty-list header may show only
     * while it is true.
     */
    private var showPositions = true
    /**
     * Both lists keep their last loaded value while a list state is anything other than Loaded.
     */
    private var positions: List<PositionInfo> = emptyList()
    private var openOrders: List<FuturesOpenOrder> = emptyList()

    /**
     * Public, so code outside the class can reach the view models and the private binding.
     */
    fun viewModelOf() = viewModel
    fun futuresViewModelOf() = futuresViewModel
    fun bindingOf() = binding

    /**
     * attachToParent is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CardLayoutBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding, which holds the views, is not kept while the fragment instance
        // outlives its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form is wired before any collector starts, so the adapters are attached to their
        // lists before the first data arrives.
        setupForm()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels every child coroutine when the view drops below STARTED
            // and relaunches all of them, the collectors included, when it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                startCollectors(this)
                launch {
                    // The labels are set before setPair, so they show the new coins before the
                    // view model reacts to the pair.
                    futuresViewModel.selectedPair.collect {
                        onPairSelected(it)
                        viewModel.setPair(it)
                    }
                }
                launch {
                    // The position mode row of the preferences opens the position mode sheet, once the preferences have closed.
                    viewModel.refreshEvent.collect {
                        // An event whose takeValue is null does nothing.
                        if (it.takeValue() == null) return@collect
                        // Suspends until the current back stack entry is futuresFragment, so
                        // navigation does not start while another destination is still on top.
                        findNavController().currentBackStackEntryFlow.first { entry -> entry.destination.id == R.id.futuresFragment }
                        findNavController().navigateSafely(FuturesFragmentDirections.showCurrentPositionFragment())
                    }
                }
                launch {
                    viewModel.errorMessage.collect {
                        // Only events that were not handled yet are shown
                        if (!it.isHandled) {
                            showError(it.content)
                        }
                    }
                }
                launch {
                    viewModel.sliderProgress.collect {
                        if (!it.isHandled) {
                            // The content is a percent that setSliderProgress shows as text; for
                            // example, 50 becomes "50%".
                            setSliderProgress(it.content)
                        }
                    }
                }
                launch {
                    viewModel.symbol.collect {
                        // Each new symbol refreshes the price lines through updateSymbol.
                        updateSymbol(it)
                    }
                }
            }
        }
    }

    /** Starts every collector of the panel in the given scope; each runs in its own coroutine. */
    private fun startCollectors(scope: CoroutineScope) {
        // Called with the scope itself rather than inside scope.launch, so this invoke runs to
        // completion before any of the launches below.
        ObserveScopeCoroutine(this)(scope)
        scope.launch { AccountCollector(this@CreateOrderFuturesFragment)() }
        scope.launch { LeverageCollector(this@CreateOrderFuturesFragment)() }
        scope.launch { MarginPairCollector(this@CreateOrderFuturesFragment)() }
        scope.launch { OrderInfoCollector(this@CreateOrderFuturesFragment)() }
        scope.launch { ProgressCollector(this@CreateOrderFuturesFragment)() }
        scope.launch { QuotePairCollector(this@CreateOrderFuturesFragment)() }
        scope.launch { ReloadOrderCollector(this@CreateOrderFuturesFragment)() }
        scope.launch { SwitchCollector(this@CreateOrderFuturesFragment)() }
        scope.launch { FlagObserverCoroutine(this@CreateOrderFuturesFragment)() }
        scope.launch { StateObserverCoroutine2(this@CreateOrderFuturesFragment)() }
        scope.launch { OrderEventCollector7(this@CreateOrderFuturesFragment) }
        scope.launch { OrderItemCollector2(this@CreateOrderFuturesFragment) }
        scope.launch { OrderListsCollector5(this@CreateOrderFuturesFragment) }
        scope.launch { OrderMessageCollector42(this@CreateOrderFuturesFragment) }
        scope.launch { OrderResetCollector21(this@CreateOrderFuturesFragment) }
        scope.launch { OrderResultCollector6(this@CreateOrderFuturesFragment) }
        scope.launch { OrderStateCollector41(this@CreateOrderFuturesFragment) }
        scope.launch { OrderTextCollector20(this@CreateOrderFuturesFragment) }
        scope.launch { OrderToggleCollector19(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollect8(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollect9(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollect22(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollect23(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollect24(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollect25(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollect26(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollect27(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollect28(this@CreateOrderFuturesFragment) }
        scope.launch { ErrorFlowObserver1(this@CreateOrderFuturesFragment) }
        scope.launch { ErrorFlowObserver2(this@CreateOrderFuturesFragment) }
        scope.launch { ErrorFlowObserver3(this@CreateOrderFuturesFragment) }
        scope.launch { ErrorFlowObserver4(this@CreateOrderFuturesFragment) }
        scope.launch { ErrorFlowObserver5(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollector34(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollector35(this@CreateOrderFuturesFragment) }
        scope.launch { OnViewCreatedCollector37(this@CreateOrderFuturesFragment) }
        // An empty short max shows as "--".
        scope.launch { viewModel.shortMaxFlow.collect { binding.subtitle8.text = it.ifEmpty { "--" } } }
    }

    // region The form: its views hand every edit and tap to the view model
    private fun setupForm() = binding.apply {
        list2.adapter = bidAdapter
        list1.adapter = askAdapter
        // Tapping a book level on either side sends its price to offerPrice.
        bidAdapter.setOnItemClickListener { viewModel.offerPrice(it.price) }
        askAdapter.setOnItemClickListener { viewModel.offerPrice(it.price) }
        positionAdapter.listener = object : PositionAdapter.PositionActionListener {
            // The row's share icon: the position's P&L card.
            override fun onItemClick(position: PositionInfo) {
                findNavController().navigateSafely(FuturesFragmentDirections.pelleVoPosition(position.symbol, position.positionIdx))
            }
            override fun onTpslClick(position: PositionInfo) = viewModel.openTpSl(position)
            override fun onAddMarginClick(position: PositionInfo) = viewModel.adjustMargin(position)
            // Closing and reversing navigate with the position's symbol and positionIdx as
            // arguments, and closing also passes the quote coin.
            override fun onClosePositionClick(position: PositionInfo) {
                findNavController().navigateSafely(FuturesFragmentDirections.closePosition(position.symbol, position.quoteCoin, position.positionIdx))
            }
            override fun onSymbolClick(position: PositionInfo) = futuresViewModel.changePairForPosition(position)
            override fun onReverseClick(position: PositionInfo) {
                findNavController().navigateSafely(FuturesFragmentDirections.reversePositionConfirm(position.symbol, position.positionIdx))
            }
        }
        openOrderAdapter.listener = object : FuturesOpenOrderAdapter.OpenOrderActionListener {
            // Cancel runs a SubmitActionLambda built with this fragment and the order, while edit
            // switches the shared view model to the order's pair.
            override fun onCancel(order: FuturesOpenOrder) = SubmitActionLambda(this@CreateOrderFuturesFragment, order)()
            override fun onEdit(order: FuturesOpenOrder) = futuresViewModel.changePairForOrder(order)
        }
        list3.adapter = positionAdapter
        // Inside apply, this is the binding, so ViewClickLambda receives the binding and not the
        // fragment.
        caption3.setOnClickListener(ViewClickLambda(this))
        // Any change of the checkbox re-filters the last positionHistory value, so toggling takes
        // effect without waiting for new data.
        checkBox.setOnCheckedChangeListener { _, _ -> onPositionsStateChanged(viewModel.positionHistory.value) }
        // Each edit passes the text, or an empty string when the Editable is null, to the matching
        // view model setter.
        input2.addAfterTextChangedListener { viewModel.setPrice(it?.toString().orEmpty()) }
        input1.addAfterTextChangedListener { viewModel.setAmount(it?.toString().orEmpty()) }
        input5.addAfterTextChangedListener { viewModel.setTakeProfit(it?.toString().orEmpty()) }
        input4.addAfterTextChangedListener { viewModel.setStopLoss(it?.toString().orEmpty()) }
        primaryTitle.setOnClickListener { viewModel.submitOrder(OrderSide.BUY) }
        secondaryTitle.setOnClickListener { viewModel.submitOrder(OrderSide.SELL) }
        caption4.setOnClickListener { viewModel.openLeverage() }
        // One tap both opens margin mode in the view model and navigates to the leverage brackets
        // screen.
        caption8.setOnClickListener {
            viewModel.openMarginMode()
            findNavController().navigateSafely(FuturesFragmentDirections.showLeverageBracketsFragment())
        }
        icon11.setOnClickListener { shareSignal(OrderSide.BUY) }
        icon12.setOnClickListener { shareSignal(OrderSide.SELL) }
        icon8.setOnClickListener { findNavController().navigateSafely(FuturesFragmentDirections.showSymbolListFragment()) }
        caption19.setOnClickListener { findNavController().navigateSafely(FuturesFragmentDirections.showRunningOrdersFragment()) }
        icon2.setOnClickListener { findNavController().navigateSafely(FuturesFragmentDirections.transferFunds()) }
        icon5.setOnClickListener { viewModel.openHistory() }
        container9.setOnClickListener {
            // The picker gets the current value's ordinal, so this argument follows the
            // declaration order of TimeInForce.
            findNavController().navigateSafely(FuturesFragmentDirections.chooseTimeInForce(viewModel.timeInForceFlow.value.ordinal))
        }
        // Whether input2 is enabled stands for the current type, because renderAccount enables it
        // only for LIMIT; a tap therefore switches LIMIT to MARKET and any other type to LIMIT.
        caption17.setOnClickListener { viewModel.setOrderType(if (input2.isEnabled) OrderType.MARKET else OrderType.LIMIT) }
        // The selected state is flipped first and then sent, so the view and the view model agree;
        // handleSwitchEvent can later set caption18 from the model.
        caption18.setOnClickListener { it.isSelected = !it.isSelected; viewModel.setReduceOnly(it.isSelected) }
        caption20.setOnClickListener { it.isSelected = !it.isSelected; viewModel.setTpslEnabled(it.isSelected) }
        // subtitle1 asks for 100% and icon1 for 50% of maxAmount; setFlagOne enables or disables
        // both buttons together.
        subtitle1.setOnClickListener { viewModel.setAmountPercent(100, maxAmount) }
        icon1.setOnClickListener { viewModel.setAmountPercent(50, maxAmount) }
        // Cancels each cached open order with a separate call; onOpenOrdersStateChanged enables
        // this button only while that list is not empty.
        subtitle2.setOnClickListener { openOrders.forEach(viewModel::cancelOpenOrder) }
        tabs.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                // Tab 0 shows positions and any other tab shows open orders in the same list3;
                // switching to tab 1 hides the empty header even when positions is empty.
                showPositions = tab.position == 0
                list3.adapter = if (showPositions) positionAdapter else openOrderAdapter
                headerBinding.root.isVisible = showPositions && positions.isEmpty()
            }
            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
        })
    }

    private fun shareSignal(side: OrderSide) {
        // Records the share in the view model before moving to the execution history screen.
        viewModel.shareSignal(side)
        findNavController().navigateSafely(FuturesFragmentDirections.showExecutionHistoryFragment())
    }

    fun onPairSelected(instrument: FuturesInstrumentsInfo) {
        binding.caption11.text = instrument.quoteCoin
        // setDefaultText also writes label2, so whichever of the two runs last decides its text.
        binding.label2.text = instrument.baseCoin
    }

    /**
     * Delegates to a ResetLambda built with this fragment.
     */
    fun refreshOrderForm() = ResetLambda(this)()

    fun showError(message: String) {
        // An empty message is dropped, so no blank toast appears.
        if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun setSliderProgress(percent: Int) {
        binding.subtitle1.text = "$percent%"
    }

    /** The panel has no symbol label: a new pair's price lines show its own ticker, never the previous pair's. */
    fun updateSymbol(symbol: String) {
        // Uses the shared ticker only when its symbol matches; otherwise a default-constructed
        // FuturesTicker fills the price lines until a matching ticker arrives.
        updateInstrumentInfo(futuresViewModel.tickerFlow.value.takeIf { it.symbol == symbol } ?: futures.ticker.FuturesTicker())
    }

    fun renderAccount(type: OrderType) {
        // Only LIMIT takes a price: for it input2 is enabled and container3 is fully opaque, while
        // any other type disables input2 and dims container3 to half alpha.
        binding.caption17.text = type.value
        binding.input2.isEnabled = type == OrderType.LIMIT
        binding.container3.alpha = if (type == OrderType.LIMIT) 1f else 0.5f
    }

    fun renderMarginPair(value: Pair<String, String>) {
        binding.caption4.text = value.first
        binding.caption8.text = value.second
    }

    fun renderOrderInfo(unit: CoinUnit) {
        // Reads the view model's current instrument and shows its base coin for CoinUnit.BASE and
        // its quote coin for any other unit.
        binding.label1.text = viewModel.instrumentFlow.value.let { if (unit == CoinUnit.BASE) it.baseCoin else it.quoteCoin }
    }

    fun renderQuotePair(value: Pair<String, String>) {
        binding.heading2.text = value.first
        binding.heading3.text = value.second
    }

    fun onOpenOrdersEvent(event: OneShotEvent<Unit>) {
        // A non-null takeValue resets the view model's form.
        if (event.takeValue() != null) viewModel.reset()
    }

    fun onPositionsStateChanged(state: CreateOrderFuturesViewModel.ListUiState<List<PositionInfo>>) {
        // Any non-Loaded state keeps the previous list but still updates the header. With checkBox
        // checked, only the current symbol's positions remain; for example, open positions on two
        // different pairs become one.
        if (state is CreateOrderFuturesViewModel.ListUiState.Loaded) {
            // The store keeps a closed position with size 0; only open ones are listed.
            positions = state.data.filter { it.size.isNonZeroNumber() && (!binding.checkBox.isChecked || it.symbol == viewModel.symbol.value) }
            positionAdapter.submitList(positions)
        }
        // The empty header shows only on the positions tab while no position passes the filter.
        binding.headerBinding.root.isVisible = showPositions && positions.isEmpty()
    }

    fun onOpenOrdersStateChanged(state: CreateOrderFuturesViewModel.ListUiState<List<FuturesOpenOrder>>) {
        if (state is CreateOrderFuturesViewModel.ListUiState.Loaded) {
            openOrders = state.data
            openOrderAdapter.submitList(state.data)
        }
        // The cancel-all button follows the cached list, so it keeps its state while a reload is
        // in progress.
        binding.subtitle2.isEnabled = openOrders.isNotEmpty()
    }

    /** The current pair's positions set the form's side hint: one open position is closed by the other side. */
    fun onRecentOrdersChanged(positions: List<PositionInfo>) {
        // Each position is shown as its size and side name, joined by " / "; sizes 1 and 2 give "1
        // X / 2 Y", where X and Y are the side names, and an empty list clears the text.
        binding.caption7.text = positions.joinToString(" / ") { it.size + " " + it.side.name }
    }

    fun onBalanceChanged(balance: FuturesBalance) {
        // An empty free balance shows as "--" followed by the quote coin, so an empty balance with
        // quote Q shows "-- Q".
        binding.heading1.text = balance.freeBalance.ifEmpty { "--" } + " " + balance.quote
    }

    fun updateInstrumentInfo(ticker: futures.ticker.FuturesTicker) {
        binding.subtitle4.text = ticker.lastPrice
        binding.caption9.text = ticker.markPrice
    }

    fun setResult(holder: Holder<String>) {
        // Writes only when holder.flag is false and the text differs, because setText fires
        // input1's watcher and would call setAmount again with the same value.
        if (!holder.flag && binding.input1.text.toString() != holder.value) binding.input1.setText(holder.value)
    }

    fun highlightStopLoss() {
        // requestFocus moves the cursor to the stop loss input; it has no effect if the view
        // cannot take focus.
        binding.input4.requestFocus()
    }

    fun highlightTakeProfit() {
        binding.input5.requestFocus()
    }

    fun setFlagOne(enabled: Boolean) {
        binding.subtitle1.isEnabled = enabled
        binding.icon1.isEnabled = enabled
    }

    fun onTpslModeChanged(visible: Boolean) {
        binding.container11.isVisible = visible
    }

    fun setTpslEnabled(enabled: Boolean) {
        binding.caption20.isSelected = enabled
    }

    fun onActionLabelsChanged(result: CreateOrderFuturesViewModel.OrderResult) {
        binding.primaryTitle.setText(result.longLabel)
        binding.secondaryTitle.setText(result.shortLabel)
    }

    fun onAmountTextChanged(price: String) {
        // Despite the parameter's name, this writes the price input; the equality check keeps
        // setText from firing input2's watcher, which would call setPrice again with the same
        // value.
        if (binding.input2.text.toString() != price) binding.input2.setText(price)
    }

    fun setDefaultText(amount: String) {
        // An empty amount shows as "0".
        binding.label2.text = amount.ifEmpty { "0" }
    }

    /** Applies the accepted signal to the form: its price, take profit and stop loss. */
    fun onInfoEvent(event: OneShotEvent<Unit>) {
        // Stops if the event has no value or no signal is applied. Each setText below fires that
        // input's watcher, so the values also reach the view model through setPrice, setTakeProfit
        // and setStopLoss.
        if (event.takeValue() == null) return
        val signal = viewModel.appliedSignal.value ?: return
        binding.input2.setText(signal.price)
        binding.input5.setText(signal.tpPrice)
        binding.input4.setText(signal.slPrice)
    }

    fun onLongButtonStateChanged(state: CreateOrderFuturesViewModel.ButtonState) {
        // Disabled turns the long button off and shows its progress; any other state enables the
        // button and hides the progress.
        binding.primaryTitle.isEnabled = state != CreateOrderFuturesViewModel.ButtonState.Disabled
        binding.progress1.isVisible = state == CreateOrderFuturesViewModel.ButtonState.Disabled
    }

    fun onShortButtonStateChanged(state: CreateOrderFuturesViewModel.ButtonState) {
        binding.secondaryTitle.isEnabled = state != CreateOrderFuturesViewModel.ButtonState.Disabled
        binding.progress2.isVisible = state == CreateOrderFuturesViewModel.ButtonState.Disabled
    }

    /** The amount's error text; empty clears it. */
    fun onLongShortAmountChanged(error: String) {
        binding.input1.error = error.ifEmpty { null }
    }

    fun showAmountError(holder: Holder<String>) {
        // A true flag clears the error, and a false one shows the holder's value as the error.
        binding.input1.error = if (holder.flag) null else holder.value
    }

    fun onAccountBalanceChanged(instrument: FuturesInstrumentsInfo) {
        // Delegates to onPairSelected, so the coin labels follow the instrument.
        onPairSelected(instrument)
    }

    fun onOrderBookChanged(levels: Pair<List<OrderBookElement>, List<OrderBookElement>>) {
        // The pair's first list holds the bids and its second the asks.
        bidAdapter.submitList(levels.first)
        askAdapter.submitList(levels.second)
    }

    fun onTimeInForceChanged(timeInForce: TimeInForce) {
        // Shows the enum constant's name.
        binding.caption15.text = timeInForce.name
    }

    fun onMaxAmountChanged(amount: String) {
        // Stored for the percent buttons, and the label shows "--" while it is empty.
        maxAmount = amount
        binding.subtitle6.text = amount.ifEmpty { "--" }
    }

    fun handleSwitchEvent(event: OneShotEvent<Boolean>) {
        // Sets caption18 only when the event yields a value, and does not call setReduceOnly, so
        // the view model is not told the value again.
        event.takeValue()?.let { binding.caption18.isSelected = it }
    }
    // endregion
}
