// Stand-in for Lottie-SwipeRefreshLayout (lee.module.lottieswiperefreshlayout), which no registry
// here serves: AndroidX's SwipeRefreshLayout whose refresh indicator is a Lottie animation. The
// stock spinner is made transparent; the animation sits centred at the top and plays while the
// layout is refreshing, whether the refresh came from a pull or from isRefreshing = true.
package lee.module.lottieswiperefreshlayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

open class LottieSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SwipeRefreshLayout(context, attrs) {

    val lottieAnimationView = LottieAnimationView(context).apply {
        repeatCount = LottieDrawable.INFINITE
        visibility = View.GONE
    }

    init {
        setColorSchemeColors(Color.TRANSPARENT)
        setProgressBackgroundColorSchemeColor(Color.TRANSPARENT)
    }

    // Added after the inflated content, so that SwipeRefreshLayout still takes the content as its target.
    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(lottieAnimationView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        super.setOnRefreshListener(listener?.let { OnRefreshListener { showAnimation(true); it.onRefresh() } })
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        showAnimation(refreshing)
    }

    private fun showAnimation(show: Boolean) {
        lottieAnimationView.visibility = if (show) View.VISIBLE else View.GONE
        if (show) lottieAnimationView.playAnimation() else lottieAnimationView.cancelAnimation()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lottieAnimationView.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val x = (measuredWidth - lottieAnimationView.measuredWidth) / 2
        lottieAnimationView.layout(x, paddingTop, x + lottieAnimationView.measuredWidth,
            paddingTop + lottieAnimationView.measuredHeight)
    }
}
