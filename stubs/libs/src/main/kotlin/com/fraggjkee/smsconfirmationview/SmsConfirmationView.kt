// Stand-in for the sms-confirmation-view library (com.fraggjkee.smsconfirmationview), which no
// registry here serves: a one-line numeric field for a one-time code of six digits that reports
// every change of the code to its listener.
package com.fraggjkee.smsconfirmationview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

class SmsConfirmationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    fun interface OnChangeListener {
        fun onCodeChange(code: String, isComplete: Boolean)
    }

    private var listener: OnChangeListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                listener?.onCodeChange(code, code.length == CODE_LENGTH)
            }
        })
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        this.listener = listener
    }

    private companion object {
        const val CODE_LENGTH = 6
    }
}
