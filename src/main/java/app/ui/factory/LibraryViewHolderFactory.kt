/*
 * Chooses its behaviour from the constructor's variant number alone, so one class can serve as
 * several of the interfaces it implements. Every override and the reflective lookup switch on that
 * number, and each switch ends in an else branch, so unlisted values still get a result. The class
 * holds no state besides variant, and its methods have no required call order. The static
 * decodeBitmap sits beside them and uses no variant.
 */
package app.ui.factory

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException
import com.jalnerio.design.system.widget.BackTextView
import com.jalnerio.design.system.widget.checkbox.CheckboxFullView
import com.jalnerio.design.system.widget.listitem.ListRowView
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import app.recycler.BaseViewHolder
import app.callbacks.ValueConsumer
import app.collections.ListSnapshots
import app.common.Callback
import app.content.databinding.ItemTextListBinding
import app.content.databinding.ItemTipsBlockBinding
import app.core.adapter.CheckboxItemViewHolder
import app.model2.ErrorListener
import app.filters.R as FiltersR
import app.functions.Mapper
import app.listrow.ListRowViewHolder
import app.listrow.databinding.ListRowBinding
import app.media.BitmapDecoding
import app.media.extractor.ContainerExtractor
import app.media.extractor.ContainerExtractorFactory
import app.media.primary.PrimaryExtractor
import app.media.secondary.SecondaryExtractor
import app.pairs.EntryPair
import app.player.ListingProvider
import app.player.ViewStateHolder
import app.radio.RadioView
import app.recycler.HolderFactory
import app.results.R as ResultsR
import app.results.databinding.BlockItemBinding
import app.textlist.R as TextListR
import app.textlist.ui.TextListViewHolder
import app.tracks.ProductSource
import app.transition.AnimatedTransition
import app.transition.TransitionListener
import app.transition.TransitionNotifier
import app.ui.holders.RadioViewHolder
import app.permission.CommonUtils

/**
 * Library roles of the R8-merged ViewHolderFactory (Media3 extractor factories and the FLAC/MIDI
 * extension lookup, transition listener notification, an ignoring error listener, the bitmap
 * decode helper), moved out of it unchanged with their lost interfaces. No app file uses the
 * class in these roles; kept out of the build.
 */
class LibraryViewHolderFactory(val variant: Int) : ErrorListener, ContainerExtractorFactory,
    TransitionNotifier, Callback {

    /**
     * Builds a fresh one-element array on each call. Variant 15 gets a PrimaryExtractor, and every
     * other value gets a SecondaryExtractor.
     */
    override fun createExtractors() = arrayOf<ContainerExtractor>(
        when (variant) {
            15 -> PrimaryExtractor()
            else -> SecondaryExtractor()
        }
    )

    /**
     * Every error, null included, is dropped without logging or rethrowing.
     */
    override fun onError(e: Exception?) = Unit

    /**
     * Exactly one listener callback fires per call. Variant 18 calls onEnded(transition), and
     * variant 0 falls to onResumed(). Only 17 to 19 pass the transition on, and isReversed is not
     * read in any branch.
     */
    override fun notifyListener(listener: TransitionListener, transition: AnimatedTransition, isReversed: Boolean) {
        when (variant) {
            20 -> listener.onPaused()
            19 -> listener.onCancelled(transition)
            18 -> listener.onEnded(transition)
            17 -> listener.onStarted(transition)
            else -> listener.onResumed()
        }
    }

    /** Looks up an optional decoder extension by reflection; null when the FLAC library is unavailable. */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Every lookup goes through Class.forName. A missing class therefore throws
     * ClassNotFoundException, and a missing constructor throws NoSuchMethodException. Neither case
     * returns null, and only the FLAC availability check can produce null.
     */
    fun getExtractorConstructor(): Constructor<out ContainerExtractor>? = when (variant) {
        // The method is static, so it is invoked with a null receiver. Comparing true against the
        // Any? result makes a false or null answer take the else branch without a cast.
        9 -> if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null)
        ) {
            // The constructor must take a primitive int, not Integer. asSubclass throws
            // ClassCastException if the loaded class is not a ContainerExtractor.
            Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        } else {
            null
        }

        else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor::class.java)
            .getConstructor()
    }

    /**
     * The method is static so it can be called without picking a variant.
     */
    companion object {
        @JvmStatic
        @Throws(ImageDecoderException::class)
        fun decodeBitmap(length: Int, data: ByteArray): Bitmap {
            return try {
                // length and data are passed through unchanged. Only the two exception types
                // caught below are converted.
                BitmapDecoding.decodeRotatedBitmap(length, data)
            } catch (e: ParserException) {
                // This catch must stay ahead of the IOException one, because Media3's
                // ParserException extends IOException. Both sizes go into the message; for
                // example, a 4096-byte array read with length 1000 reports both numbers.
                throw ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = ${data.size}, input length = $length)", e)
            } catch (e: IOException) {
                // Other IO failures are wrapped with their cause and no extra message.
                throw ImageDecoderException(e)
            }
        }
    }
}
