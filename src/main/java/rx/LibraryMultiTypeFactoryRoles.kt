package rx

import BO.u_2
import C3.A_2
import E3.X_2
import I3.z_2
import Z0.k_2
import android.graphics.Path
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.jalnerio.design.system.widget.listitem.ListRowView
import composeholder.ComposeItemViewHolder
import java.util.concurrent.ConcurrentHashMap
import offerbinding.ItemOfferDetailsBinding
import offerdetails.OfferDetailsViewHolder
import app.recycler.ViewHolderFactory
import recyclerdiff.ItemDiffer
import rows.RowItem
import t1.I_2
import t1.M_2
import t1.S_2

/**
 * Library roles of the R8-merged class MultiTypeFactory (Compose shape/arrangement, collection
 * factories, MediaCodec list queries, decoder-buffer and player stubs, with their lost-name
 * interfaces), moved out of it unchanged. No app file uses an instance in these roles (its
 * constructions - kind 29, an unused field of BuybackMySalesViewModel; kinds 7 and 22-27 in
 * DigestRegistry/DualProvider, library code - use none of these roles); kept out of the build.
 */
class LibraryMultiTypeFactoryRoles(
    private val kind: Int,
) : g_2, A5.e_2, u_2, BQ.b_2, A_2, S_2, E0.f_2, X_2, z_2 {

    /**
     * Draws a triangle and hands it to t1.F. When the value read as height is less than the width,
     * the apex sits at bottom-centre and the path runs to top-right, then top-left. Otherwise the
     * apex sits at right-middle and the path runs to bottom-left, then top-left. For a 100 wide,
     * 40 high size it starts at (50, 40).
     */
    override fun E(size: Long, layoutDirection: g2.k_2, density: g2.b_2): I_2 {
        val path = M_2.h()
        val height = s1.f_2.b(size)
        val width = s1.f_2.d(size)
        val androidPath: Path = path.a
        if (height < width) {
            androidPath.moveTo(s1.f_2.d(size) / 2.0f, s1.f_2.b(size))
            path.d(s1.f_2.d(size), 0.0f)
            path.d(0.0f, 0.0f)
        } else {
            androidPath.moveTo(s1.f_2.d(size), s1.f_2.b(size) / 2.0f)
            path.d(0.0f, s1.f_2.b(size))
            path.d(0.0f, 0.0f)
        }
        return t1.F(path)
    }

    /**
     * kind picks the container type. 3 gives an insertion-ordered set, 4 a list, 5 a concurrent
     * map, and any other kind an insertion-ordered map. Each call returns a new, empty instance.
     */
    override fun F(): Any {
        return when (kind) {
            3 -> LinkedHashSet<Any?>()
            4 -> ArrayList<Any?>()
            5 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    override fun b(source: xQ.i_2): Any? = source.I

    override fun c(index: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(index)

    override fun d() {}

    override fun e(): Boolean = true

    override fun f(): Boolean = true
    /**
     * Always sets the buffer flags to 4 and returns -4; holder and flags are ignored.
     */
    override fun h(holder: l6.f_2?, buffer: androidx.media3.decoder.DecoderInputBuffer, flags: Int): Int {
        buffer.setFlags(4)
        return -4
    }

    /**
     * Returns true only for "secure-playback" on "video/avc"; capabilities is ignored.
     */
    override fun i(
        feature: String?,
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean = "secure-playback" == feature && "video/avc" == mimeType
    override fun k() {}

    override fun l(time: Long): Int = 0

    override fun m(
        density: g2.b_2,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: g2.k_2,
        outPositions: IntArray,
    ) {
        E0.k_2.b(sizes, outPositions, false)
    }

    override fun n() {}

    override fun o(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean = false

    override fun p(): Int = MediaCodecList.getCodecCount()
    override fun r(): Boolean = false

    override fun shutdown() {}

    /**
     * Only kind 14 has a fixed label; other kinds use the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> "AbsoluteArrangement#Left"
            else -> super.toString()
        }
    }
}
