// Stand-in for kotlin.jvm.internal.q_2, a lost-name class the obfuscator merged from the app's own
// code (not the Kotlin runtime): the base of the CMS image kinds (ImageSource, MonochromeImage) and
// the helper that posts a text to a screen's text holder. Only the members the callers use.
package kotlin.jvm.internal

import androidx.lifecycle.MutableLiveData

abstract class q_2 {
    companion object {
        /** Posts the text to the holder; the flag (animate) is not used by the stand-in. */
        @JvmStatic
        fun M(holder: MutableLiveData<in CharSequence>, text: CharSequence, flag: Boolean) {
            holder.setValue(text)
        }
    }
}
