package base

// The screens' names for the shared bases in com.dorritro.android.ui.base (Hilt bases for the screens that inject).
typealias BaseFragment = com.dorritro.android.ui.base.HiltFragment
typealias BaseDialogFragment = com.dorritro.android.ui.base.HiltDialogFragment
// The splash screen's full-screen sheet.
typealias CreateOrderFuturesFragment = com.dorritro.android.ui.base.HiltSheetFragment
typealias BaseDialog = com.dorritro.android.ui.base.BaseDialogFragment
typealias BaseSecurityFragment = com.dorritro.android.ui.base.BaseFragment
