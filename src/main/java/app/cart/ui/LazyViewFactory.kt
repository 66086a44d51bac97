package app.cart.ui

import ui.binding3.FrameBinding
import app.home.impressions.NumberedSpinnerAdapter
import app.palette.LayoutResources

internal class SubtitleFactory(
    private val holder: CartItemViewHolder, // the card whose binding.cardView both kinds read
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 binds a frame to the card view; any other kind builds a spinner adapter with 18 as a
     * constructor argument, its rows starting at 0.
     */
    override fun invoke(): Any = when (kind) {
        0 -> FrameBinding.bind(holder.binding.cardView)
        else -> {
            val context = holder.binding.cardView.context
            NumberedSpinnerAdapter(
                context,
                LayoutResources.item_spinner_tiny,
                LayoutResources.item_spinner_dropdown,
                18,
            )
            // minValue 0: this adapter's rows always start at 0 (0 through maxIndex).
        }
    }
}
