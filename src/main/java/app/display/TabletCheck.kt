package app.display

import android.content.res.Resources

/**
 * Whether these resources describe a tablet screen: a smallest width of 600dp or more.
 */
fun Resources.isTablet(): Boolean = configuration.smallestScreenWidthDp >= 600
