/*
 * A RecyclerView that advances itself: a message posted to an internal Handler smooth-scrolls to
 * the item after the last visible one, then posts again after delayMillis. startAutoScroll begins
 * the loop, and touching the view pauses it on ACTION_DOWN and resumes it on ACTION_UP. The
 * handler keeps only a weak reference to the view, so pending messages do not hold it in memory.
 */
package com.dorritro.android.ui.base.slider

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoScrollableRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * The no-argument Handler binds to the looper of the thread that first touches this property.
     */
    private val scrollHandlerLazy by lazy { ScrollHandler(this) }

    var delayMillis = 3000L // 3 seconds

    private class SnapToStartSmoothScroller(
            context: Context
    ) : LinearSmoothScroller(context) {

        /**
         * SNAP_TO_START aligns the target item's top with the list's top, so each vertical step
         * lands on a whole item.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

    private class ScrollHandler(autoScrollableRecyclerView: AutoScrollableRecyclerView) : Handler() {
        private val viewRef: WeakReference<AutoScrollableRecyclerView> = WeakReference(
                autoScrollableRecyclerView
        )

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the view has already been collected, the message is dropped and the loop ends.
            viewRef.get()?.scrollToNextItem()
        }
    }

    companion object {
        private const val MSG_SCROLL = 1
    }

    fun scrollToNextItem() {
        val layManager: LinearLayoutManager? = layoutManager as? LinearLayoutManager
        layManager?.let {
            // Targets one past the last visible item, so if items 3 and 4 are showing it scrolls
            // to 5. Layout managers other than LinearLayoutManager skip the scroll but still
            // reschedule.
            val smoothScroller = createSmoothScroller(it.findLastVisibleItemPosition() + 1)
            it.startSmoothScroll(smoothScroller)
        }
        // Posting again here keeps the loop running until stopAutoScroll removes the pending
        // message.
        scrollHandlerLazy.sendEmptyMessageDelayed(MSG_SCROLL, delayMillis)
    }

    private fun createSmoothScroller(index: Int): SnapToStartSmoothScroller {
        val smoothScroller = SnapToStartSmoothScroller(context)
        smoothScroller.targetPosition = index
        return smoothScroller
    }

    private fun stopAutoScroll() {
        scrollHandlerLazy.removeMessages(MSG_SCROLL)
    }

    fun startAutoScroll() {
        // Removing any pending message first stops repeated calls from running two loops side by
        // side.
        scrollHandlerLazy.removeMessages(MSG_SCROLL)
        scrollHandlerLazy.sendEmptyMessageDelayed(MSG_SCROLL, delayMillis)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
            MotionEvent.ACTION_UP -> startAutoScroll()
        }
        // Ancestors are asked not to intercept, so an enclosing scroll container cannot take over
        // the gesture.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
