/*
 * Supplies composable three-argument lambdas for a navigation bar, with kind choosing the body.
 * Kinds 0 and 1 draw an action button whose click handler wraps the stored callback, and every
 * other kind draws JalmeDex content for a stored status. The first constructor always sets kind 2,
 * while the second takes kind and a callback from the caller. Each branch casts its arguments to a
 * scope, a composer and an Int change mask, then may skip its body. content is cast according to
 * kind, so a callback paired with kind 2 fails with ClassCastException.
 */
package app.favorites.compose

import app.compose2.UnitActionInvoker
import androidx.compose.foundation.lazy.LazyItemScope
import composition.ComposeContext
import composition.ComposeContextImpl
import composition.ComposeSlots
import app.jalmedex.JalmeDexStatus
import devicetipsui.JalmeDexContent
import lambdas.ThreeArgFunction
import layout.NavBarScope
import navactions.NavActionInvoker
import navbar.NavBarButtons

class NavBarContent : ThreeArgFunction {
    private val kind: Int
    /**
     * Holds a JalmeDexStatus for kind 2 and a Function1 callback for kinds 0 and 1;
     * actionsAvailable is passed on to the button or content that gets drawn.
     */
    private val content: Any?
    private val actionsAvailable: Boolean

    constructor(jalmeDexStatus: JalmeDexStatus, actionsAvailable: Boolean) {
        kind = 2
        content = jalmeDexStatus
        this.actionsAvailable = actionsAvailable
    }

    constructor(actionsAvailable: Boolean, onAction: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.actionsAvailable = actionsAvailable
        content = onAction
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = o as NavBarScope
                val composer = o1 as ComposeContext
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposeContextImpl
                    composerImpl.startGroup(511706337)
                    val onAction = this.content as Function1<*, *>
                    val actionChanged = composerImpl.changed(onAction)
                    var remembered = composerImpl.rememberedValue()
                    // The wrapper is rebuilt only when onAction changed or no value is stored yet,
                    // so recompositions with the same callback reuse one remembered handler.
                    if (actionChanged || remembered === ComposeSlots.EMPTY) {
                        remembered = UnitActionInvoker(17, onAction)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endGroup(false)
                    NavBarButtons.actionButton(0, composerImpl, onClick, null, actionsAvailable)
                }
                return Unit
            }
            1 -> {
                val scope = o as NavBarScope
                val composer = o1 as ComposeContext
                val changed = (o2 as Number).toInt()
                // This is the same mask test as kind 0: a change mask of 0x10 gives 16 and may
                // skip, while 0x11 or 0 always redraw.
                if ((changed and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposeContextImpl
                    composerImpl.startGroup(-993345347)
                    val onAction = this.content as Function1<*, *>
                    val actionChanged = composerImpl.changed(onAction)
                    var remembered = composerImpl.rememberedValue()
                    if (actionChanged || remembered === ComposeSlots.EMPTY) {
                        // Differs from kind 0 only in the group key and in wrapping onAction with
                        // NavActionInvoker instead of UnitActionInvoker.
                        remembered = NavActionInvoker(11, onAction)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endGroup(false)
                    NavBarButtons.actionButton(0, composerImpl, onClick, null, actionsAvailable)
                }
                return Unit
            }
            else -> {
                // Reached for kind 2 and any unknown kind; the item scope is cast but not used.
                val itemScope = o as LazyItemScope
                val composer = o1 as ComposeContext
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    JalmeDexContent.jalmeDex(this.content as JalmeDexStatus, null, actionsAvailable, composer, 0)
                }
                return Unit
            }
        }
    }
}
