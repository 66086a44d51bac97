/*
 * Copies a Compose locale list onto an EditorInfo as the input method's hint locales, clearing the
 * hints when the list is empty.
 */
package app.ui.input

import android.os.LocaleList
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.text.intl.LocaleList as LocaleListCompat

object InputLocaleHints {
    fun applyHintLocales(info: EditorInfo, localeList: LocaleListCompat) {
        if (localeList == LocaleListCompat.Empty) {
            info.hintLocales = null
        } else {
            // Order is kept, so the first Compose locale stays the first hint.
            val locales = localeList.map { it.platformLocale }.toTypedArray()
            info.hintLocales = LocaleList(*locales)
        }
    }
}
