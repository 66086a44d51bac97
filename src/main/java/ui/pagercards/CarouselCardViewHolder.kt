/*
 * Shows a titled pager of slide cards with an indicator. The pager, its adapter and the indicator
 * are wired once in init, so each bind only sets the title and submits the new slide list.
 */
package ui.pagercards

import app.accessibility.AccessibilityRole
import app.model5.SliderCardUiState
import app.pager.PagerHelper
import app.recycler.BaseViewHolder
import ui.binding.VerticalPagerCardsLayoutBinding
import ui.indicator.CarouselIndicatorListener

class CarouselCardViewHolder(
    private val binding: VerticalPagerCardsLayoutBinding
) : BaseViewHolder<Any>(binding.root) {

    private val adapter = PagerCardAdapter()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        with(binding.pagerCardsList) {
            // The qualified this is needed because inside with, a bare adapter would refer to the
            // list's own adapter property.
            adapter = this@CarouselCardViewHolder.adapter
        }

        with(binding.carouselIndicator) {
            indicatorModel =
                CarouselIndicatorListener(binding.pagerCardsList)
        }
        PagerHelper.setAccessibilityRole(binding.pagerCardsList, AccessibilityRole.List)
    }

    override fun bind(data: Any) {
        val pagerCardUiState = data as SliderCardUiState
        bindCarousel(pagerCardUiState)
    }

    fun bindCarousel(item: SliderCardUiState) {
        binding.root.c()
        binding.titleView.text = item.headerTitle
        adapter.submitList(item.slides)
    }

}
