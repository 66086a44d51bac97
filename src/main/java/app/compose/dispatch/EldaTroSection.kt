/*
 * Draws a padded column for a slot that receives padding. The column holds the market options, a
 * headline subtitle and a body description, and adds the action list and a full-width confirm
 * button only when actions is non-empty. The column node is created or reused by hand, so every
 * child emitted between startReusableNode and endNode lands inside it.
 */
package app.compose.dispatch

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import app.revolve.button.RevolveButtonState
import buttons.ButtonComposables
import com.google.android.gms.internal.measurement.O1_2
import kotlinx.collections.immutable.ImmutableList
import layout.LayoutModifiers
import eldatro.EldaTroStrings
import options.MarketOptionComposables
import resources.StringResolver
import spacer.SpacerComposables
import app.providers2.ThemeDimens
import theme.ThemeLocals

class EldaTroSection(
    val options: ImmutableList<*>,
    val onOptionSelected: () -> Unit,
    val actions: ImmutableList<*>,
    val selectedIndex: Int,
    val onConfirm: RevolveButtonState
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        paddings: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When neither bit under mask 6 is set, the caller gave no change state for paddings, so
        // the composer compares it and stores 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(paddings)) 4 else 2
        }
        // Mask 0x13 is 16+2+1, so a result of 18 needs bits 2 and 16 set and bit 0 clear. With
        // changed 0 and the same paddings, dirty is 2, and 2 and 0x13 is 2, so the column is
        // composed again.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Column laid out by hand: measure policy, node creation and node updates
        val modifier = Modifier
            .padding(paddings)
            .padding(ThemeDimens.screenPadding)
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        // On first composition a new node is built from the factory, and on later passes the node
        // already in the slot is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is kept in a remembered slot and is pushed to the node only when the node
        // is new or the hash differs.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

        // Market options
        MarketOptionComposables.marketOptions(options, onOptionSelected, composer, 0)

        // Section header
        SpacerComposables.spacer(composer, Modifier.height(ThemeDimens.optionsSpacing))
        val subtitle = StringResolver.stringResource(composer, EldaTroStrings.market_switch_subtitle)
        val typographyLocal = ThemeLocals.LocalTypography
        // Both texts read the same typography local, headline here and body below.
        O1_2.d(subtitle, null, false, null, 0, null, composer.consume(typographyLocal).headline, null, composer, 0, 190)

        // Description
        SpacerComposables.spacer(composer, Modifier.height(ThemeDimens.subtitleSpacing))
        O1_2.d(
            StringResolver.stringResource(composer, EldaTroStrings.market_switch_description_label),
            null, false, null, 0, null,
            composer.consume(typographyLocal).body, null, composer, 0, 190
        )

        val spacing = ThemeDimens.itemSpacing
        SpacerComposables.spacer(composer, Modifier.height(spacing))
        // The replace group wraps the conditional children, so the composer can insert or drop the
        // list and button as actions becomes non-empty or empty.
        composer.startReplaceGroup(-1484883346)
        if (!actions.isEmpty()) {
            val listModifier = LayoutModifiers.listModifier(Modifier)
            b_2.d(actions, selectedIndex, listModifier, composer, 0)
            SpacerComposables.spacer(composer, Modifier.height(spacing))
            val buttonModifier = Modifier
                .fillMaxWidth(1.0f)
                .testTag("market_switch_confirm_test_tag")
            ButtonComposables.button(onConfirm, buttonModifier, composer, 48, 0)
        }
        composer.endReplaceGroup()
        // Closes the column opened by startReusableNode, so every child above ends up inside it.
        composer.endNode()
    }
}
