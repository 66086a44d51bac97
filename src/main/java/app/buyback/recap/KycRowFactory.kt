/*
 * Builds the KYC row of the buyback summary list from the completion and postpone flags, reading
 * the description text from resources.
 */
package app.buyback.recap

import android.content.res.Resources
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.ui.state3.ActionUiState
import app.ui.state3.IconUiState
import buyback.summary.SummaryListRow
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView

class KycRowFactory(private val res: Resources) {

    internal fun build(
        onClick: () -> Unit,
        isCompleted: Boolean,
        isPostponeAllowed: Boolean = false,
    ): SummaryListRow {
        // Completed rows get the success theme, a check icon at the start and a chevron at the
        // end; other rows get the regular theme, no start icon and a plus.
        val theme = if (isCompleted) ListRowView.ListRowTheme.SUCCESS else ListRowView.ListRowTheme.REGULAR
        val startBlock = if (isCompleted) IconUiState(IconResources.checkInCircleIcon, false, true) else null
        // Completion wins over postpone: completed with postpone allowed still shows the completed
        // text, and neither flag gives no description.
        val description = when {
            isCompleted -> res.getString(StringResourceIds.buyback_kyc_completed)
            isPostponeAllowed -> res.getString(StringResourceIds.buyback_kyc_can_be_sent_later)
            else -> null
        }
        val iconRes = if (isCompleted) IconResources.chevronRightIcon else IconResources.plusIcon
        val endBlock = ActionUiState(icon = iconRes)
        val item = ListItemUiState(
            description = description,
            onClick = onClick,
            theme = theme,
            endBlock = endBlock,
            startBlock = startBlock,
        )
        return SummaryListRow(item)
    }
}
