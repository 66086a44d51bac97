/*
 * Sealed base: implementations must share this module and package, and each declares its
 * namespace.
 */
package com.jalnerio.thirdparties.cloudbees.container

import feature.flags.FlagType
import markers.Marker

sealed interface FlagsContainer : Marker {
    val nameSpace: FlagType
}
