package app.cart.ui

import ui.binding3.FrameBinding
import app.home.impressions.NumberedSpinnerAdapter

internal class SubtitleFactory(
    private val holder: ProductSummaryBinding,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 binds a frame to the card view; any other kind builds a spinner adapter with 18 as a
     * constructor argument and minValue set to 0.
     */
    override fun invoke(): Any = when (kind) {
        0 -> FrameBinding.bind(holder.binding.cardView)
        else -> {
            val context = holder.binding.cardView.context
            NumberedSpinnerAdapter(
                context,
                R.layout.item_spinner_tiny,
                R.layout.item_spinner_dropdown,
                18,
            ).also {
                it.minValue = 0
            }
        }
    }
}
