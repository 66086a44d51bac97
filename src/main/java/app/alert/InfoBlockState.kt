package app.alert

import androidx.annotation.DrawableRes
import app.ui.grid.GridCellModel
import app.ui.pager.PagerHelper

/**
 * Only supportedIcon and headline have no default; variant defaults to NEUTRAL and bodyLinks to an
 * empty grid model.
 */
data class InfoBlockState(
    val variant: AlertSeverity = AlertSeverity.NEUTRAL,
    @DrawableRes val supportedIcon: Int,
    val headline: String,
    val caption: String? = null,
    val bodyText: String? = null,
    val bodyLinks: GridCellModel = PagerHelper.emptyGridCellModel(),
    val onCloseAction: (() -> Unit)? = null,
    val tinyButton: Button? = null,
    val switch: Any? = null
)
