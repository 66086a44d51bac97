package app.tasks

import android.content.pm.PackageManager
import androidx.annotation.RequiresApi

/**
 * Flags for PackageManager's flag-object query overloads (Android 13 and later): match every
 * component (MATCH_ALL), as the int form passes on older releases.
 */
object PackageQueryFlags {
    @RequiresApi(33)
    fun matchAllFlags(): PackageManager.ResolveInfoFlags =
        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong())
}
