/*
 * Describes the phone state permission, checked from Lollipop by default.
 */
package app.permission

import android.Manifest
import android.os.Build

data class ReadPhoneState(
    override val name: String = Manifest.permission.READ_PHONE_STATE,
    override val fromSdk: Int = Build.VERSION_CODES.LOLLIPOP
) : PermissionInfo
