/*
 * Supplies the concrete flags under FlagType.ROLLOUT. Both booleans start disabled, and the string
 * flag reports "noVariation" until configuration assigns another value.
 */
package com.jalnerio.thirdparties.cloudbees.container

import feature.flags.FlagType
import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxString

class RolloutFlagsContainerImpl : RolloutFlagsContainer {

    override val nameSpace = FlagType.ROLLOUT
    override val mobileAppsIdentityFlag = RoxString("noVariation")
    override val paymentChromeCustomTabsEnabled = RoxFlag(false)
    override val isAccountRequiredForYourDevices = RoxFlag(false)
}
