package app.favorites2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData

/**
 * Small helpers shared by screens: one-shot Unit events and bold text spans.
 */
object UiComposables {

    /** Posts a Unit event to observers of [liveData]. */
    fun emitUnit(liveData: MutableLiveData<in Unit>) {
        liveData.value = Unit
    }

    /**
     * Returns [text] with the first occurrence of [boldPart] in bold; the text stays plain when it
     * does not contain [boldPart].
     */
    fun boldText(text: String, boldPart: String): CharSequence {
        val spannable = SpannableString(text)
        val start = text.indexOf(boldPart)
        if (start >= 0 && boldPart.isNotEmpty()) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + boldPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
