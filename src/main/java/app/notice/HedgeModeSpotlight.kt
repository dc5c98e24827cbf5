/*
 * Shows a one-time circular spotlight around the drawer's cover image, with an inflated overlay
 * covering the rest of the screen. The activity supplies the inflater and the background color,
 * and the binding supplies the anchor view. An analytics flag decides whether the spotlight is
 * built at all. The listener sets that flag when the spotlight ends, so later calls return early.
 */
package app.notice

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.R
import app.binding.DrawerScreenBinding
import app.spotlight.Spotlight
import app.spotlight.SpotlightSequence
import app.spotlight.TooltipListener
import storage.Analytics
import app.ui.ripple.CircleRippleAnimation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HedgeModeSpotlight @Inject constructor() {
    fun showHedgeModeSpotlight(activity: Activity, binding: DrawerScreenBinding) {
      val spotlights = mutableListOf<Spotlight>()
        val inflater: LayoutInflater = activity.getLayoutInflater()

        // The overlay is inflated before the flag check because the same view serves as both the
        // spotlight's overlay and the click target that advances the sequence.
        val hedgeModeOverlay = inflater.inflate(R.layout.spotlight_one, FrameLayout(activity))

        // Shown only until the user has seen it once
        if (!Analytics.get("SEEN_HEDGE_MODE_SPOTLIGHT", false))  spotlights += buildSpotlight(activity, binding, hedgeModeOverlay)

        // Returning here avoids building and starting an empty sequence once the flag is already
        // set.
        if (spotlights.isEmpty()) return

        val spotlightSequence = SpotlightSequence.Builder(activity)
            .setSpotlights(spotlights)
            .setBackgroundColor(activity.getColor(R.color.tooltipBackground))
            .setDuration(200)
            .build()

        spotlightSequence.start()

        hedgeModeOverlay.setOnClickListener { spotlightSequence.next() }
    }

    private fun buildSpotlight(activity: Activity, binding: DrawerScreenBinding, view: View)
            = Spotlight.Builder()
        .setAnchorToView(binding.imageCover)
        .setShape(CircleRippleAnimation(50f))
        .setOverlay(view)
        .setListener(SpotlightListener())
        .build()

    class SpotlightListener internal constructor() : TooltipListener {

        override fun onStart() {
            Log.i(TAG, "onStarted: Hedge mode spotlight started")
        }

        override fun onEnd() {
            Log.i(TAG, "onStarted: Hedge mode spotlight ended")

            Analytics.put("SEEN_HEDGE_MODE_SPOTLIGHT", true)
        }
    }

    companion object {
        private val TAG = HedgeModeSpotlight::class.java.simpleName
    }
}
