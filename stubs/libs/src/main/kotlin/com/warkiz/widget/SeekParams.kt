// Stand-in for IndicatorSeekBar's change report (com.warkiz.widget), which no registry here serves:
// the bar that moved and its progress, rounded to a whole number.
package com.warkiz.widget

class SeekParams(@JvmField val seekBar: IndicatorSeekBar, @JvmField val progress: Int)
