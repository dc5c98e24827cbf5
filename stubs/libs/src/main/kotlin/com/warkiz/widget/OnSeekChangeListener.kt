// Stand-in for IndicatorSeekBar's listener (com.warkiz.widget), which no registry here serves.
package com.warkiz.widget

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams?)
    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}
