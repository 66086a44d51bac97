package launchmode

import app.nav.context.LaunchMode

/** The launch mode of a destination that asks for nothing special: not single-top, stack kept. */
fun defaultLaunchMode(): LaunchMode = LaunchMode(false, false)
