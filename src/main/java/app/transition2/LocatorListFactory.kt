/*
 * Builds a fresh mutable list of locators for each call, including the Compose locator only when
 * both named classes can be loaded.
 */
package app.transition2

import app.logging.Logger
import app.support2.ContentComposables

object LocatorListFactory : (Logger) -> MutableList<TransitionFactory> {

    override fun invoke(logger: Logger): MutableList<TransitionFactory> = buildList<TransitionFactory> {
        // Both class checks must pass, or the Compose locator is left out.
        if (
            ContentComposables.isClassAvailable(
                className = "androidx.compose.ui.node.Owner",
                osVersion = null,
            ) &&
            ContentComposables.isClassAvailable(
                className = "com.amplitude.android.internal.locators.ComposeViewTargetLocator",
                osVersion = null,
            )
        ) add(ComposeViewLocator(logger))
        // The Android view locator is always added, and comes after any Compose locator.
        add(AndroidViewLocator())
    }.toMutableList()
}
