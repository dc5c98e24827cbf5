package com.dorritro.android.ui.futures.createorder.dialog.closeposition

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.FormBinding3
import exchange.model.PositionInfo

// The close-position dialog's names for the views of its layout (form3: edtAmount, edtPrice, btn25, btn50, btn75).
internal val FormBinding3.edtAmount get() = inputText
internal val FormBinding3.edtPrice get() = valueInput
internal val FormBinding3.subtitleText get() = labelText2
internal val FormBinding3.summaryText get() = labelText3
internal val FormBinding3.captionText get() = labelText4

internal fun Fragment.colorStateList(@ColorRes id: Int) = ContextCompat.getColorStateList(requireContext(), id)

internal val PositionInfo.leverageValue: Int get() = leverageValue()
