package theme

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/** Theme helpers of the result screen. */
object ThemeUtils {
    /**
     * Colours [activity]'s navigation bar as the style [style] does, with light or dark ([darkNavigationBars]) bar
     * icons: the library helper of that form (app/util4 LibraryAppUtils.applyNavigationBarStyle, kept out), whose
     * callers pass a screen, a theme and true as this screen does.
     */
    fun applyTheme(activity: Activity, style: Int, darkNavigationBars: Boolean) {
        val theme = activity.resources.newTheme()
        theme.applyStyle(style, true)
        val window = activity.window
        window.navigationBarColor = com.bumptech.glide.d_2.G(theme, android.R.attr.navigationBarColor)
        window.navigationBarDividerColor = com.bumptech.glide.d_2.G(theme, android.R.attr.navigationBarDividerColor)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !darkNavigationBars
    }
}
