/*
 * Gathers behaviour for several library roles behind one class, and the type field picks the role
 * an instance plays. It can supply empty collections, read fields of a font-info argument, create
 * and start media codecs, and act as a right-hand arrangement. Each method serves the supertype it
 * overrides. type affects only the results of F and toString, so the other methods act the same
 * for any type.
 */
package app.buyback3

import android.media.MediaCodec
import android.os.Trace
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.recycler.ViewHolderFactory
import app.binding.LayoutBinding
import app.onboarding.R
import app.screens.OnboardingScreenViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.features.ecommerce.cart.reassurance.modal.CartReassuranceDialogFragment
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

/**
 * The members of the R8-merged class app.buyback3.ComponentFactory that no file calls and that are
 * library code (collection suppliers, font weight/italic reads, the ExoPlayer media codec adapter
 * factory with createCodec, Compose AbsoluteArrangement.Right), moved out unchanged with the
 * supertypes they implement; ComponentFactory keeps its constructor (DigestRegistry builds it). Kept
 * out of the build.
 */
class LibraryComponentFactory(val type: Int) :
    Any(),
    BO.u_2<Any>,
    BQ.b_2,
    C3.k_2,
    D.b_2,
    E0.f_2 {

    /**
     * Each call builds a fresh, empty container, so callers never share one; any type outside 3 to
     * 6 takes the BO.t_2 branch.
     */
    override fun F(): Any {
        return when (type) {
            3 -> TreeSet<Any>()
            4 -> ArrayDeque<Any>()
            5 -> ConcurrentSkipListMap<Any, Any>()
            6 -> TreeMap<Any, Any>()
            else -> BO.t_2<Any, Any>(true)
        }
    }

    /**
     * Returns the J field of value unchanged, and it may be null.
     */
    override fun b(value: xQ.i_2): Any? = value.J

    /**
     * Depends only on inputType, never on type: 7 gives 6, while 0 or 8 gives 3.
     */
    fun returnInstance(inputType: Int): Int {
        return if (inputType == 7) 6 else 3
    }

    /**
     * The cast is unchecked, so an argument of any other class throws ClassCastException; isItalic
     * below has the same rule.
     */
    fun getWeight(fontInfo: Any): Int {
        return (fontInfo as I2.k_2).c
    }

    @Throws(IOException::class)
    override fun g(configuration: C3.j_2): C3.l_2 {
        // Declared outside try so both catch blocks can release a codec that was created before a
        // later step failed; if creation itself throws, it stays null and nothing is released.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            // configure must come before start, as MediaCodec requires; each step gets its own
            // trace section so the two show separately in system traces.
            Trace.beginSection("configureCodec")
            codec.configure(configuration.b, configuration.d, configuration.e, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // Only a codec that both configured and started is wrapped and returned, and from here
            // the returned adapter owns it.
            return A5.g_2(codec)
        } catch (e: IOException) {
            // Frees the codec before rethrowing, so a failed configure or start does not leak it,
            // and the caller still sees the original exception.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    fun isItalic(fontInfo: Any): Boolean {
        return (fontInfo as I2.k_2).d
    }

    /**
     * Forwards to E0.k_2.c with the flag fixed at false; layoutDirection is never read, so the
     * positions are the same in either direction.
     */
    override fun g2.b_2.m(totalSize: Int, sizes: IntArray, layoutDirection: g2.k_2, outPositions: IntArray) {
        E0.k_2.c(totalSize, sizes, outPositions, false)
    }

    /**
     * Only type 15 gets its own label; every other type falls back to Any's default class-and-hash
     * text.
     */
    override fun toString(): String {
        return when (type) {
            15 -> "AbsoluteArrangement#Right"
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Creates the codec by the exact name taken from the configuration, traced under that
         * name; createByCodecName throws IOException when the codec cannot be created.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(codecConfig: C3.j_2): MediaCodec {
            val codecName = codecConfig.a.a
            Trace.beginSection("createCodec:$codecName")
            val mediaCodec: MediaCodec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return mediaCodec
        }

    }
}
