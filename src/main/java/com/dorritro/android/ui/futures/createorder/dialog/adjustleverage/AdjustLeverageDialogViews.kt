package com.dorritro.android.ui.futures.createorder.dialog.adjustleverage

import app.binding.SeekBarPanelBinding

// The leverage dialog's names for the views of its layout (seek_bar_panel): the long side on top, the short side below.
internal val SeekBarPanelBinding.longLeverageTitleTv get() = headerText
internal val SeekBarPanelBinding.shortLeverageTitleTv get() = footerTitle
internal val SeekBarPanelBinding.edtLongLeverage get() = firstInput
internal val SeekBarPanelBinding.edtShortLeverage get() = secondInput
internal val SeekBarPanelBinding.inputShortLeverageLayout get() = rightPanel
internal val SeekBarPanelBinding.seekBarShortLeverage get() = seekBarEnd
