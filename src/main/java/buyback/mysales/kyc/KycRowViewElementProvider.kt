/*
 * Lets a caller that holds only an index fetch one child view later through a no-argument
 * function.
 */
package buyback.mysales.kyc

import com.jalnerio.features.buyback.mysales.kyc.ui.line.BuybackMySaleKycRowView

/**
 * Returns one of the row's views, selected by index.
 */
internal class KycRowViewElementProvider(
    private val view: BuybackMySaleKycRowView,
    private val index: Int
) : () -> Any {
    /**
     * Indexes 0 to 3 pick fixed views and any other value goes to iconView, so 7 or -1 both return
     * iconView.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> view.binding.container
            1 -> view.binding.subtitleView
            2 -> view.binding.titleView
            3 -> view.binding.statusView
            else -> view.binding.iconView
        }
}
