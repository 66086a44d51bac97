/*
 * Lays out one shipping step as a column: an optional neutral info block with a siren icon, a
 * heading3 title, a body1 subtitle, two optional content slots and an optional footer. It emits
 * the column node itself and sets that node's measure policy, locals, key hash and modifier before
 * it draws the children inside it. Each optional part sits in its own keyed replace group. That
 * group is opened and closed even when the part is absent, so later children keep their slot
 * positions when an optional part appears or disappears.
 */
package app.ui.lambdas2

import app.alert.AlertSeverity
import app.alert.InfoBlockState
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import app.support2.ContentComposables
import com.google.android.gms.internal.measurement.O1_2
import composition.ComposeHelpers
import content.ContentLambda
import app.resources5.IconResources
import insets.WindowInsetsHelper
import layout.Arrangement
import layout.CardScope
import layout.ColumnPolicies
import node.NodeOps
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUtils
import spacing.Spacers
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import app.theme3.RevolveTypography
import androidx.compose.ui.Alignment.Companion as AlignmentCompanion
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierMaterializer
import kotlin.jvm.functions.Function2

class ShippingStepLayoutLambda(
    val modifier: Modifier2,
    val note: String?,
    val title: String,
    val subtitle: String,
    val leadingContent: ContentLambda?,
    val trailingContent: ContentLambda?,
    val footer: String?,
    val footerLeading: String,
    val footerTrailing: String,
    val footerContent: ContentLambda,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
            // Example: changed 2 gives 2 and 3 = 2, so an unchanged call can be skipped; changed 3
            // or 0 gives another value and the column is rebuilt.
            composer.skipToGroupEnd()
            return
        }
        // grid_6 holds the extraLarge dimension, which also sizes the spacers before and after the
        // two content slots.
        val grid_6 = ThemeDimens.extraLarge
        val verticalPadding = ThemeDimens.large
        // The caller's modifier is combined with both dimensions, and then with the window insets
        // read from the current composition.
        val modifier2 = WindowInsetsHelper.withInsets(
            c_2.g(modifier, grid_6, verticalPadding),
            WindowInsetsHelper.currentInsets(composer))
        // Children are stacked from the top and aligned to the start edge.
        val measurePolicy = ColumnPolicies.columnPolicy(Arrangement.top, AlignmentCompanion.Start, composer, 0)
        val composerImpl = composer as ComposerImpl
        val keyHash = composerImpl.compositeKeyHash
        val locals = composerImpl.currentLocals()
        val materializedModifier = ModifierMaterializer.materialize(composer, modifier2)
        val nodeFactory = NodeOps.create
        // Emits the column node and applies its policy, locals, key hash and modifier.
        composerImpl.startReusableNode()
        // On first composition a new node is made from the factory; on recomposition the existing
        // node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposerUtils.setNodeValue(composer, measurePolicy, NodeOps.setMeasurePolicy)
        ComposerUtils.setNodeValue(composer, locals, NodeOps.setLocals)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written only on insertion or when the remembered value differs from it,
        // so an unchanged hash causes no update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposerUtils.setNodeValue(composer, materializedModifier, NodeOps.setModifier)
        val columnScope = CardScope.instance
        // Group keys are fixed constants that must stay distinct, and each start needs its
        // matching end(false) below.
        composerImpl.startReplaceGroup(295924830)
        val modifierCompanion = ModifierCompanion
        // When note is null only the empty group is recorded, so neither the info block nor its
        // medium spacer is drawn.
        if (note != null) {
            ContentComposables.InfoBlock(
                InfoBlockState(variant = AlertSeverity.NEUTRAL,
                    supportedIcon = IconResources.sirenIcon, headline = note),
                null, null, composer, 0, 6)
            Spacers.Spacer(composer, d_2.e(modifierCompanion, ThemeDimens.medium))
        }
        composerImpl.end(false)
        val typographyLocal = ThemeDefaults.typography
        val revolveTypography2 = (composerImpl.consume(typographyLocal) as RevolveTypography).heading3
        // The title and subtitle both read the typography composition local, and a small spacer
        // separates them.
        O1_2.d(title, null, false, null, 0,
            null, revolveTypography2, null, composer, 0, 190)
        Spacers.Spacer(composer, d_2.e(modifierCompanion, ThemeDimens.small))
        val revolveTypography3 = (composerImpl.consume(typographyLocal) as RevolveTypography).body1
        val revolveTypography4 = com.bumptech.glide.d_2.W(composer, 0)
        O1_2.d(subtitle, null, false, revolveTypography4, 0,
            null, revolveTypography3, null, composer, 0, 182)
        Spacers.Spacer(composer, d_2.e(modifierCompanion, grid_6))
        composerImpl.startReplaceGroup(295951336)
        // Each slot gets the column scope and changed value 6; a null slot draws nothing, but its
        // group is still recorded.
        leadingContent?.invoke(columnScope, composer, 6)
        composerImpl.end(false)
        composerImpl.startReplaceGroup(295952648)
        trailingContent?.invoke(columnScope, composer, 6)
        composerImpl.end(false)
        Spacers.Spacer(composer, d_2.e(modifierCompanion, grid_6))
        composerImpl.startReplaceGroup(295955850)
        // The footer row is drawn only when footer is non-null; otherwise footerLeading,
        // footerTrailing and footerContent are never used.
        if (footer != null) {
            kotlin.jvm.internal.q_2.f(footerLeading, footerTrailing, footer, footerContent, composer, 6)
        }
        composerImpl.end(false)
        // end(true) closes the node opened by startReusableNode, so it must come after every child
        // group has ended.
        composerImpl.end(true)
    }
}
