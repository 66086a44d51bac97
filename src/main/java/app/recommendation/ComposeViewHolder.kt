/*
 * RecyclerView holder wrapping a ComposeView, plus the fixed item height it was created with.
 */
package app.recommendation

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeViewHolder(
    val composeView: ComposeView,
    val itemHeight: Int,
) : RecyclerView.ViewHolder(composeView)
