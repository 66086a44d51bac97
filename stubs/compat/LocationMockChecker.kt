// Stand-in for the Garsatia SDK's compat helper compat.LocationMockChecker, which no file holds:
// tells whether a Location came from a mock provider, through the platform call of each API level.
package compat

import android.location.Location
import android.os.Build

object LocationMockChecker {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isMock(location: Location): Boolean =
        if (Build.VERSION.SDK_INT >= 31) location.isMock else location.isFromMockProvider
}
