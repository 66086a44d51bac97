/*
 * Parcelable pair of image URLs; resolveUrl returns darkUrl only when the configuration's night
 * mode is set to yes and darkUrl is present, and otherwise returns lightUrl.
 */
package app.buyback.ui2

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThemedImageUiItem(
    val lightUrl: String,
    val darkUrl: String?,
) : Parcelable {
    fun resolveUrl(resources: Resources): String {
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        return if (isDarkMode && darkUrl != null) darkUrl else lightUrl
    }
}
