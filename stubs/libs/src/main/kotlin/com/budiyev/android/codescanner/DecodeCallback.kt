// Stand-in for code-scanner (com.budiyev.android.codescanner), which no registry here serves:
// told of each code that the scanner decodes.
package com.budiyev.android.codescanner

import com.google.zxing.Result

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}
