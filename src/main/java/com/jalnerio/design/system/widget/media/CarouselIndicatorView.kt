package com.jalnerio.design.system.widget.media

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import carousel.CarouselIndicatorModel
import com.google.android.gms.internal.measurement.O1_2

internal class CarouselIndicatorView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    var indicatorModel: CarouselIndicatorModel? = null

    /**
     * Makes the indicator follow [pager]: its page count (read again whenever the adapter's data
     * changes) and its current page. The pager must already have its adapter.
     */
    fun setViewPager(pager: ViewPager2) {
        val count = mutableIntStateOf(pager.adapter?.itemCount ?: 0)
        val current = mutableIntStateOf(pager.currentItem)
        indicatorModel = object : CarouselIndicatorModel {
            override val pageCount: State<Int> = count
            override val currentPage: State<Int> = current
        }
        pager.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                count.intValue = pager.adapter?.itemCount ?: 0
            }

            // A ListAdapter's submitList reports its rows as inserted or removed, not as changed.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                current.intValue = position
            }
        })
    }

    @Composable
    override fun Content() {
        // Renders nothing until a model is set. A plain property assignment is not tracked state,
        // so setting it later may not recompose on its own.
        val model = indicatorModel ?: return

        O1_2.e {
            WidgetContent(model = model)
        }
    }
}
