/*
 * Pairs a permission type with a callback receiving the asking outcome.
 */
package app.mvi

import com.google.android.gms.internal.measurement.O1_2

class PermissionRequest(
    val type: O1_2,
    val onPermissionAsked: (Boolean) -> Unit,
)
