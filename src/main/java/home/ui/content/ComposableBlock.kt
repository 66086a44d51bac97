/*
 * Maps each arity to a composable body that reads the captured data as a carousel state, a paged
 * result holder, a favorites list, a chip callback, a composable lambda or an insurance click
 * callback, and renders one item from it. Three branches turn the change bits in p4 into a flag
 * that decides whether the composer may skip. Conditional calls are wrapped in replaceable groups
 * with distinct keys, so each possible path keeps matching start and end calls.
 */
package home.ui.content

import actions.ActionLambda
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import animation.AnimatedContentScope
import box.BoxMeasurePolicy
import cards.Cards
import ui.carousel.RevolveCarouselImageState
import ui.carousel.RevolveCarouselState
import app.cart6.Eligible as EligibleInsurance
import app.cart6.InsuranceState
import app.cart6.Selected as SelectedInsurance
import app.ui.IndexCallback
import chips.Chips
import common.CommonUtils
import composables.ComposableLambda
import composables.ComposableLambdas
import app.providers2.ThemeDimens
import app.providers2.ThemeSpacing
import favoriteitems.FavoriteItemContent
import app.favorites.screen.FavoriteItemUiState
import app.favorites.screen.FavoritesList
import grid.ItemScope
import images.RemoteImage
import insurance.InsuranceContent
import lambdas.Lambda4
import pager.PagerScope
import paging.ItemsHolder
import productcard.ProductCardSurface
import results.HeaderContent
import app.revolve2.HeaderItem
import app.revolve2.ProductItem
import results.ResultItem
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.RememberSentinel
import androidx.compose.ui.semantics.Role
import snapshot.ItemSnapshotList
import app.colors.RevolveColors
import app.colors.ThemeRegistry
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

// Runs one of several composable bodies, chosen by [arity].
class ComposableBlock(val arity: Int, val data: Any?) : Lambda4 {

        /**
         * For arities 0 to 2, 4 and above, p1 is a scope and p2 an index or state; for arity 3, p1
         * is the index and p2 the chip text. p3 is always the composer, and p4 carries change
         * bits.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
            when (arity) {
                0 -> {
                    val scope = p1 as PagerScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as Composer
                    (p4 as Number).toInt()
                    // The index must lie within images; an out-of-range index fails at this
                    // lookup.
                    val item = (data as RevolveCarouselState).images.get(index) as RevolveCarouselImageState
                    val image = item.image
                    val fill = d_2.c
                    var onClick = item.onClick
                    // Clickability follows the item's own callback, so items without one are not
                    // clickable even though a fallback callback is supplied below.
                    val clickable = onClick != null
                    val role = Role.Button
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1021052814)
                    if (onClick == null) {
                        composerImpl.startReplaceGroup(1090300642)
                        var remembered = composerImpl.rememberedValue()
                        // The fallback action is created once and reused from the remembered slot
                        // on later passes; it has no key, so it never changes.
                        if (remembered === RememberSentinel.EMPTY) {
                            remembered = ActionLambda(28)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        onClick = remembered as Function0<*>
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                    // The image gets the clickable flag, the Button role and the resolved callback
                    // in its modifier, plus the item's description.
                    RemoteImage.Image(image, androidx.compose.foundation.a_2.e(fill, clickable, null, role, onClick, 2), null, false, item.description, null, composerImpl,
                            0, 44)
                }
                1 -> {
                    val scope = p1 as ItemScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as Composer
                    val changed = (p4 as Number).toInt()
                    // If p4 carries no index bits (0x30 clear), 32 is added when the index changed
                    // and 16 when it did not. Example: changed = 128 with the same index gives
                    // flag 144.
                    val flag = if ((changed and 0x30) == 0) changed or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16) else changed
                    // Skipping needs bits 128 and 16 set and bit 1 clear: flag 144 skips, but flag
                    // 16 (changed = 0) or 160 (index changed) runs the body.
                    if ((flag and 0x91) == 144 && (composer as ComposerImpl).canSkip()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        val holder = data as ItemsHolder
                        // The access is reported before the snapshot is read.
                        holder.accessTracker.onAccess(index)
                        // The item may be null or of another type; such items fall to the empty
                        // group below.
                        val item = (holder.snapshot.value as ItemSnapshotList).get(index) as ResultItem?
                        val composerImpl = composer as ComposerImpl
                        if (item is HeaderItem) {
                            composerImpl.startReplaceGroup(1566290729)
                            HeaderContent.Header(item.header, composerImpl, 0)
                            composerImpl.end(false)
                        } else if (item is ProductItem) {
                            composerImpl.startReplaceGroup(1566450875)
                            ProductCardSurface.ProductCard(item.product, c_2.j(ModifierCompanion, 0f, 0f, 0f, ThemeSpacing.itemSpacing, 7), composerImpl, 8)
                            composerImpl.end(false)
                        } else {
                            // An empty group is still opened and closed so the slot layout matches
                            // whatever type the item has.
                            composerImpl.startReplaceGroup(1851655422)
                            composerImpl.end(false)
                        }
                    }
                }
                2 -> {
                    val scope = p1 as androidx.compose.foundation.lazy.a_2
                    val index = (p2 as Number).toInt()
                    val composer = p3 as Composer
                    val changed = (p4 as Number).toInt()
                    val flag = if ((changed and 0x30) == 0) changed or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16) else changed
                    // Uses the same bit test as the paged branch: flag 144 with the composer able
                    // to skip leaves the card untouched.
                    if ((flag and 0x91) == 144 && (composer as ComposerImpl).canSkip()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        val item = (data as FavoritesList).items.get(index) as FavoriteItemUiState
                        val dimension = ThemeDimens.cardDimension
                        val local = ThemeRegistry.localColors
                        // Card colors come from the cardBackground of the palette read from the
                        // local color registry, so a theme change recolors every card.
                        val colors = Cards.colors(((composer as ComposerImpl).consume(local) as RevolveColors).palette.cardBackground, composer, 0)
                        // Each card gets the item's onClick and the index-specific string
                        // "favorite_$index", for example "favorite_3"; its body is remembered
                        // under a fixed key with the item.
                        Cards.Card(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.e(c_2.j(d_2.d(ModifierCompanion,
                                1f), 0f, ThemeSpacing.itemSpacing, 0f, 0f, 13), false, null, null, item.onClick, 7),
                                "favorite_$index"), colors, dimension, null, null,
                                ComposableLambdas.remember(-1069326374, composer, FavoriteItemContent(13, item)), composer, 196608, 24)
                    }
                }
                3 -> {
                    val index = (p1 as Number).toInt()
                    val value = p2 as String
                    val composer = p3 as Composer
                    val changed = (p4 as Number).toInt()
                    var flag: Int
                    if ((changed and 6) == 0) {
                        // Index bits sit in bits 1 to 3: 4 if the index changed, 2 if not, unless
                        // p4 already set them.
                        flag = (if ((composer as ComposerImpl).changedInt(index)) 4 else 2) or changed
                    } else {
                        flag = changed
                    }
                    if ((changed and 0x30) == 0) {
                        // Value bits sit in bits 4 to 6: 32 if the text changed, 16 if not.
                        flag = flag or if ((composer as ComposerImpl).changed(value)) 32 else 16
                    }
                    // Skips only on flag 146 (128 + 16 + 2): both index and text unchanged and bit
                    // 1 clear. Example: changed = 128, same index and text gives 128 or 2 or 16 =
                    // 146.
                    if ((flag and 0x93) == 146 && (composer as ComposerImpl).canSkip()) {
                        (composer as ComposerImpl).skipToGroupEnd()
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-124570409)
                        val callback = data as Function1<*, *>
                        // The callback wrapper is rebuilt when the callback object changed or the
                        // index bits equal 4, meaning the index changed, so a click always reports
                        // the current index.
                        val invalid = composerImpl.changed(callback) or ((flag and 0xe) == 4)
                        var remembered = composerImpl.rememberedValue()
                        if (invalid || remembered === RememberSentinel.EMPTY) {
                            remembered = IndexCallback(callback, index, 0)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composerImpl.end(false)
                        // Shifting right by 3 moves the text bits down to the first parameter's
                        // slot: 32 becomes 4 and 16 becomes 2.
                        Chips.Chip(value, onClick, null, null, composerImpl, (flag shr 3) and 0xe)
                    }
                }
                4 -> {
                    val scope = p1 as AnimatedContentScope
                    val index = (p2 as Number).toInt()
                    val composer = p3 as Composer
                    val changed = (p4 as Number).toInt()
                    (data as ComposableLambda).invoke(index, composer, (changed shr 3) and 0xe)
                }
                else -> {
                    val scope = p1 as AnimatedContentScope
                    val insurance = p2 as InsuranceState?
                    val composer = p3 as Composer
                    (p4 as Number).toInt()
                    val onClick = data as Function0<*>
                    // Each known state type gets its own group key, so switching between eligible
                    // and selected replaces the shown section.
                    if (insurance is EligibleInsurance) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-15550379)
                        InsuranceContent.TitledContent(insurance, onClick, null, composerImpl, 0)
                        composerImpl.end(false)
                    } else if (insurance is SelectedInsurance) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-15545995)
                        InsuranceContent.ConfirmSection(insurance, onClick, null, composerImpl, 0)
                        composerImpl.end(false)
                    } else {
                        // Any non-null state that is neither eligible nor selected throws here;
                        // only null reaches the full-width empty box below.
                        if (insurance != null) throw CommonUtils.unexpectedValue(composer as ComposerImpl, -15551505, false)
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-481794248)
                        BoxMeasurePolicy.Box(d_2.d(ModifierCompanion, 1f), composerImpl, 6)
                        composerImpl.end(false)
                    }
                }
            }
            return Unit
        }
    }
