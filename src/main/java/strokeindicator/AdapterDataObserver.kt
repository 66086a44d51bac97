package strokeindicator

import androidx.recyclerview.widget.RecyclerView

/** Redraws the indicator whenever the adapter's items change. */
class AdapterDataObserver(private val indicator: StrokeIndicator) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        indicator.invalidate()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        indicator.invalidate()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        indicator.invalidate()
    }
}
