/*
 * Lists quote strings with at most one highlighted row, drawn bold in the selected color on the
 * active background, while the others use the regular font and the normal look. A tap calls
 * selectPosition, which moves the highlight and rebinds the old and the new row, and then reports
 * the position to OnQuoteClickListener. Every touch on a row is also forwarded to the optional
 * touchListener without consuming it, so clicks still work.
 */
package app.market.ui

import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.SemiBoldTextBinding
import com.dorritro.android.R
import com.dorritro.android.ui.base.BaseListAdapter

class QuoteAdapter constructor(
    assets: AssetManager,
    private var onQuoteClick: OnQuoteClickListener,
) : BaseListAdapter<String, QuoteAdapter.QuoteViewHolder>(StringDiffCallback()) {

    /**
     * Written and read only inside selectPosition, to know which row to rebind after the highlight
     * moves.
     */
    private var previousPosition: Int? = null
    /**
     * Stays null until the first selection, so no row is highlighted; comparing null with
     * adapterPosition is false.
     */
    private var selectedPosition: Int? = null
    /**
     * Set from outside; while it is null, touches are simply not forwarded.
     */
    var touchListener: OnQuoteTouchListener? = null
    private var regularTypeface = Typeface.createFromAsset(assets, "fonts/TitilliumWeb-Regular.ttf")
    private var boldTypeface = Typeface.createFromAsset(assets, "fonts/TitilliumWeb-Bold.ttf")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteViewHolder {
        val binding = SemiBoldTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuoteViewHolder(binding)
    }

    inner class QuoteViewHolder(private val binding: SemiBoldTextBinding) :
        BaseViewHolder<String>(binding.root) {

        override fun bind(item: String) {
            binding.text.apply {
                text = item
                selectedPosition.let { position ->
                    val isSelected = position == adapterPosition
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (isSelected) R.color.quote_text_selected else R.color.quote_text_normal
                        )
                    )
                    setBackgroundResource(if (isSelected) R.drawable.item_active_background else R.drawable.item_background)
                    typeface = if (isSelected) boldTypeface else regularTypeface

                    // The selection is updated before the callback runs, so the listener sees the
                    // adapter already highlighting the tapped row.
                    setOnClickListener {
                        selectPosition(adapterPosition)
                        onQuoteClick.onQuoteSelected(adapterPosition)
                    }
                }
            }
            binding.root.setOnTouchListener { _, event ->
                touchListener?.onTouchEvent(event)
                // Returning false leaves the event unconsumed, so the row's click handling still
                // runs.
                false
            }
        }
    }

    /**
     * Can be called from outside to set the highlight without a tap, and negative positions such
     * as RecyclerView.NO_POSITION (-1) are ignored. For example, with 2 selected, a call with 5
     * sets previous to 2 and selected to 5, and rows 5 and 2 redraw. On the first call there is no
     * previous row, so only the new row is notified.
     */
    fun selectPosition(position: Int) {
        if (position < 0) return
        previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        previousPosition?.let {
            notifyItemChanged(it)
        }
    }

    fun interface OnQuoteClickListener {
        fun onQuoteSelected(position: Int)
    }

    fun interface OnQuoteTouchListener {
        fun onTouchEvent(event: MotionEvent)
    }

    companion object
}
