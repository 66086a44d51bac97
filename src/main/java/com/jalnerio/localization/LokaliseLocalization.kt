/*
 * Wraps the Lokalise SDK as the app's localization by initialising it, subscribing to translation
 * updates and process lifecycle events, and applying the stored locale. setLocale keeps storage,
 * the SDK, the resources configuration and the JVM default locale in step. Translations refresh on
 * resume at most every two hours.
 */
package com.jalnerio.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import co.lokalise.android.sdk.LokaliseSDK
import co.lokalise.android.sdk.core.LokaliseContextWrapper
import co.lokalise.android.sdk.core.callbacks.LokaliseCallback
import java.util.Locale
import l10n.LocaleStorage
import l10n.Localization
import l10n.LocalizedResources
import l10n.LogTag
import logger.log

class LokaliseLocalization(
    context: Context,
    private val localeStorage: LocaleStorage,
) : Localization, DefaultLifecycleObserver, LokaliseCallback {

    /**
     * Starting at 0 makes the first resume always fetch translations.
     */
    private var lastTranslationsUpdate: Long = 0

    /**
     * First accessed from setLocale during init, so the wrapped resources are built from the
     * constructor context.
     */
    override val resources: Resources by lazy {
        LocalizedResources(wrapContext(context))
    }

    init {
        LokaliseSDK.init("YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID", context)
        LokaliseSDK.setPreRelease(false)
        LokaliseSDK.addCallback(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setLocale(localeStorage.currentLocale)
    }

    // Refreshes translations at most every two hours when the app is resumed
    override fun onResume(owner: LifecycleOwner) {
        val now = System.currentTimeMillis()
        // The limit is 7,200,000 ms, so with the last update at 1,000,000 a resume at 8,000,000
        // skips and one at 8,200,000 updates.
        if (now - lastTranslationsUpdate >= 2 * 60 * 60 * 1000) {
            LokaliseSDK.updateTranslations()
            lastTranslationsUpdate = now
        }
    }

    override fun setLocale(locale: Locale) {
        localeStorage.currentLocale = locale
        LokaliseSDK.setLocale(locale.language, locale.country)
        resources.configuration.setLocale(locale)
        Locale.setDefault(locale)
    }

    override fun wrapContext(context: Context): ContextWrapper {
        return LokaliseContextWrapper.wrap(context)
    }

    /**
     * A null argument gets a fresh Configuration, and either way the stored locale is applied and
     * returned.
     */
    override fun updateConfiguration(configuration: Configuration?): Configuration =
        (configuration ?: Configuration()).apply {
            setLocale(localeStorage.currentLocale)
        }

    override fun onTranslationsUpdated(bundleFrom: Long, bundleTo: Long) {
        log(LogTag.LOCALIZATION, "Localisation bundle updated from $bundleFrom to $bundleTo")
    }
}
