package app.ui.base

// HistoryFuturesFragment's name for the shared fragment base.
typealias BaseFragment = com.dorritro.android.ui.base.HiltFragment
