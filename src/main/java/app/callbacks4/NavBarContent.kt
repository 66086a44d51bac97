/*
 * Draws the navigation bar's optional back button and its action button through the Compose
 * composer passed to invoke. Each button's click handler wraps onNavigate in a UnitActionInvoker
 * that is remembered in its own group and rebuilt only when onNavigate changes or nothing is
 * remembered yet.
 */
package app.callbacks4

import androidx.compose.runtime.Composer
import app.recommendations.ClickedProductContext
import app.common.AppBarComposables
import app.compose2.UnitActionInvoker
import app.navbar.NavBarActions

/**
 * Renders the app navigation bar content.
 */
class NavBarContent(
    val onNavigate: (Any?) -> Unit,
    val showBack: Boolean,
    val showBottomBar: Boolean,
) : NavBarActions {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skips only with bit 16 set and bit 1 clear, so changed 16 may skip while 17 renders.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This group encloses the conditional back button, so the action button's group keeps
            // its place whether showBack is true or false.
            composer.startReplaceableGroup(930128790)
            if (showBack) {
                composer.startReplaceableGroup(930131159)
                val backChanged = composer.changed(onNavigate)
                var onBack = composer.rememberedValue()
                // Empty marks the first composition, when nothing has been remembered yet.
                if (backChanged || onBack === Composer.Empty) {
                    onBack = UnitActionInvoker(13, onNavigate)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceableGroup()
                ClickedProductContext.NavBarBackButton(0, composer, onBack as () -> Unit, null)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(930137227)
            val actionChanged = composer.changed(onNavigate)
            var onAction = composer.rememberedValue()
            if (actionChanged || onAction === Composer.Empty) {
                onAction = UnitActionInvoker(14, onNavigate)
                composer.updateRememberedValue(onAction)
            }
            composer.endReplaceableGroup()
            AppBarComposables.NavBarActionButton(0, composer, onAction as () -> Unit, null, showBottomBar)
        }
        return Unit
    }
}
