package launchmode

import app.nav.context.LaunchMode

/** The launch mode of a destination that asks for nothing special: not single-top, stack kept. */
fun defaultLaunchMode(): LaunchMode = LaunchMode(false, false)

/** The categories of a destination that asks for none: a new empty set on each call. */
fun <T> defaultCategories(): HashSet<T> = HashSet()
