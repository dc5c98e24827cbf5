/*
 * Runs a two-tab dialog where tab 0 borrows and tab 1 repays a coin: the user picks a coin in a
 * spinner, types an amount or fills in the maximum, and submits a request. Each user action is
 * passed to the fragment-scoped BorrowRepayViewModel, and coroutines restarted on every resume
 * collect its state flows and redraw the view. The coin-info renderers act only for the tab that
 * is selected, so switching tabs draws that tab's last stored state again. After a successful
 * request, the activity-scoped create-order model restarts its private margin job and the dialog
 * closes.
 */
package com.dorritro.android.ui.spot.createorder.dialog.borrowrepay

import app.trading.list.StringSelectAdapter
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorritro.android.ui.base.HiltDialogFragment as BaseDialogFragment
import base.BorrowRepayArgs
import com.dorritro.android.R
import com.dorritro.android.ui.spot.createorder.CreateOrderSpotViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FormScreenBinding3
import javax.inject.Inject
import kotlinx.coroutines.launch
import exchange.model.BorrowCoinInfo
import exchange.model.RepayCoinInfo
import exchange.model.SpotBalance
import app.network.NetworkMonitor
import app.utils.AnalyticsEvent
import app.utils.LinkOpener
import app.utils.addAfterTextChangedListener
import app.utils.isNumeric
import app.utils.setDecimalFilter
import app.utils.setOnSafeClickListener
import app.utils.setOnTabSelectedListener

@AndroidEntryPoint
class BorrowRepayDialog : BaseDialogFragment(){

    /**
     * Holds the binding only between onCreateView and onDestroyView; the viewBinding getter throws
     * outside that window, so view code must run only while the view exists.
     */
    private var binding: FormScreenBinding3? = null
    private val viewBinding get() = binding!!

    @Inject
    lateinit var networkMonitor: NetworkMonitor
    /**
     * Scoped to the activity, so this model is shared with the create-order screen and outlives
     * this dialog.
     */
    private val createOrderViewModel: CreateOrderSpotViewModel by activityViewModels()

    private val vm: BorrowRepayViewModel by viewModels()

    private var spinnerAdapter: StringSelectAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormScreenBinding3.inflate(inflater, container, false)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pair and coin are read once here, and every network emission passes the same values
        // to initialize.
        val args: BorrowRepayArgs by navArgs()
        val pair = args.pair
        val coin = args.coin

        // Runs for coins the user picks and also for the setSelection calls made in
        // setSpinnerItems and submitBorrowOrRepay, so the model and the adapter's highlighted row
        // stay in step.
        viewBinding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                vm.selectCoin(position)
                spinnerAdapter?.select(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        viewBinding.tabLayout.setOnTabSelectedListener {
            it?.let {
                vm.selectTab(it.position)
                // Tab position 0 is borrow and any other position is repay, the same split used by
                // submitBorrowOrRepay.
                if (it.position == 0)
                    sendAnalyticsEvent(AnalyticsEvent("app_margin_loan_screen_borrow_button_clicked"))
                else
                    sendAnalyticsEvent(AnalyticsEvent("app_margin_loan_screen_repay_button_clicked"))
            }
        }

        viewBinding.txtMax.setOnSafeClickListener{
            vm.fillMaxAmount()
        }

        // Clamps the typed amount to the maximum; programmatic updates are skipped
        viewBinding.inputEditText.addAfterTextChangedListener { value ->
            if (suppressTextWatcher) return@addAfterTextChangedListener
            // An amount above the maximum is overwritten with the maximum instead of being
            // reported. Only amounts at or below it, or text that isn't numeric, reach
            // updateAmount. For example, with a max of "10", typing "12.5" replaces the text with
            // "10", while "abc" goes to updateAmount unchanged.
            if (value.isMaxOver(vm.getMaxAmount())) {
                value?.replace(0,value.length,vm.getMaxAmount())
            } else {
                vm.updateAmount(value?.toString() ?: "")
            }
        }

        viewBinding.closeButton.setOnSafeClickListener { dismiss()  }

        viewBinding.cancelBtn.setOnSafeClickListener { dismiss() }

        viewBinding.marginDataInfo.setOnSafeClickListener {
            LinkOpener.openUrl(requireContext(),"https://exchange.example/en/margin-trade-data?isMobile=true")
        }

        // The dialog is popped before onBorrowClick is called on the activity-scoped model, which
        // still exists after this fragment leaves the back stack.
        viewBinding.btnTransfer.setOnSafeClickListener {
            findNavController().popBackStack()

            createOrderViewModel.onBorrowClick()
        }

        viewBinding.layoutTryAgain.contentContainer.setOnClickListener { vm.refresh() }

        viewBinding.confirmBtn.setOnSafeClickListener { vm.submitRequest() }




        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view pauses and starts again on resume. The state flows
            // then hand back their current values, so the screen is redrawn without a new fetch.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    // A null private state counts as false. Each emission calls initialize again
                    // with the same pair and coin.
                    networkMonitor.privateStateFlow.collect { state ->
                        vm.initialize(state.value == true,pair,coin)
                    }
                }

                launch {
                    vm.selectedTabStateFlow.collect {
                        submitBorrowOrRepay(it)
                    }
                }

                launch {
                    vm.borrowCoinInfoStateFlow.collect {
                        renderBorrowState(it)
                    }
                }
                launch {
                    vm.repayCoinInfoStateFlow.collect {
                        renderRepayState(it)
                    }
                }

                launch {
                    vm.amountInputStateFlow.collect {
                        // Only amounts set by the model, such as the max fill, are written back.
                        // Amounts the user typed are left alone, so the text and cursor are not
                        // reset while typing.
                        if(!it.isTyped)
                            setAmountText(it.value)
                    }
                }
                launch {
                    vm.coinBalanceFlow.collect {
                        setAvailableBalance(it)
                    }
                }
                launch {
                    vm.marginAbleCoinsStateFlow.collect {
                        setSpinnerItems(it)
                    }
                }

                launch {
                    vm.requestStateFlow.collect {
                        renderRequestState(it)
                    }
                }



            }
        }


    }




    /**
     * The flag is raised around setText so the text watcher ignores this write and does not send
     * the value back to the model.
     */
    private fun setAmountText(text: String) {
        suppressTextWatcher = true
        viewBinding.inputEditText.setText(text)
        suppressTextWatcher = false
    }


    private fun setAvailableBalance(item: SpotBalance) {
        viewBinding.labelSemiBold.text = item.freeAvailableCoin
    }


    /**
     * Builds a new adapter for each non-empty list, but only once the model has a selected coin,
     * then selects that coin's position in the list.
     */
    private fun setSpinnerItems(assets: List<String>) {
        if (vm.getSelectedCoin().isNotEmpty() && assets.isNotEmpty()) {
            val spinnerAdapter = StringSelectAdapter(
                requireContext(), assets
            )

            this.spinnerAdapter = spinnerAdapter

            viewBinding.countrySpinner.adapter = spinnerAdapter



            viewBinding.countrySpinner.setSelection(assets.indexOf(vm.getSelectedCoin()))

        }
    }


    /**
     * Does nothing unless the borrow tab is selected. An emission that arrives while the other tab
     * is shown is drawn later by submitBorrowOrRepay.
     */
    private fun renderBorrowState(state: BorrowRepayViewModel.FetchState<BorrowCoinInfo>) {
        val index = viewBinding.tabLayout.selectedTabPosition
        if(index !=0)return

        when (state) {
            BorrowRepayViewModel.FetchState.Failure -> {showEmptyState()}
            BorrowRepayViewModel.FetchState.Idle -> {showLoadingState()}
            BorrowRepayViewModel.FetchState.Loading -> {showLoadingProgress()}
            is BorrowRepayViewModel.FetchState.Success -> {
                bindBorrowData(state.dataModel)
            }
        }
    }


    /**
     * The repay version of renderBorrowState, which only draws while tab 1 is selected.
     */
    private fun renderRepayState(state: BorrowRepayViewModel.FetchState<RepayCoinInfo>) {
        val index = viewBinding.tabLayout.selectedTabPosition
        if(index !=1)return

        when (state) {
            BorrowRepayViewModel.FetchState.Failure -> {showEmptyState()}
            BorrowRepayViewModel.FetchState.Idle -> {showLoadingState()}
            BorrowRepayViewModel.FetchState.Loading -> {showLoadingProgress()}
            is BorrowRepayViewModel.FetchState.Success -> {
                bindRepayData(state.dataModel)
            }
        }
    }

    private fun renderRequestState(state: BorrowRepayViewModel.RequestState) {
        when (state) {
            BorrowRepayViewModel.RequestState.Idle -> {showActionsEnabled()}
            // A failed request only enables the buttons again. Nothing in this method shows an
            // error.
            BorrowRepayViewModel.RequestState.Failure -> {onRequestIdle()}
            BorrowRepayViewModel.RequestState.Submitting -> {showActionsLoading()}
            BorrowRepayViewModel.RequestState.Succeeded -> {onRequestSuccess()}
        }
    }

    private fun showLoadingState() {
        showLoadingProgress()
    }

    /**
     * Runs on every tab emission. It puts back the spinner position the model has stored and draws
     * the selected tab's current fetch state, because that tab's collector may have skipped it.
     */
    private fun submitBorrowOrRepay(position: Int) {
        vm.getSelectedCoinIndex()?.let {
            viewBinding.countrySpinner.setSelection(it)
        }
        if(position == 0)   {
            renderBorrowState(vm.borrowCoinInfoStateFlow.value)
        }
        else {
            renderRepayState(vm.repayCoinInfoStateFlow.value)
        }
    }

    private fun showEmptyState() {
        updateViewStates(showEmpty = true)
    }

    private fun showLoadingProgress() {
        updateViewStates(showProgress = true)
    }

    /**
     * The flags default to false, so each caller shows one part and hides the rest. Content
     * becomes INVISIBLE and keeps its space, while the progress bar and the try-again container
     * become GONE.
     */
    private fun updateViewStates(
        showProgress: Boolean = false,
        showEmpty: Boolean = false,
        showContent: Boolean = false
    ) {
        viewBinding.contentLayout.visibility =
            if (showContent) View.VISIBLE else View.INVISIBLE

        viewBinding.layoutTryAgain.progressBar.visibility =
            if (showProgress) View.VISIBLE else View.GONE


        viewBinding.layoutTryAgain.contentContainer.visibility =
            if (showEmpty) View.VISIBLE else View.GONE
    }



    private fun bindBorrowData(info: BorrowCoinInfo) {
        updateViewStates(showContent = true)

        with(viewBinding) {
            hintRegular.setText(getString(R.string.max_to_borrow_suffix))
            boldTitle.text = getString(R.string.created_borrow_title, info.maxLoanAmount, info.coin)

            captionRegular.setText(getString(R.string.created_borrow_caption))
            boldValue.text = getString(R.string.rate_format, info.hourlyInterestRate)

            footerRegular.setText(getString(R.string.interests_paid_yearly))
            footerBoldOne.text =
                getString(R.string.rate_format, info.annualInterestRate)

            // Limits typed decimals to the borrow precision. bindRepayData applies the repay
            // precision when that tab is drawn.
            inputEditText.setDecimalFilter(info.borrowingPrecision)

            valueSemiBold.setText(getString(R.string.borrow_title))
            labelRegular.setText(R.string.borrow_btn_text)

        }
    }

    private fun bindRepayData(info: RepayCoinInfo) {
        updateViewStates(showContent = true)

        with(viewBinding) {

            // An empty debt, interest or borrowed string is shown as this placeholder instead of
            // blank text.
            val defaultValue = getString(R.string.txt_placeholder)
            hintRegular.setText(getString(R.string.created_repay_total_debt))
            boldTitle.text = info.totalDebt.ifEmpty { defaultValue }

            captionRegular.setText(getString(R.string.created_repay_total_interest_paid))
            boldValue.text = info.totalInterest.ifEmpty { defaultValue }

            footerRegular.setText(getString(R.string.created_repay_footer))
            footerBoldOne.text = info.totalBorrowed.ifEmpty { defaultValue }


            inputEditText.setDecimalFilter(info.repaymentPrecision)
            valueSemiBold.setText(getString(R.string.repay_title))
            labelRegular.setText(R.string.repay_btn_text)



        }
    }

    private fun onRequestSuccess(){
        showActionsEnabled()
        // The panel reads the loans and the LTV again.
        createOrderViewModel.startPrivateMarginJob()
        // Closes the dialog only after the margin job has been restarted on the shared model.
        dismiss()
    }

    private fun onRequestIdle() {
        showActionsEnabled()
    }

    /**
     * Hides and disables both buttons while a request is submitting, so neither can be pressed
     * until renderRequestState gets a final state.
     */
    private fun showActionsLoading(){
        with(viewBinding) {
            confirmBtn.visibility = View.INVISIBLE
            confirmBtn.isEnabled = false
            cancelBtn.visibility = View.INVISIBLE
            cancelBtn.isEnabled = false
            loadingProgress.visibility = View.VISIBLE
        }
    }

    private fun showActionsEnabled(){
        with(viewBinding) {
            confirmBtn.visibility = View.VISIBLE
            confirmBtn.isEnabled = true
            cancelBtn.visibility = View.VISIBLE
            cancelBtn.isEnabled = true
            loadingProgress.visibility = View.GONE
        }
    }


    // Set while the amount is written from code, so the text watcher ignores it
    private var suppressTextWatcher: Boolean = false


    // True when both values are numeric and the typed amount is above the maximum
    private fun Editable?.isMaxOver(
        max: String
    ): Boolean {
        // A null Editable is never over the maximum.
        val v = this?.toString() ?: return false
        // BigDecimal comparison uses the numeric value, so "1.50" against a max of "1.5" is not
        // over, while "1.51" is.
        return v.isNumeric() &&   max.isNumeric() &&
                v.toBigDecimal() > max.toBigDecimal()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not kept alive. The collectors are tied to
        // the view lifecycle, so they have stopped before this point.
        binding = null
    }




}
