package app.locale

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * The locale the app's resources use: the first locale of the context's configuration, or the
 * default locale when the list is empty.
 */
object LocaleUtils {
    fun currentLocale(context: Context): Locale =
        ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
}
