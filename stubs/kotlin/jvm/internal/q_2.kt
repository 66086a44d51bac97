// Stand-in for kotlin.jvm.internal.q_2, a lost-name class the obfuscator merged from the app's own
// code (not the Kotlin runtime): the base of the CMS image kinds (ImageSource, MonochromeImage) and
// the helper that posts a text to a screen's text holder. Only the members the callers use; Q (the
// bottom-sheet dialogs' setup call) does nothing, since no caller shows what it does. Its parameters name no
// Android or androidx type: a class of a kotlin.* package is loaded outside Robolectric's Android class loader,
// where such a type would be another class than the caller's (a LinkageError on the call).
package kotlin.jvm.internal

abstract class q_2 {
    companion object {
        /** Posts the text to the holder (a MutableLiveData); the flag (animate) is not used by the stand-in. */
        @JvmStatic
        fun M(holder: Any, text: CharSequence, flag: Boolean) {
            holder.javaClass.getMethod("setValue", Any::class.java).invoke(holder, text)
        }

        /**
         * Called by the bottom-sheet dialogs (coupon, payment web, card, issuer) with their sheet
         * dialog and content container once the view exists. Guess: no caller shows what it does;
         * the stand-in does nothing. The callers pass an app.ui.sheet.ExpandableBottomSheetDialog
         * and a View.
         */
        @JvmStatic
        fun Q(sheetDialog: Any, container: Any) {
        }
    }
}
