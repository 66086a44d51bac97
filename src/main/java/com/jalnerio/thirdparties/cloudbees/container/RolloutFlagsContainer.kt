/*
 * Declares one string-valued flag and two boolean toggles, layered on the FlagsContainer contract.
 */
package com.jalnerio.thirdparties.cloudbees.container

import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxString

interface RolloutFlagsContainer : FlagsContainer {
    val mobileAppsIdentityFlag: RoxString
    val paymentChromeCustomTabsEnabled: RoxFlag
    val isAccountRequiredForYourDevices: RoxFlag
}
