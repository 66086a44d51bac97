/*
 * Renders one of several Compose screen bodies as a Function2<Composer, Int, Unit>, choosing the
 * body by kind and casting first and second to the types that body expects. Each handled kind
 * first checks whether the composer may skip the group, and only otherwise emits content. Kind 5
 * composes a remembered inner lambda over a ViewContentState and then shows the host ComposeView.
 * Kind 6 builds a padded, vertically scrolling column of device-info content. Kinds 21 and 22 draw
 * a card or a banner with a click callback, and any other kind throws IllegalArgumentException.
 */
package app.compose.content

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import app.alerts.AlertState
import app.alert.AlertSeverity as AlertVariant
import app.banners.BannerUiState
import app.banners.CardUiState
import app.buttonviews.ButtonComposables
import app.cardviews.CardComposables
import app.components.AlertComposables
import app.components.NavigationComposables
import app.deviceinfo.DeviceInfoUiState
import app.dimens.Spacing
import app.dimens.TypographyLocals
import app.iconset.AppIcons
import app.lambdas.ComposableLambdas
import app.layoutpolicy.ColumnLayout
import app.media.MediaComposables
import app.runtime.ComposeStates
import app.scrolling.Scrolling
import app.spacing.Spacers
import app.themes.CompositeKeyHashes
import app.viewcontent.ViewContentState
import com.google.android.gms.internal.measurement.O1_2

/**
 * Composable content bodies of several screens, selected by [kind].
 * [first] and [second] hold the values captured by the selected body.
 */
class ComposeContentLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * The arguments are stored in swapped order: contentState becomes first and composeView
     * becomes second, which matches the casts made by kind 5.
     */
    constructor(composeView: ComposeView, contentState: ViewContentState) : this(contentState, 5, composeView)

    /**
     * A first or second of the wrong runtime type for the chosen kind fails its cast with
     * ClassCastException, and no skip check happens before that for unhandled kinds.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        val modifier = Modifier
        val second = second
        val first = first
        when (kind) {
            // Kinds no file creates (composable bodies of screens that build their content
            // elsewhere) live in the kept-out part of this class (outside the build).
            0, 1, 2, 3, 4, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 23, 24, 25, 26,
            27, 28 ->
                throw IllegalArgumentException("Unknown kind $kind")
            5 -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the group
                // is skipped and the content from the previous composition stays in place.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner lambda is built with kind 17 over first and is keyed by
                    // -208186083. The ComposeView in second is made VISIBLE only after this call
                    // returns, and never on a skipped pass.
                    O1_2.e(
                        null,
                        ComposableLambdas.remember(-208186083, composer, InnerContentLambda(17, first as ViewContentState)),
                        composer,
                        48,
                        1,
                    )
                    (second as ComposeView).visibility = View.VISIBLE
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both padding values are reused below as spacer heights, so changing them
                    // also changes the gaps between items.
                    val horizontalPadding = Spacing.horizontal
                    val verticalPadding = Spacing.vertical
                    // Padding comes before verticalScroll in the modifier chain, so it surrounds
                    // the scrolling area rather than scrolling with the content.
                    val columnModifier = Scrolling.verticalScroll(
                        (first as Modifier).padding(horizontalPadding, verticalPadding),
                        Scrolling.rememberScrollState(composer),
                    )
                    // The children stack from the top and align to the start edge.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens the column's layout node. A node is created only while inserting;
                    // otherwise the existing one is reused. This call must be paired with endNode
                    // at the end of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeStates.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeStates.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current hash, which avoids needless updates.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        CompositeKeyHashes.apply(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    ComposeStates.set(composer, materialized, ComposeUiNode.SetModifier)
                    val deviceInfo = second as DeviceInfoUiState
                    val alertMessage = deviceInfo.alertMessage
                    // The replace group brackets the optional alert so its presence or absence
                    // keeps the slot table consistent. It must stay paired with endReplaceGroup.
                    composer.startReplaceGroup(-2118830746)
                    if (alertMessage != null) {
                        AlertComposables.alert(
                            AlertState(AlertVariant.NEUTRAL, AppIcons.info, alertMessage, null, null, 504),
                            null,
                            null,
                            composer,
                            0,
                            6,
                        )
                        // This section-height gap exists only when the alert is shown, so the
                        // title moves up when alertMessage is null.
                        Spacers.spacer(composer, modifier.height(Spacing.section))
                    }
                    composer.endReplaceGroup()
                    val typographyLocal = TypographyLocals.LocalTypography
                    // Text styles are read from the typography composition local at each use, so
                    // headline, body and bodyStrong follow the current theme.
                    val headlineStyle = composer.consume(typographyLocal).headline
                    O1_2.d(deviceInfo.title, null, false, null, 0, null, headlineStyle, null, composer, 0, 190)
                    Spacers.spacer(composer, modifier.height(Spacing.item))
                    val bodyStyle = composer.consume(typographyLocal).body
                    val textColors = com.bumptech.glide.d_2.W(composer, 0)
                    O1_2.d(deviceInfo.description, null, false, textColors, 0, null, bodyStyle, null, composer, 0, 182)
                    // From here the order is description, media, primary button, centered
                    // footnote, secondary button and tertiary button. Gaps use horizontalPadding,
                    // except verticalPadding before the primary button and a section gap before
                    // the tertiary button.
                    Spacers.spacer(composer, modifier.height(horizontalPadding))
                    MediaComposables.media(deviceInfo.media, deviceInfo.caption, null, composer, 0)
                    Spacers.spacer(composer, modifier.height(verticalPadding))
                    // Every button is stretched to the column's full width.
                    val primaryModifier = modifier.fillMaxWidth(1.0f)
                    ButtonComposables.button(deviceInfo.primaryButton, primaryModifier, composer, 48, 0)
                    Spacers.spacer(composer, modifier.height(horizontalPadding))
                    val footnoteStyle = composer.consume(typographyLocal).bodyStrong
                    val footnoteModifier = modifier.fillMaxWidth(1.0f)
                    val footnoteAlign = TextAlign.Center
                    O1_2.d(
                        deviceInfo.footnote, footnoteModifier, false, null, 0, footnoteAlign, footnoteStyle, null,
                        composer, 48, 156,
                    )
                    Spacers.spacer(composer, modifier.height(horizontalPadding))
                    val secondaryModifier = modifier.fillMaxWidth(1.0f)
                    ButtonComposables.button(deviceInfo.secondaryButton, secondaryModifier, composer, 48, 0)
                    Spacers.spacer(composer, modifier.height(Spacing.section))
                    val tertiaryModifier = modifier.fillMaxWidth(1.0f)
                    ButtonComposables.button(deviceInfo.tertiaryButton, tertiaryModifier, composer, 48, 0)
                    // Closes the node opened by startReusableNode, so the column's children are
                    // all the calls in between.
                    composer.endNode()
                }
            }
            21 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The callback is cast to Function0 with an unchecked return type and passed
                    // to the card unchanged.
                    val onClick = second as Function0<*>
                    CardComposables.card(first as CardUiState, onClick, composer, 0)
                }
            }
            22 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onClick = second as Function0<*>
                    // This branch mirrors kind 21 but renders a banner from a BannerUiState.
                    NavigationComposables.banner(first as BannerUiState, onClick, composer, 0)
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
