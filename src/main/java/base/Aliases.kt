package base

// The screens' names for the shared bases in com.dorritro.android.ui.base.
typealias BaseFragment = com.dorritro.android.ui.base.BaseFragment
typealias BaseDialogFragment = com.dorritro.android.ui.base.BaseDialogFragment
// The full-screen sheets: splash, success, reselect and history pages.
typealias CreateOrderFuturesFragment = com.dorritro.android.ui.base.FullScreenBottomSheetDialogFragment
typealias BaseDialog = com.dorritro.android.ui.base.BaseDialogFragment
typealias BaseSecurityFragment = com.dorritro.android.ui.base.BaseFragment
