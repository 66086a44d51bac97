/*
 * Draws one of four composable bodies, picked by kind, from four untyped slots whose meaning
 * depends on that kind. Kind 0 shows the JalmeDex screen from a fragment's view model and two
 * State holders, kind 2 wraps a list in a scaffold with a back bar, kind 3 emits a row node with a
 * tip title and optional icon, and every other kind builds a sheet scaffold with a snackbar host.
 * Slots are cast only when their branch runs, so a wrongly typed slot throws ClassCastException at
 * that point.
 */
package app.account

import alignment.Alignments
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.jalmedex.JalmeDexUiState
import app.providers2.ThemeDimens
import backbar.BackTopBar
import bottombar.StateBottomBar
import colors.ColorValue
import com.jalnerio.features.devices.ui.tips.JalmeDexHomeFragment
import com.google.android.gms.internal.measurement.O1_2
import composelambdas.ComposableLambdas
import iconsize.IconSize
import icons.IconViews
import immutable.FixedList
import keyhash.KeyHashes
import listcontent.ListScreenContent
import modifiers.ModifierMaterializer
import navbar.NavigationTopBar
import navigation.NavigationActions
import nodes.NodeOperations
import nodes.NodeUpdater
import rowlayout.Arrangements
import rowlayout.RowPolicies
import scaffolds.Scaffolds
import screencontent.ScreenContent
import sheetbars.SheetBars
import sheetmodel.SheetContent
import snackbarhost.SnackbarHostSlot
import snackbarstate.SnackbarState
import text.TextStyleSpec
import theme.TextColors
import tips.TipItem
import tipsscreen.JalmeDexScreen
/**
 * The kinds of the R8 lambda group ComposeContentLambda that no file creates (composable bodies of screens that build their content elsewhere), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Every branch starts with the same skip test, changed & 3 equal to 2 while the composer is
     * skipping: changed 2 or 6 may skip, 0 or 1 never do.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both State values are read during composition, so a change to either one
                    // recomposes this body.
                    val uiState = (third as State<*>).value as JalmeDexUiState
                    val viewModel = (first as JalmeDexHomeFragment).viewModel
                    composer.startReplaceGroup(-809019320)
                    val viewModelChanged = composer.changed(viewModel)
                    // The uiEventHandler reference is rebuilt only when the view model instance
                    // changes or nothing is stored yet, so JalmeDexScreen gets the same handler
                    // object across recompositions.
                    var eventHandler = composer.rememberedValue()
                    if (viewModelChanged || eventHandler == Composer.Empty) {
                        eventHandler = viewModel::uiEventHandler
                        composer.updateRememberedValue(eventHandler)
                    }
                    // Closes the group opened for the remember step before JalmeDexScreen emits
                    // its own groups.
                    composer.endReplaceGroup()
                    val shown = (fourth as State<*>).value as Boolean
                    // second must be a String and goes first; the null argument and flags 0 are
                    // fixed.
                    JalmeDexScreen.content(
                        second as String,
                        uiState,
                        shown,
                        eventHandler as Function1<*, *>,
                        null,
                        composer,
                        0
                    )
                }
            }

            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The caller's modifier from first is extended with this shared FillElement
                    // before it reaches the scaffold.
                    val fillElement: FillElement = androidx.compose.foundation.layout.d_2.c
                    // Two slots are remembered under their own keys: a BackTopBar built from the
                    // function in second, and a ListScreenContent over the list in third with the
                    // callback in fourth.
                    Scaffolds.scaffold(
                        (first as Modifier).then(fillElement),
                        ComposableLambdas.remember(1652643613, composer, BackTopBar(10, second as Function0<*>)),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdas.remember(
                            -668336024,
                            composer,
                            ListScreenContent(third as FixedList, fourth as Function1<*, *>, 1)
                        ),
                        composer,
                        805306416,
                        508
                    )
                }
            }

            3 -> {
                // Same skip test as the other branches, with the operands of the and swapped.
                if ((3 and changed) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row node holding the tip title and its optional icon
                    val verticalAlignment = Alignments.rowVertical
                    // The row's measure policy is derived from this spacing and the vertical
                    // alignment above.
                    val arrangement = Arrangements.spacedBy(ThemeDimens.smallSpacing)
                    val rowModifier = Modifier
                    val measurePolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, composer, 48)
                    // Key hash, composition locals and materialized modifier are read here and
                    // written into the node by the setters after it opens.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeOperations.constructor
                    composer.startReusableNode()
                    // On first composition a new node is built from the factory; later
                    // compositions reuse the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeOperations.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOperations.setLocals)
                    val setKeyHash = NodeOperations.setKeyHash
                    // The key hash is written only for a new node or when it differs from the
                    // remembered one; the same keyHash on a recomposition skips this update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeOperations.setModifier)
                    val title = (first as TipItem).title
                    val textColors = second as TextColors
                    // The tip title, the TextColors in second and the TextStyleSpec in third go to
                    // O1_2.d as the row's first child.
                    O1_2.d(title, null, false, textColors, 0, null, third as TextStyleSpec, null, composer, 0, 182)
                    // The optional icon gets its own replace group, so whether it appears does not
                    // shift the slots around it.
                    composer.startReplaceGroup(-907342324)
                    // A null fourth leaves the group empty and the row holds only the title.
                    val iconRes = fourth as Int?
                    if (iconRes != null) {
                        // The icon is 16 sized and tinted with the color textColors returns for
                        // true, unwrapped from its State and then its ColorValue.
                        IconViews.icon(
                            iconRes,
                            null,
                            IconSize.Size16,
                            (textColors.color(true, composer).value as ColorValue).value,
                            null,
                            composer,
                            384,
                            18
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the node opened by startReusableNode; the setters, title and icon
                    // between them all belong to this row.
                    composer.endNode()
                }
            }

            else -> {
                // Reached by kind 1 and every kind other than 0, 2 and 3.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sheet = first as SheetContent
                    val action = second as Function0<*>
                    val snackbarState = third as SnackbarState
                    // No outer modifier is passed. The same sheet and action feed two SheetBars
                    // slots differing only in their last argument, 0 and 1; the snackbar state
                    // feeds both the host slot and the content, and fourth supplies the content's
                    // modifier.
                    Scaffolds.scaffold(
                        null,
                        ComposableLambdas.remember(1551463260, composer, SheetBars(sheet, action, 0)),
                        ComposableLambdas.remember(-1271225443, composer, SheetBars(sheet, action, 1)),
                        ComposableLambdas.remember(201053150, composer, SnackbarHostSlot(snackbarState, 3)),
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdas.remember(
                            2032351975,
                            composer,
                            ScreenContent(sheet, snackbarState, fourth as Modifier, 15)
                        ),
                        composer,
                        805309872,
                        497
                    )
                }
            }
        }
    }
}

