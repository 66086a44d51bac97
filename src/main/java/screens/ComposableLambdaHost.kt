/*
 * Runs one of twenty-five UI bodies chosen by caseIndex, each rendering the value in captured.
 * invoke receives a scope or value in p1, a NodeComposer in p2 and a Number of change flags in p3.
 * Every branch first tests those flags together with isSkipping and may skip its whole body;
 * otherwise it casts captured to the type that branch expects and emits content. Many branches
 * create or reuse layout nodes on the composer in one fixed order: policy, local map, key hash,
 * modifier, then children. State lives only in the composer: remembered values, replace groups and
 * open nodes, which each branch opens and closes in matching pairs before returning.
 */
package screens

import accountui.AccountDetails
import alpha.AlphaModifiers
import androidx.compose.foundation.layout.HorizontalAlignElement
import asyncimage.AsyncImages
import callbacks.TriFunction
import cards.CardBackground
import cards.FeatureSections
import checkout.CheckoutBarModel
import clipping.Clips
import colors.AppColors
import colors.ColorLocals
import com.google.android.gms.internal.measurement.O1_2
import components.Components
import components.Dividers
import detail.DetailItems
import details.DetailsViewModel
import detailsmodel.DetailsUiState
import errors.WhenErrors
import features.FeatureItem
import feed.BaseFeedViewModel
import feed.FeedViewModel
import feedui.FeedScreen
import geometry.Sizes
import graphics.ColorValue
import graphics.LinearGradientBrush
import graphics.Shapes
import iconmap.IconLabelMap
import iconsize.IconSize
import images.RemoteImages
import imaging.Graphics
import info.InfoRow
import info.InfoSection
import keyhash.CompositeKeyUpdater
import layout.Arrangements
import layout.Boxes
import layout.ColumnContentScope
import layout.Columns
import layout.FlowRowContentScope
import layout.InnerPadding
import layout.RowContentScope
import layout.Rows
import layout.StickyBarScope
import listing.ListingHeader
import lists.ListCardModel
import lists.ListDimens
import listui.ListComponents
import material.SliderPosition
import material.Surfaces
import material.Texts
import measure.ImageScales
import model.FeedContent
import model.FeedState
import navigation.NavFlowModel
import navigation.NavHostModel
import navigation.NavPageModel
import node.NodeSetters
import overview.OverviewViewModel
import overviewmodel.OverviewUiState
import overviewui.OverviewScreen
import painters.UiKit
import productinfo.ProductCardModel
import profile.ProfileAvatar
import profile.ProfileSummary
import profile.UserProfile
import profileui.ProfileDetails
import promo.ColorBackground
import promo.ImageBackground
import promo.PromoCardModel
import promoui.PromoLambdas
import refs.BoundFunctionReference
import reflect.CallableRef
import res.StringLookup
import resources.ProfileStrings
import runtime.ComposeOps
import runtime.NodeComposer
import runtime.NodeComposerImpl
import runtime.SlotMarkers
import scroll.Scrolling
import search.SearchModel
import shapes.RoundedShapes
import shimmering.ShimmerHandle
import slider.SliderTrack
import stickybar.StickyBarModel
import text.TextStyleSpec
import textbutton.TextButtonModel
import theme.Dimens
import theme.TypographyLocals
import typography.AppTypography
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import widgets.DetailsContent
import widgets.InfoRows
import widgets.Placeholders
import widgets.SearchCard

// Composable content lambdas of several screens: caseIndex selects the body and
// captured is the value that body closes over.
class ComposableLambdaHost(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?,
) : TriFunction<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the scope or value handed in by the caller and p2 the composer. p3 carries the change
     * flags as a boxed Number. Each branch ends by falling through to return Unit, so the result
     * never depends on the case taken.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is read on every call even though only the branches for 12 and 19 use it, through
        // its b and a members.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val rectangle = Shapes.rectangle
        // A slot with nothing remembered holds this marker, so remembered === empty is true only
        // before the first store. The branches for 1, 15, 16 and 17 use that test to build their
        // callback on first composition.
        val empty = SlotMarkers.empty
        val modifier = BaseModifier.instance
        // Indexes 0 through 23 have their own branches. Any other value, negatives included, runs
        // the else branch, which requires captured to be a ListingHeader.
        when (caseIndex) {
            0 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                // The flags arrive boxed as a Number, so they are converted to Int before the bit
                // tests.
                val g = (p3 as Number).toInt()
                // Skipping needs bit 0x1 clear and bit 0x10 set, and isSkipping must report true.
                // With g = 16, g and 0x11 = 16, so the body may be skipped. With g = 17 the result
                // is 17, so the body always runs.
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // The padding values 16f and 12f are passed as literals here, not taken from
                    // Dimens like most other branches.
                    val padded = androidx.compose.foundation.layout.c_2.g(modifier, 16f, 12f)
                    val policy = Boxes.measurePolicy(Alignments.topStart, false)
                    val composer = c as NodeComposerImpl
                    // The key hash and local map are read before the node is started, so they
                    // describe the position of the node about to be emitted.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    // The modifier is materialized against the composer before startReusableNode,
                    // and the result is stored on the node after the other setters.
                    val materializeModifier = ModifierMaterializer.materialize(c, padded)
                    val factory = NodeSetters.factory
                    // This opens a node that must be closed by the end(true) at the bottom of this
                    // branch. Leaving it unclosed would unbalance the composer's group stack.
                    composer.startReusableNode()
                    // While inserting, a fresh node is built from the factory. On recomposition
                    // the existing node is reused, and the sets that follow update it.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, policy, NodeSetters.setMeasurePolicy)
                    ComposeOps.set(c, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key is written only on insertion or when the remembered value
                    // differs from the current hash. A reused node whose stored value equals
                    // keyHash skips the update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, materializeModifier, NodeSetters.setModifier)
                    // Colors and typography come from composition locals consumed here. The text
                    // uses the primary text color and the body style.
                    val textColors = (composer.consume(ColorLocals.colors) as AppColors).text
                    val style = (composer.consume(TypographyLocals.typography) as AppTypography).body
                    // captured must be a String in this case, and it becomes the displayed text. A
                    // null or any other type makes the cast throw.
                    Texts.text(captured as String, null, textColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, c, 0, 0, 65530)
                    composer.end(true)
                }
            }
            1 -> {
                val it = p1 as InnerPadding
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                // When bits 0x2 and 0x4 are both clear, the parameter's state is not yet known, so
                // changed(it) decides it. Unchanged padding adds 2 and changed padding adds 4.
                // Given flags already carrying 2 or 4 are kept as they are.
                val k = if ((g and 6) == 0) g or (if ((c as NodeComposerImpl).changed(it)) 4 else 2) else g
                // Worked through: g = 16 with unchanged padding gives k = 18, and 18 and 0x13 =
                // 18, so the body may skip. Changed padding gives k = 20, and 20 and 0x13 = 16, so
                // the body runs.
                if ((k and 0x13) == 18 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // The view model's state is collected through the composer on every run of
                    // this body. The FeedState is read from its value below.
                    val pagerItemsState = ComposeOps.collectAsState(((captured as FeedViewModel) as BaseFeedViewModel).state, c)
                    val padded = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), it)
                    val value = pagerItemsState.value as FeedState
                    val composer = c as NodeComposerImpl
                    // This replace group, with a fixed key, wraps only the remember step. It is
                    // closed by end(false) before FeedScreen.content, so the screen is not inside
                    // it.
                    composer.startReplaceGroup(1431928818)
                    val viewModel = captured as FeedViewModel
                    // changedInstance compares the view model instance, so a different view model
                    // forces a new callback.
                    val changed = composer.changedInstance(viewModel)
                    var remembered = composer.rememberedValue()
                    // The reference is rebuilt when the view model changed or nothing is stored
                    // yet. Otherwise the one stored in the slot is reused, which keeps the
                    // callback stable across recompositions.
                    if (changed || remembered === empty) {
                        // The reference binds onRetryLoadingClicked on this view model. The JVM
                        // descriptor ()V names a method with no parameters and a void result.
                        remembered = BoundFunctionReference(0, viewModel, FeedViewModel::class.java, "onRetryLoadingClicked",
                            "onRetryLoadingClicked()V", 0, 14)
                        composer.updateRememberedValue(remembered)
                    }
                    // The stored value is cast first to CallableRef and then to () -> Unit when
                    // passed on. Invoking it calls the bound view model method.
                    val onRetry = remembered as CallableRef
                    composer.end(false)
                    FeedScreen.content(value, onRetry as () -> Unit, padded, composer, 0)
                }
            }
            2 -> {
                val it = p1 as androidx.compose.foundation.lazy.a_2
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                // This branch passes no flags of its own on to DetailItems.item. It only decides
                // whether to skip.
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val padded = androidx.compose.foundation.layout.c_2.h(Dimens.spacingXLarge, 0.0f, 2, fullWidth)
                    // captured must be a FeedContent. It is handed to DetailItems.item with the
                    // modifier built from modifier and Dimens.spacingXLarge.
                    DetailItems.item(captured as FeedContent, padded, c, 0)
                }
            }
            3 -> {
                val it = p1 as SliderPosition
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                val k = if ((g and 6) == 0) {
                    // The choice between checks depends on bit 0x8. When it is clear, changed(it)
                    // is used; when it is set, changedInstance(it) is used. The result then adds 4
                    // or 2 to g, as in the other branches.
                    g or (if (if ((g and 8) == 0) (c as NodeComposerImpl).changed(it) else (c as NodeComposerImpl).changedInstance(it)) 4 else 2)
                } else {
                    g
                }
                if ((k and 0x13) == 18 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // f is the fraction of the slider left after its position. A position of 0.25
                    // gives f = 0.75, and a position of 1.0 gives f = 0.
                    val f = 1 - it.positionState.floatValue()
                    val gradientColors = arrayOfNulls<ColorValue>(3)
                    val colorsLocal = ColorLocals.colors
                    val composer = c as NodeComposerImpl
                    // The same color local is consumed once for each color read here, four times
                    // in all within this branch.
                    val gradient = (composer.consume(colorsLocal) as AppColors).gradient
                    gradientColors[0] = ColorValue(gradient.start)
                    val surface = (composer.consume(colorsLocal) as AppColors).surface
                    gradientColors[1] = ColorValue(surface.gradientMiddle)
                    val surfaceEnd = (composer.consume(colorsLocal) as AppColors).surface
                    gradientColors[2] = ColorValue(surfaceEnd.gradientEnd)
                    // The three-slot array is spread into a list in order: gradient start, surface
                    // middle, surface end.
                    val colorList = listOf(*gradientColors)
                    val startOffset = Graphics.offset(0.0f, 0.0f)
                    // The end point has an infinite x and a y of 0, while the start point is (0,
                    // 0). The brush therefore runs horizontally from the left edge with no fixed
                    // end.
                    val endOffset = Graphics.offset(Float.POSITIVE_INFINITY, 0.0f)
                    val brush = LinearGradientBrush(colorList, startOffset, endOffset, 0)
                    // The gradient brush becomes the background of the clipped, sized modifier.
                    // That modifier is then materialized for the column node opened below.
                    val background = androidx.compose.foundation.a_2.a(
                        Clips.clip(
                            androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), Dimens.spacingMedium),
                            RoundedShapes.rounded(Dimens.spacingTiny)
                        ),
                        brush
                    )
                    // The column places children from the top, aligned to the start.
                    val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, c, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materializeModifier = ModifierMaterializer.materialize(c, background)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, policy, NodeSetters.setMeasurePolicy)
                    ComposeOps.set(c, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, materializeModifier, NodeSetters.setModifier)
                    // The filled part is shifted by half the track width, scaled by the remaining fraction.
                    val track = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.a_2.b(
                                AlphaModifiers.alpha(modifier, 0.6f),
                                (composer.consume(colorsLocal) as AppColors).surface.sliderFill,
                                rectangle
                            ),
                            1.0f
                        ),
                        Sizes.width((captured as SliderTrack).size()) / 2 * f, 0.0f, 0.0f, 0.0f, 14
                    )
                    val alignment = Alignments.end
                    // The fill box is end-aligned through HorizontalAlignElement, and f is passed
                    // with it. When f reaches 0, the box is given a fraction of 0.
                    Boxes.box(androidx.compose.foundation.layout.d_2.d(track.then(HorizontalAlignElement(alignment)), f), c, 0)
                    // This closes the column node opened by startReusableNode above. The fill box
                    // is its only child.
                    composer.end(true)
                }
            }
            4 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // The profile header title is formatted from a string resource, with the
                    // user's displayName as its single argument.
                    val title = StringLookup.stringResource(ProfileStrings.my_profile_header_title,
                        arrayOf<Any?>((captured as UserProfile).displayName), c)
                    val d = com.bumptech.glide.d_2.U(c, 0)
                    // This text uses the headline style from typography, while case 0 uses the
                    // body style.
                    val style = ((c as NodeComposerImpl).consume(TypographyLocals.typography) as AppTypography).headline
                    O1_2.d(title,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.f(modifier, Dimens.spacingTiny), "loggedUserName"),
                        false, d, 0, null, style, null, c, 0, 180)
                }
            }
            5 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.c_2.f(modifier, Dimens.spacingLarge)
                    val verticalAlignment = Alignments.centerVertically
                    // The row spaces its children by Dimens.spacingSmall and centers them
                    // vertically.
                    val policy = Rows.measurePolicy(Arrangements.spacedBy(Dimens.spacingSmall), verticalAlignment, c, 48)
                    val composer = c as NodeComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materializeModifier = ModifierMaterializer.materialize(c, padded)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, policy, NodeSetters.setMeasurePolicy)
                    ComposeOps.set(c, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, materializeModifier, NodeSetters.setModifier)
                    // The avatar supplies the image URL here and is then passed whole to
                    // AccountDetails.content.
                    val avatar = captured as ProfileAvatar
                    val imageUrl = avatar.imageUrl
                    val iconSize = Dimens.iconSize
                    // Dimens.iconSize is applied through both of the nested modifier calls before
                    // the image is drawn.
                    RemoteImages.image(imageUrl,
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.p(modifier, iconSize), iconSize),
                        null, null, false, null, c, 0, 60)
                    // AccountDetails.content runs inside the same row node, after the image, so it
                    // becomes the row's second child.
                    AccountDetails.content(avatar, c, 0)
                    composer.end(true)
                }
            }
            6 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.c_2.f(modifier, Dimens.spacingLarge)
                    val verticalAlignment = Alignments.centerVertically
                    val policy = Rows.measurePolicy(Arrangements.spacedBy(Dimens.spacingSmall), verticalAlignment, c, 48)
                    val composer = c as NodeComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materializeModifier = ModifierMaterializer.materialize(c, padded)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, policy, NodeSetters.setMeasurePolicy)
                    ComposeOps.set(c, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, materializeModifier, NodeSetters.setModifier)
                    // The layout matches case 5, but captured is a ProfileSummary and the text
                    // part comes from ProfileDetails.content.
                    val summary = captured as ProfileSummary
                    val imageUrl = summary.imageUrl
                    val iconSize = Dimens.iconSize
                    RemoteImages.image(imageUrl,
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.p(modifier, iconSize), iconSize),
                        null, null, false, null, c, 0, 60)
                    ProfileDetails.content(summary, c, 0)
                    composer.end(true)
                }
            }
            7 -> {
                val it = p1 as InnerPadding
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                val k = if ((g and 6) == 0) g or (if ((c as NodeComposerImpl).changed(it)) 4 else 2) else g
                if ((k and 0x13) == 18 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // The overview state is collected from uiState() on each run of this body, and
                    // its value is read when the screen is called below.
                    val uiState = ComposeOps.collectAsState((captured as OverviewViewModel).uiState(), c)
                    // The incoming padding is applied before vertical scrolling is added. The
                    // scroll state comes from Scrolling.rememberScrollState with this composer.
                    val scrolled = Scrolling.verticalScroll(androidx.compose.foundation.layout.c_2.e(modifier, it), Scrolling.rememberScrollState(c))
                    val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, c, 0)
                    val composer = c as NodeComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materializeModifier = ModifierMaterializer.materialize(c, scrolled)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, policy, NodeSetters.setMeasurePolicy)
                    ComposeOps.set(c, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, materializeModifier, NodeSetters.setModifier)
                    // OverviewScreen.content receives the current OverviewUiState cast from the
                    // collected value. It is emitted inside the scrolling column node.
                    OverviewScreen.content(uiState.value as OverviewUiState, androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), c, 48)
                    composer.end(true)
                }
            }
            8 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val spacing = Dimens.spacingMedium
                    // The same spacing value drives both the gap between rows and the padding
                    // around the column.
                    val arrangement = Arrangements.spacedBy(spacing)
                    val padded = androidx.compose.foundation.layout.c_2.f(modifier, spacing)
                    val policy = Columns.measurePolicy(arrangement, Alignments.start, c, 0)
                    val composer = c as NodeComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materializeModifier = ModifierMaterializer.materialize(c, padded)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, policy, NodeSetters.setMeasurePolicy)
                    ComposeOps.set(c, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, materializeModifier, NodeSetters.setModifier)
                    // The replace group with a fixed key brackets the loop, so the set of rows is
                    // grouped as one unit inside the column.
                    composer.startReplaceGroup(1095289674)
                    // One InfoRows.row is emitted per row, in list order, passing the label and
                    // value with null in between. An empty list leaves the group and the column
                    // empty.
                    for (row in (captured as InfoSection).rows as List<InfoRow>) {
                        InfoRows.row(row.label, null, row.value, c, 0)
                    }
                    // The group is closed before the node. Reversing these two end calls would
                    // close them in the wrong order.
                    composer.end(false)
                    composer.end(true)
                }
            }
            9 -> {
                val it = p1 as FlowRowContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // Each map entry becomes one image, and an empty map emits nothing. This
                    // branch opens no node of its own, so the images go directly into the caller's
                    // flow-row scope.
                    for (entry in (captured as IconLabelMap).entries) {
                        // The entry key is converted to an Int and used as the painter resource
                        // id. The entry value is cast to String and passed as the image's second
                        // argument.
                        Graphics.image(UiKit.painterResource((entry.key as Number).toInt(), c, 0), entry.value as String,
                            androidx.compose.foundation.layout.d_2.e(modifier, IconSize.Size20.getSize_D9Ej5fM()), null,
                            null, 0.0f, null, c, 0, 120)
                    }
                }
            }
            10 -> {
                val it = p1 as RowContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.c_2.g(modifier, 16f, 14f)
                    // captured must be a TextButtonModel. Both the text and the style come from
                    // it.
                    val button = captured as TextButtonModel
                    val label = button.text
                    // A null text is replaced so the text call always gets a non-null String. The
                    // style is resolved from the button's style for its size.
                    O1_2.d(label ?: "", padded, false, null, 0, null, button.style.getTextStyle(button.size, c, 0), null, c,
                        48, 188)
                }
            }
            11 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // Only vertical padding, from ListDimens.verticalPadding, is applied around
                    // the column.
                    val padded = androidx.compose.foundation.layout.c_2.h(0.0f, ListDimens.verticalPadding, 1, modifier)
                    val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, c, 0)
                    val composer = c as NodeComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materializeModifier = ModifierMaterializer.materialize(c, padded)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, policy, NodeSetters.setMeasurePolicy)
                    ComposeOps.set(c, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, materializeModifier, NodeSetters.setModifier)
                    val horizontalPadding = androidx.compose.foundation.layout.c_2.h(16f, 0.0f, 2, modifier)
                    val card = captured as ListCardModel
                    // The card is passed both whole and through its entries, with horizontal
                    // padding of 16f.
                    ListComponents.card(card, horizontalPadding, card.entries, null, c, 48, 8)
                    composer.end(true)
                }
            }
            12 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // The box aligns its children to the top start, and false is passed as its
                    // second argument.
                    val policy = Boxes.measurePolicy(Alignments.topStart, false)
                    val composer = c as NodeComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    // The bare modifier is materialized, so this box adds nothing to the node
                    // beyond the shared instance.
                    val materializeModifier = ModifierMaterializer.materialize(c, modifier)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, policy, NodeSetters.setMeasurePolicy)
                    ComposeOps.set(c, localMap, NodeSetters.setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, materializeModifier, NodeSetters.setModifier)
                    val promo = captured as PromoCardModel
                    val background = promo.background
                    // This group wraps the background choice whether or not a background exists,
                    // so the group structure stays the same for a null background.
                    composer.startReplaceGroup(-641633041)
                    if (background != null) {
                        // An ImageBackground gets its own inner group and loads its imageUrl with
                        // crop scaling, sized through boxScope.b.
                        if (background is ImageBackground) {
                            composer.startReplaceGroup(694475112)
                            val contentScale = ImageScales.crop
                            val fill = boxScope.b(modifier)
                            AsyncImages.image(background.imageUrl, fill, null, false, null, contentScale, c, 196608, 28)
                            composer.end(false)
                        } else {
                            // Any background that is neither an ImageBackground nor a
                            // ColorBackground throws from WhenErrors.noBranch before an inner
                            // group is opened.
                            if (background !is ColorBackground) {
                                throw WhenErrors.noBranch(composer, -947431294, false)
                            }
                            composer.startReplaceGroup(694777951)
                            val token = background.color
                            // The color token is resolved against the surface colors of the
                            // current theme. The result fills the surface drawn behind the card
                            // content.
                            val value = token.`resolveColor_XeAY9LY$library_release`((composer.consume(ColorLocals.colors) as AppColors).surface, composer, 0)
                            // The surface draws PromoLambdas.surfaceContent as its content, sized
                            // through the same boxScope.b call as the image case.
                            Surfaces.surface(boxScope.b(modifier), null, value, 0L, 0.0f, 0.0f, null, PromoLambdas.surfaceContent, c, 12582912, 122)
                            composer.end(false)
                        }
                    }
                    // This closes the background group for every outcome except the throw. The
                    // card content is then drawn on top inside the same box.
                    composer.end(false)
                    // CardBackground.content is emitted after the background, so it is drawn above
                    // it in the box.
                    CardBackground.content(promo, c, 0)
                    composer.end(true)
                }
            }
            13 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // This branch only forwards the SearchModel to SearchCard.content, with no
                    // layout node of its own.
                    SearchCard.content(captured as SearchModel, c, 0)
                }
            }
            14 -> {
                val it = p1 as StickyBarScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // The sticky bar's button takes the full width, with Dimens.spacingXLarge
                    // passed alongside. Case 20 has the same layout for a CheckoutBarModel.
                    val button = (captured as StickyBarModel).button
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    UiKit.stickyButton(button, androidx.compose.foundation.layout.c_2.h(Dimens.spacingXLarge, 0.0f, 2, fullWidth), c, 0, 0)
                }
            }
            15 -> {
                val it = p1 as RowContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val composer = c as NodeComposerImpl
                    // Each nav branch uses its own fixed group key but the same remember steps;
                    // cases 16 and 17 follow this pattern.
                    composer.startReplaceGroup(705958347)
                    val navModel = captured as NavHostModel
                    // Unlike case 1, changed is used here rather than changedInstance to decide
                    // whether the model differs.
                    val changed = composer.changed(navModel)
                    var remembered = composer.rememberedValue()
                    // The click callback is rebuilt only when the model changed or the slot is
                    // empty. It is built from a constant and the model.
                    if (changed || remembered === empty) {
                        remembered = com.braze.ui.inappmessage.e_2(27, navModel)
                        composer.updateRememberedValue(remembered)
                    }
                    // The remembered object must be a () -> Unit, otherwise the cast throws. It
                    // becomes the action passed to the nav bar.
                    val function = remembered as () -> Unit
                    composer.end(false)
                    // The first argument is null and the final flag is 1. The same call is
                    // repeated in cases 16 and 17.
                    Components.navBarAction(null, function, composer, 0, 1)
                }
            }
            16 -> {
                val it = p1 as RowContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val composer = c as NodeComposerImpl
                    composer.startReplaceGroup(1264813441)
                    val navModel = captured as NavPageModel
                    val changed = composer.changed(navModel)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = com.braze.ui.inappmessage.e_2(28, navModel)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    composer.end(false)
                    Components.navBarAction(null, function, composer, 0, 1)
                }
            }
            17 -> {
                val it = p1 as RowContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val composer = c as NodeComposerImpl
                    composer.startReplaceGroup(-1363363648)
                    val navModel = captured as NavFlowModel
                    val changed = composer.changed(navModel)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = com.braze.ui.inappmessage.e_2(29, navModel)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    composer.end(false)
                    Components.navBarAction(null, function, composer, 0, 1)
                }
            }
            18 -> {
                // Here p1 is the text itself rather than a layout scope. Its change state is
                // tested with changed(it) like the padding in case 1.
                val it = p1 as String
                val c = p2 as NodeComposer
                var k = (p3 as Number).toInt()
                // Only when bits 0x2 and 0x4 are both clear does the text's change bit get
                // computed. A caller that already supplies them keeps them unchanged.
                if ((k and 6) == 0) {
                    k = k or (if ((c as NodeComposerImpl).changed(it)) 4 else 2)
                }
                if ((k and 0x13) == 18 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // captured is the TextStyleSpec for the text. The flags passed on keep bits
                    // 0x2 to 0x8 of k and add 0x30. For example, k = 20 gives (20 and 0xe) or 0x30
                    // = 52.
                    O1_2.d(it, androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), false, null, 0, null, captured as TextStyleSpec,
                        null, c, (k and 0xe) or 0x30, 188)
                }
            }
            19 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, c, 0)
                    val composer = c as NodeComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materializeModifier = ModifierMaterializer.materialize(c, modifier)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    // The setters are held in locals so the same ones serve both the column node
                    // and the nested box node below.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeOps.set(c, policy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposeOps.set(c, localMap, setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeOps.set(c, materializeModifier, setModifier)
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    // The title area is full width with the card background color on a rectangle
                    // shape, and Dimens.spacingXLarge is passed around it.
                    val titleArea = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.a_2.b(fullWidth, (composer.consume(ColorLocals.colors) as AppColors).surface.cardBackground, rectangle),
                        Dimens.spacingXLarge
                    )
                    // A box node is nested in the column. Its hash and local map are read after
                    // the column node has been opened, so they reflect the nested position.
                    val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(c, titleArea)
                    // This opens the inner box. The end(true) after the title closes it, and the
                    // column stays open for the remaining children.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, boxPolicy, setMeasurePolicy)
                    ComposeOps.set(c, boxLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositeKeyUpdater.update(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, boxModifier, setModifier)
                    val product = captured as ProductCardModel
                    val title = product.title
                    val style = (composer.consume(TypographyLocals.typography) as AppTypography).title
                    // The title text is centered through boxScope.a and uses the title style from
                    // typography.
                    O1_2.d(title, boxScope.a(modifier, Alignments.center), false, null, 0, null, style, null, c, 0, 188)
                    // This closes only the title box. The image, bullets and button that follow
                    // are children of the outer column.
                    composer.end(true)
                    // The product icon is drawn with no content description, and 140f is passed to
                    // one of the nested sizing calls.
                    Graphics.image(UiKit.painterResource(product.iconRes, c, 0), null,
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.c_2.h(0.0f, Dimens.spacingLarge, 1, modifier), 140f),
                            1.0f
                        ),
                        null, null, 0.0f, null, c, 48, 120)
                    // Each bullet string becomes one bulletText at full width, in order, inside a
                    // fixed-key group. An empty list leaves the group empty.
                    composer.startReplaceGroup(-973993403)
                    for (bullet in product.bullets) {
                        Components.bulletText(bullet as String, androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), c, 48)
                    }
                    composer.end(false)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.c_2.g(modifier, Dimens.spacingLarge, Dimens.spacingXLarge), 1.0f
                    )
                    // The product button is drawn last, after the bullets, so it is the column's
                    // final child.
                    UiKit.stickyButton(product.button, buttonModifier, c, 0, 0)
                    // This closes the outer column. It pairs with the first startReusableNode in
                    // this branch.
                    composer.end(true)
                }
            }
            20 -> {
                val it = p1 as StickyBarScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // The layout matches case 14, but the button comes from a CheckoutBarModel.
                    val button = (captured as CheckoutBarModel).button
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    UiKit.stickyButton(button, androidx.compose.foundation.layout.c_2.h(Dimens.spacingXLarge, 0.0f, 2, fullWidth), c, 0, 0)
                }
            }
            21 -> {
                val it = p1 as androidx.compose.foundation.lazy.a_2
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // Only the content of the FeatureItem is forwarded, with no layout node
                    // emitted here.
                    FeatureSections.section((captured as FeatureItem).content, c, 0)
                }
            }
            22 -> {
                val it = p1 as InnerPadding
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                val k = if ((g and 6) == 0) g or (if ((c as NodeComposerImpl).changed(it)) 4 else 2) else g
                if ((k and 0x13) == 18 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // The details state is collected and read in the same expression. It is then
                    // rendered into a column that gets the incoming padding, a full-width call and
                    // vertical scrolling.
                    DetailsContent.content(
                        ComposeOps.collectAsState((captured as DetailsViewModel).uiState(), c).value as DetailsUiState,
                        Scrolling.verticalScroll(
                            androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.c_2.e(modifier, it), 1.0f),
                            Scrolling.rememberScrollState(c)
                        ),
                        c, 0
                    )
                }
            }
            23 -> {
                val it = p1 as ColumnContentScope
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    val spacing = Dimens.spacingLarge
                    // The modifier built from the captured ShimmerHandle becomes the outer
                    // column's modifier, so every placeholder below is inside it.
                    val shimmering = com.valentinilk.shimmer.a_2.a(androidx.compose.foundation.layout.c_2.f(modifier, spacing),
                        captured as ShimmerHandle, c, 0)
                    val columnArrangement = Arrangements.spacedBy(spacing)
                    val start = Alignments.start
                    // The outer column spaces its children by the same spacing used for its
                    // padding.
                    val columnPolicy = Columns.measurePolicy(columnArrangement, start, c, 0)
                    val composer = c as NodeComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materializeModifier = ModifierMaterializer.materialize(c, shimmering)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeOps.set(c, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposeOps.set(c, localMap, setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeOps.set(c, materializeModifier, setModifier)

                    // Header row: avatar placeholder next to a column of text placeholders.
                    val headerWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val rowArrangement = Arrangements.spacedBy(spacing)
                    val top = Alignments.top
                    // The header row is the outer column's first child. It uses the same spacing
                    // and aligns its children to the top.
                    val headerPolicy = Rows.measurePolicy(rowArrangement, top, c, 0)
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocalMap = composer.currentLocalMap()
                    val headerModifier = ModifierMaterializer.materialize(c, headerWidth)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, headerPolicy, setMeasurePolicy)
                    ComposeOps.set(c, headerLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        CompositeKeyUpdater.update(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, headerModifier, setModifier)
                    Placeholders.avatar(null, c, 0)
                    // This text column is nested in the header row after the avatar placeholder.
                    // Its children are spaced by Dimens.spacingSmall.
                    val textPolicy = Columns.measurePolicy(Arrangements.spacedBy(Dimens.spacingSmall), start, c, 0)
                    val textKeyHash = composer.compoundKeyHash
                    val textLocalMap = composer.currentLocalMap()
                    val textModifier = ModifierMaterializer.materialize(c, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, textPolicy, setMeasurePolicy)
                    ComposeOps.set(c, textLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        CompositeKeyUpdater.update(textKeyHash, composer, textKeyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, textModifier, setModifier)
                    Components.placeholderTitle(null, c, 0)
                    Components.placeholderSubtitle(null, c, 0)
                    // The first end closes the text column. The next end closes the header row,
                    // leaving the outer column open for the footer.
                    composer.end(true)
                    composer.end(true)

                    // Footer row with two line placeholders.
                    val footerWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    // The footer spreads its two placeholders with spaceBetween. Unlike the header
                    // row, it passes 6 as the final argument.
                    val footerPolicy = Rows.measurePolicy(Arrangements.spaceBetween, top, c, 6)
                    val footerKeyHash = composer.compoundKeyHash
                    val footerLocalMap = composer.currentLocalMap()
                    val footerModifier = ModifierMaterializer.materialize(c, footerWidth)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposeOps.set(c, footerPolicy, setMeasurePolicy)
                    ComposeOps.set(c, footerLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                        CompositeKeyUpdater.update(footerKeyHash, composer, footerKeyHash, setCompositeKeyHash)
                    }
                    ComposeOps.set(c, footerModifier, setModifier)
                    Placeholders.lineStart(null, c, 0)
                    Placeholders.lineEnd(null, c, 0)
                    // The first end closes the footer row. The second end closes the outer column
                    // opened at the start of this branch.
                    composer.end(true)
                    composer.end(true)
                }
            }
            else -> {
                // p1 must match the scope type that cases 2 and 21 also receive. A different type
                // makes the cast throw.
                val it = p1 as androidx.compose.foundation.lazy.a_2
                val c = p2 as NodeComposer
                val g = (p3 as Number).toInt()
                if ((g and 0x11) == 16 && (c as NodeComposerImpl).isSkipping()) {
                    (c as NodeComposerImpl).skipToGroupEnd()
                } else {
                    // The header is followed by a divider that gets Dimens.spacingXLarge, and both
                    // are emitted directly into the caller's scope.
                    ListComponents.header(captured as ListingHeader, null, c, 0)
                    Dividers.divider(androidx.compose.foundation.layout.c_2.h(Dimens.spacingXLarge, 0.0f, 2, modifier), 0.0f, 0L, c, 0, 6)
                }
            }
        }
        // Every branch, including the skip paths, ends here with Unit. Branches that take an
        // exception path in a cast or in WhenErrors.noBranch never return.
        return Unit
    }
}
