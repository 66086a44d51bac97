/*
 * Runs one of three composable bodies chosen by arity, each casting target to the object it
 * renders: a button view, a content source, or a home search input view. Every branch first checks
 * the change bits in p2 and lets the composer skip when allowed. Otherwise it opens a replaceable
 * group or a layout node, emits its content and closes it again. Each start call is matched by an
 * end call before the branch returns, so the composer's group structure stays balanced whichever
 * path runs.
 */
package app.util3

import animation.HashCombiner
import box.BoxMeasurePolicy
import app.favorites2.UiComposables
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.home.ui.widget.HomeSearchInputView
import fallback.FallbackContent
import node.ComposeNodeCompanion
import revolve.RevolveButtons
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.RememberSentinel
import runtime.Updater
import search.SearchBar
import searchactions.SearchInputAction
import app.data.source.ContentSource
import androidx.compose.ui.Alignment.Companion as AlignmentCompanion
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierMaterializer

/**
 * p1 must be a Composer and p2 a Number holding change bits; every arity other than 0 and 1 falls
 * into the search-field branch.
 */
class WidgetContent(val arity: Int, val target: Any?) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val captured = target
        when (arity) {
            0 -> {
                val composer3 = p1 as Composer
                // Skips only when the low two bits of p2 equal 2 and the composer allows it: p2 =
                // 2 gives 2 and skips, p2 = 3 gives 3 and recomposes.
                if (((p2 as Number).toInt() and 3) == 2 && (composer3 as ComposerImpl).canSkip()) {
                    (composer3 as ComposerImpl).skipToGroupEnd()
                } else {
                    val style = RevolveButtonView.DEFAULT_STYLE
                    val view = captured as RevolveButtonView
                    // The rounded flag is read on each recomposition, so flipping it swaps the
                    // button kind on the next pass.
                    if (view.rounded.value as Boolean) {
                        val composerImpl = composer3 as ComposerImpl
                        // Each branch uses its own group key, so switching between the two button
                        // kinds replaces the old group instead of reusing its slots.
                        composerImpl.startReplaceGroup(1488611267)
                        UiComposables.DrawButton(RevolveButtonView.navigationItem(view), null, composerImpl, 0)
                        composerImpl.end(false)
                    } else {
                        val composerImpl = composer3 as ComposerImpl
                        composerImpl.startReplaceGroup(1488690193)
                        RevolveButtons.RevolveButton(RevolveButtonView.showRevolve(view), null, composerImpl, 0, 2)
                        composerImpl.end(false)
                    }
                }
            }
            1 -> {
                val content = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (content as ComposerImpl).canSkip()) {
                    (content as ComposerImpl).skipToGroupEnd()
                } else {
                    val source = captured as ContentSource
                    // Both sources are loaded through the composer before the node opens, so their
                    // reads happen in the surrounding group, not inside the node.
                    val primary = source.loadPrimary(content)
                    val fallback = source.loadFallback(content)
                    val modifier = ModifierCompanion
                    val measurePolicy = BoxMeasurePolicy.measurePolicy(AlignmentCompanion.TopStart, false)
                    val composerImpl = content as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(content, modifier)
                    val factory = ComposeNodeCompanion.factory
                    composerImpl.startNode()
                    // On first composition a new node is built from the factory; on later passes
                    // the existing node is reused and only its properties are updated below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Each Updater.set writes the value to the node through the given setter.
                    Updater.set(content, measurePolicy, ComposeNodeCompanion.setMeasurePolicy)
                    Updater.set(content, localMap, ComposeNodeCompanion.setLocalMap)
                    val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, which avoids a redundant write on unchanged
                    // recompositions.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        HashCombiner.apply(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(content, materialized, ComposeNodeCompanion.setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The content receives the current values of both sources and a modifier
                    // aligned to Center within the box scope.
                    FallbackContent.Content(primary.current(), fallback.current(), boxScope.a(modifier, AlignmentCompanion.Center), null, content, 0)
                    // end(true) closes the node opened by startNode; passing false here would
                    // leave the node open.
                    composerImpl.end(true)
                }
            }
            else -> {
                val boxState = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (boxState as ComposerImpl).canSkip()) {
                    (boxState as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = boxState as ComposerImpl
                    composerImpl.startReplaceGroup(1076828916)
                    val view = captured as HomeSearchInputView
                    val changed = composerImpl.changed(view)
                    var remembered = composerImpl.rememberedValue()
                    // A new action is built only when the view instance changed or nothing was
                    // remembered yet, so the same callback object survives recompositions with an
                    // unchanged view.
                    if (changed || remembered === RememberSentinel.EMPTY) {
                        remembered = SearchInputAction(0, view)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.end(false)
                    // The remembered action becomes the search field's click handler, and the
                    // group that remembered it is already closed.
                    SearchBar.SearchField(0, composerImpl, onClick, null)
                }
            }
        }
        return Unit
    }
}
