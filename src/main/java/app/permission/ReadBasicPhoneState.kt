/*
 * Describes the basic phone state permission, which counts as granted only from Tiramisu.
 */
package app.permission

import android.Manifest
import android.os.Build

data class ReadBasicPhoneState(
    override val name: String = Manifest.permission.READ_BASIC_PHONE_STATE,
    override val fromSdk: Int = Build.VERSION_CODES.TIRAMISU,
) : PermissionInfo
