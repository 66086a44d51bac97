/*
 * Applies one locale to the whole app and saves its language tag. On construction it reapplies the
 * saved tag, or the system default when none is stored.
 */
package app.resources10

import android.app.Application
import android.content.MutableContextWrapper
import android.os.LocaleList
import java.util.Locale

class LocaleManager(
    private val app: Application,
) {

    val contextWrapper = MutableContextWrapper(app)

    internal val preferences = LocalePreferences(app)

    /**
     * Must come after both property initializers, which run in declaration order, because
     * setLocale uses preferences and contextWrapper.
     */
    init {
        setLocale(
            preferences.languageTag?.let { Locale.forLanguageTag(it) }
                ?: Locale.getDefault()
        )
    }

    fun setLocale(locale: Locale) {
        preferences.languageTag = locale.toLanguageTag()
        val configuration = app.resources.configuration
        val localeList = LocaleList(locale)
        LocaleList.setDefault(LocaleList(locale))
        configuration.setLocales(localeList)
        contextWrapper.baseContext = app.createConfigurationContext(configuration)
    }
}
