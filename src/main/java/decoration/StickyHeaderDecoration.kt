package decoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the section header of the first visible row drawn at the top of the list; the next
 * header pushes it up as it arrives. isHeader tells which adapter positions are headers.
 */
class StickyHeaderDecoration(
    private val recyclerView: RecyclerView,
    private val isHeader: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = (topPosition downTo 0).firstOrNull { isHeader(it) } ?: return
        val header = headerView(headerPosition, parent)
        // A header row right below the sticky one pushes it up by the overlap.
        val next = parent.getChildAt(1)
        val offset = if (next != null && isHeader(parent.getChildAdapterPosition(next)) && next.top < header.height) {
            (next.top - header.height).toFloat()
        } else {
            0f
        }
        c.save()
        c.translate(0f, offset)
        header.draw(c)
        c.restore()
    }

    private fun headerView(position: Int, parent: RecyclerView): View {
        val adapter = recyclerView.adapter!!
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        val view = holder.itemView
        val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(width, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT),
            ViewGroup.getChildMeasureSpec(height, 0, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
