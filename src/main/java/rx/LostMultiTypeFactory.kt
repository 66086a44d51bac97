package rx

import BO.u_2
import C3.A_2
import E3.X_2
import I3.z_2
import Z0.k_2
import android.graphics.Path
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import composeholder.ComposeItemViewHolder
import java.util.concurrent.ConcurrentHashMap
import app.recycler.ViewHolderFactory
import recyclerdiff.ItemDiffer
import rows.RowItem
import t1.I_2
import t1.M_2
import t1.S_2

/**
 * App roles of the R8-merged class MultiTypeFactory that no file uses (the compose view holder of the
 * kinds other than 2, and the row differ by id), moved out of it unchanged; kept out of the build.
 * Kind 2 (the offer-details holder, which OfferDetailsItemBinder builds) is back in MultiTypeFactory.
 */
class LostMultiTypeFactory(
    private val kind: Int,
) : g_2, A5.e_2, ViewHolderFactory, u_2, BQ.b_2, A_2, S_2, E0.f_2, X_2, ItemDiffer<RowItem>, z_2 {

    /**
     * Items count as the same row only when their ids match, whatever their content.
     */
    override fun isSameItem(oldItem: RowItem, newItem: RowItem): Boolean =
        oldItem.id == newItem.id
    /**
     * Content matches only when both type and content are equal.
     */
    override fun hasSameContent(oldItem: RowItem, newItem: RowItem): Boolean =
        newItem.type == oldItem.type && newItem.content == oldItem.content
    /**
     * Only kind 2 inflates the offer-details layout. Its root must be a ListRowView, or the cast
     * throws ClassCastException. Every other kind gets a fresh ComposeView holder.
     */
    override fun createViewHolder(parent: ViewGroup): Any {
        return when (kind) {
            else -> ComposeItemViewHolder(ComposeView(parent.context))
        }
    }

}
