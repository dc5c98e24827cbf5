package app.nornelix

import app.binding.FormScreenBinding
import app.binding.HeaderBarBinding

// The funding tab's names for the views of FormScreenBinding, matched through their ids: the
// deposit, transfer and withdraw buttons, the history and visibility icons, the search field, the
// hide-small-balances switch and its label, the BTC total, the list and the empty state.
internal val FormScreenBinding.headerFrame get() = flContent
internal val FormScreenBinding.bodyFrame get() = flHeader
internal val FormScreenBinding.footerFrame get() = flLoading
internal val FormScreenBinding.startIcon get() = tvDesc6
internal val FormScreenBinding.endIcon get() = tvDesc8
internal val FormScreenBinding.inputField get() = tnc
internal val FormScreenBinding.checkBox get() = hideMedia
internal val FormScreenBinding.primaryLabel get() = tvDesc2
internal val FormScreenBinding.confirmLabel get() = tvDesc
internal val FormScreenBinding.list get() = tvDesc4
internal val FormScreenBinding.includedBar get() = headerBar
internal val HeaderBarBinding.emptyView get() = root
