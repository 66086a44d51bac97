/*
 * Companion helpers build path values from files and strings, test whether a path's last part
 * names a .class file, create navigation back-stack entries with a fresh random id and open a GET
 * HttpURLConnection. The class implements ten interfaces plus Play services' Continuation. Most of
 * its overrides return fixed values (true, false, 0f, 1f, 1, null, -1) or throw
 * IllegalStateException. The rest convert between a two-item Int list and a pair object, wrap
 * bytes in a ByteArrayInputStream, or remap small integers in i and u. viewType is stored, but no
 * method shown here reads it.
 */
package app.warranty.ui

import app.recycler.ViewHolderFactory as RecyclerViewHolderFactory
import app.productpage.res.LayoutIds as ProductPageLayoutIds
import app.productpage.res.ViewIds as ProductPageViewIds
import app.ui.ids.LayoutIds
import app.ui.ids.ViewIds
import app.palette.IdResources
import app.palette.LayoutResources
import picker.PickerComposeViewHolder
import picker.PickerChipViewHolder
import app.ui.list.IconItemViewHolder
import app.data.Repository
import app.identity.IdentityRepository
import ui.binding.RendaViaBinding
import ui.binding.WarrantyItemBinding
import ui.pagercards.PagerCardsViewHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import kotlin.text.endsWith
import vS.B_2

/**
 * Library members of the R8-merged catch-all ViewHolderFactory (ViewHolderFactory.kt), moved out of
 * it with bodies unchanged: okio Path helpers (fromFile, parseUrl, isNotClassFile), navigation's
 * back-stack-entry factory, an HttpURLConnection opener, Glide's application lifecycle (c/m, built
 * as kind 21 only by the non-web Glide RequestManagerRetriever copy), ExoPlayer/Media3 no-op
 * factories and seek helpers, a byte-stream wrapper and the other obfuscated SDK interface members
 * (a..v, then). The app builds ViewHolderFactory kinds 0, 14, 15, 16 and 26 and calls only
 * createHolder and the holder builders, so this file is kept out of the build.
 */
class LibraryViewHolderFactory(val viewType: Int) :
    f4.g_2,
    g6.b_2,
    h4.g_2,
    hJ.a_2,
    ij.d_2,
    jJ.c_2,
    j1.o_2,
    a2.u_2,
    ph.a_2,
    sJ.g_2,
    Continuation<Any?, Any?> {

    companion object {
        /**
         * Delegates to parseUrl with normalize set to false.
         */
        fun fromFile(file: File): B_2 {
            val separator = B_2.b
            val path = file.toString()
            return parseUrl(path, false)
        }


        /**
         * Returns false only when the chosen part ends with .class, ignoring case. The slash is
         * looked up first and the backslash only if that gives -1. When either is found, the bytes
         * are replaced by vS.l_2.q starting from separatorIndex + 1. When neither is found, a
         * non-null file.i() and a bytes.d() of 2 swap in vS.l_2.d.
         */
        fun isNotClassFile(file: B_2): Boolean {
            val rootPath = wS.f_2.e
            var bytes = file.a
            val slash = wS.c_2.a

            var separatorIndex = vS.l_2.m(bytes, slash)

            if (separatorIndex == -1) {
                val backslash = wS.c_2.b

                separatorIndex = vS.l_2.m(bytes, backslash)
            }

            if (separatorIndex != -1) {
                bytes = vS.l_2.q(bytes, separatorIndex + 1, 0, 2)
            } else if (file.i() != null && bytes.d() == 2) {
                bytes = vS.l_2.d
            }

            return !bytes.s().endsWith(".class", true)
        }

        fun createBackStackEntry(
            context: Context?,
            destination: v4.x_2,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: v4.p_2?
        ): v4.l_2 {
            // Each entry gets a new random UUID string as its id, so two entries with the same
            // destination and arguments still differ.
            val id = UUID.randomUUID().toString()

            return v4.l_2(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModelStoreProvider,
                id,
                null
            )
        }

        /**
         * connect() is called before returning, so a network failure throws IOException here
         * rather than on first use. A malformed url already throws when URL is built.
         */
        @Throws(IOException::class)
        fun openConnection2(url: String): o6.a_2 {
            val connection = URL(url).openConnection() as HttpURLConnection

            connection.requestMethod = "GET"

            connection.connect()

            return o6.a_2(0, connection)
        }

        /**
         * Writes the path into a new vS.i_2 buffer through i0 and passes that buffer, with
         * normalize, to wS.c_2.d.
         */
        fun parseUrl(path: String, normalize: Boolean): B_2 {
            val slash = wS.c_2.a
            val buffer = vS.i_2()
            buffer.i0(path)
            return wS.c_2.d(buffer, normalize)
        }
    }

    override fun a() = InputStream::class.java

    /**
     * The reverse of d. It returns the g() values of the pair's two parts as a two-item list. A
     * value of any other type throws ClassCastException.
     */
    override fun b(receiver: j1.b_2, value: Any?): Any {
        val pair = value as mG.f_2
        val items = listOf(
            pair.a.a.g(),
            pair.b.g()
        )
        return items
    }

    override fun c(listener: sJ.i_2) {
        listener.m()
    }

    /**
     * Needs a list of at least two Int items. Item 0 is wrapped in mG.m_2 and paired with item 1.
     * A shorter list throws IndexOutOfBoundsException, and non-Int items throw ClassCastException.
     */
    override fun d(value: Any?): Any {
        val list = value as List<*>

        val first = list[0] as Int
        val holder = mG.m_2(first)
        val second = list[1] as Int
        val result = mG.f_2(holder, second)

        return result
    }

    override fun e(format: q3.p_2) = false

    override fun f(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun g(key: dJ.g_2): File? {
        return null
    }

    override fun h(): s6.a_2 {
        throw IllegalStateException("not implemented")
    }

    /**
     * Subtracts one for each full band of five above 4. So 0..4 stay unchanged, 7 gives 6, 12
     * gives 10 and 24 gives 20, while every value above 24 gives 19. Negative input comes back
     * unchanged.
     */
    override fun i(i: Int): Int {
        val peek = i

        val repeatTimes = when {
            peek <= 4 -> peek
            peek <= 9 -> peek - 1
            peek <= 14 -> peek - 2
            peek <= 19 -> peek - 3
            peek <= 24 -> peek - 4
            else -> 19
        }

        return repeatTimes
    }

    override fun isEmpty() = true

    override fun j(format: q3.p_2): h4.i_2 {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun k(progress: Float) = false

    override fun l(key: dJ.g_2, writer: AJ.b_2) {}

    override fun m(listener: sJ.i_2) {}

    override fun n(): K3.B_2 {
        val n = K3.t_2(-9223372036854775807L)
        return n
    }

    override fun o(format: q3.p_2) = 1

    override fun p(): Float {
        return 1.0f
    }


    override fun r(input: K3.l_2): Long {
        return -1L
    }

    /**
     * ByteArrayInputStream reads the given array without copying it, so later writes to bytes show
     * through the stream.
     */
    override fun s(bytes: ByteArray): Any {
        return ByteArrayInputStream(bytes)
    }

    override fun t(): Float {
        return 0.0f
    }

    override fun then(task: Task<Any?>): Any? {
        return null
    }

    /**
     * Adds one for each group of four above 1. So 1..4 stay unchanged, 5 gives 6, 9 gives 11 and
     * 20 gives 24. Once (i - 1) / 4 reaches 5, which happens from i = 21, the result is always 23.
     */
    override fun u(i: Int): Int {
        val offset = (i - 1) / 4
        return if (offset < 5) i + offset else 23
    }

    override fun v(position: Long) {}
}
