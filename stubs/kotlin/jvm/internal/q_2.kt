// Stand-in for kotlin.jvm.internal.q_2, a lost-name class the obfuscator merged from the app's own
// code (not the Kotlin runtime): the base of the CMS image kinds (ImageSource, MonochromeImage) and
// the helper that posts a text to a screen's text holder. Only the members the callers use; Q (the
// bottom-sheet dialogs' setup call) does nothing, since no caller shows what it does.
package kotlin.jvm.internal

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class q_2 {
    companion object {
        /** Posts the text to the holder; the flag (animate) is not used by the stand-in. */
        @JvmStatic
        fun M(holder: MutableLiveData<in CharSequence>, text: CharSequence, flag: Boolean) {
            holder.setValue(text)
        }

        /**
         * Called by the bottom-sheet dialogs (coupon, payment web, card, issuer) with their sheet
         * dialog and content container once the view exists. Guess: no caller shows what it does;
         * the stand-in does nothing. The callers pass an app.ui.sheet.ExpandableBottomSheetDialog;
         * the stand-in takes its Material base, since stubs/ is built whole and that class is not.
         */
        @JvmStatic
        fun Q(sheetDialog: BottomSheetDialog, container: View) {
        }
    }
}
