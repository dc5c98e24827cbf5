// Stand-in for code-scanner (com.budiyev.android.codescanner), which no registry here serves: the
// surface that shows the camera preview.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

class CodeScannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SurfaceView(context, attrs)
