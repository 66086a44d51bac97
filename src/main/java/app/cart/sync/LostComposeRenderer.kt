
/*
 * Converts a CMS modular-cards API result into a ModularCardsBlock, renders several Compose UI
 * pieces by driving a Composer directly, and starts navigation to the buyback or product pages.
 * Every composable follows the same sequence. It opens a restart group, folds the `changed`
 * argument into a `dirty` bit set with two bits per parameter, and skips its body when every
 * parameter is unchanged and the composer is skipping. Otherwise it emits layout nodes, and it
 * finally stores a restart block built from its arguments on the returned scope. Each node must be
 * opened with startReusableNode, filled through its setters and closed with end(true), in strict
 * nesting order. The composables call each other: BenefitsSection uses BenefitsHeader and
 * BenefitRow, BenefitRow uses BenefitIcon and BenefitTexts, and VerifiedRefurbishedContent uses
 * InfoBlockRow.
 */
package app.cart.sync

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import arith.MathPreconditions
import availability.GooglePlayAvailability
import benefitmodels.Benefit
import benefitmodels.BenefitsBlock
import benefits.BenefitRestart
import benefits.IconRestart
import buyback.BuybackArgs
import callbacks.ResultCallback
import carddefaults.CardDefaults
import cart.CartItem
import channelio.ChannelReads
import channelio.PacketReads
import checks.Preconditions
import colorres.ColorResources
import com.jalnerio.cms.data.api.model.blocks.ApiCmsModularCardsResult
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotButton
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotImage
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotListItem
import com.jalnerio.cms.data.api.model.blocks.modularCardSlot.ApiCmsModularCardSlotRichText
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.gson.JsonParseException
import comparison.RatingState
import comparisoncontent.RatingContent
import comparisonrestart.ComparisonRestart
import compat.KeyguardCompat
import contracts.Contract
import core.CoreUtils
import destinations.BuybackDestination
import destinations.ProductPageDestination
import dimens.Spacing
import dimens.TypographyLocals
import dispatch.Dispatcher
import dispatch.MainDispatcher
import app.productpage.res.DrawableIds
import dynamite.ModuleLoader
import executors.CallbackExecutor
import formatting.Formatting
import fragments.FragmentUi
import fragmentstate.FragmentState
import fragmentstate.InitLambda
import fragmentstate.RestoreLambda
import fragmentstate.SaveLambda
import graphics.BlendColorFilter
import graphics.BlendModeFilterHelper
import graphics.ColorUtils
import http.BufferedResponse
import http.StreamingResponse
import icons.AppIcons
import images.ImageUi
import immutable.ItemList
import inspection.InspectionMode
import java.math.RoundingMode
import java.util.Objects
import java.util.concurrent.ExecutionException
import jsonmodel.JsonObject
import jsonsupport.JsonFormat
import jsonsupport.JsonObjectBuilder
import jsontree.TreeEncoder
import kotlin.jvm.internal.Intrinsics
import kotlin.math.min
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.ResultCapture
import layout.RowPolicies
import layouthelpers.LayoutHelpers
import logmessages.SourceParseErrorMessage
import logs.InternalLogger
import logs.LogLevel
import logs.LogTarget
import maps.CreatorProxy
import maps.MapsDelegate
import mapsrenderer.Renderer
import material.Dividers
import material.Scaffolds
import material.Texts
import modal.ModalHelpers
import modularcards.BackgroundColor
import modularcards.ButtonSize
import modularcards.ButtonSlot
import modularcards.ButtonVariant
import modularcards.CardButton
import modularcards.CardListItem
import modularcards.CardsMode
import modularcards.CardsSize
import modularcards.ColorBackground
import modularcards.IconColor
import modularcards.ImageBackground
import modularcards.ImageSlot
import modularcards.ListItemSlot
import modularcards.ModularCard
import modularcards.ModularCardSection
import modularcards.ModularCardsBlock
import modularcards.RichTextSlot
import modularcards.SectionAlign
import navigation.AppNavigator
import nodes.NodeHelpers
import painters.ResourcePainter
import palette.ColorLocals
import palette.Colors
import parcels.ParcelUtils
import productpage.ProductPageArgs
import recompose.ModifierRestart
import recomposition.SimpleRestart
import refurbished.FragmentUpdate
import refurbished.InfoBlock
import refurbished.TopBarContent
import refurbished.VerifiedRefurbishedState
import refurbishedscreen.RefurbishedViewModel
import resourceui.ResourceUi
import richtext.RichTextParser
import rows.TruncatedRowRestart
import rum.Action
import rum.CiTest
import rum.Display
import rum.Meta
import rumsource.ActionEventSource
import rumsource.ErrorEventSource
import rumsource.ViewEventSource
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import savers.MappedSaver
import shapes.Shapes
import strings.StringIds
import text.style.AnnotatedString
import text.style.AnnotatedStringBuilder
import text.style.SpanStyle
import support.CallbackListener
import support.ObservableFuture
import support.SupportUtils
import app.cms.TextAlignment
import textcolors.TextColors
import theming.ContentTheme
import tooltip.BadgeRestart
import tooltip.ContentLambda
import tooltip.TooltipAlignment
import tooltip.TooltipContent
import tooltip.TooltipRestart
import tooltiptheme.TooltipTheme
import tracking.Origin
import typography.Typography
import app.events5.Alignments
import app.events5.Modifier
import contexts.ModifierCompanion
import app.events5.Modifiers
import uinode.ComposeUiNodeOps
import uiutils.UiUtils
import wrapping.WrappedObject

/**
 * Members of the R8-merged catch-all ComposeRenderer (companion) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build.
 */
object LostComposeRenderer {
				/**
				 * Builds the block in three nested mapNotNull passes: slots inside sections inside
				 * cards. An entry that cannot be built is dropped on its own instead of failing
				 * the whole result. Emptiness moves upward: a section left with no slots is
				 * dropped, a card left with no sections is dropped, and when no card remains the
				 * method returns null rather than an empty block. Unknown enum strings never cause
				 * a drop; each maps to a fixed default shown in its when.
				 */
				@JvmStatic
				fun mapToModularCards(
						cmsResult: ApiCmsModularCardsResult,
				): ModularCardsBlock? {
						val cmsCards = cmsResult.data

						val cards = cmsCards.cards.mapNotNull { cmsCard ->
								val sections = cmsCard.sections.mapNotNull { cmsSection ->
										val slots = cmsSection.slots.mapNotNull { cmsSlot ->
												when (cmsSlot) {
														// A null slot entry is filtered out just like a slot
														// that cannot be built.
														null -> null

														is ApiCmsModularCardSlotButton -> {
																val buttonData = cmsSlot.data
																// href wins over route. When both are null, the
																// return targets the innermost mapNotNull, so only
																// this button slot is removed and its section keeps
																// its other slots.
																val linkableData = buttonData.cta.link.let { link ->
																		link.href() ?: link.route()
																} ?: return@mapNotNull null

																// An unknown variant falls back to PRIMARY, but an
																// unknown size falls back to TINY, not NORMAL. For
																// example, a size of "large" produces
																// ButtonSize.TINY.
																val link = CardButton(
																		URL = linkableData,
																		label = buttonData.cta.label,
																		theme = when (buttonData.variant) {
																				"primary" -> ButtonVariant.PRIMARY
																				"secondary" -> ButtonVariant.SECONDARY
																				else -> ButtonVariant.PRIMARY
																		},
																		size = when (buttonData.size) {
																				"normal" -> ButtonSize.NORMAL
																				"tiny" -> ButtonSize.TINY
																				else -> ButtonSize.TINY
																		},
																)

																ButtonSlot(link)
														}

														is ApiCmsModularCardSlotRichText -> {
																// A null result from RichTextParser.parse drops just
																// this slot; a non-null result is wrapped in a
																// RichTextSlot.
																val content = RichTextParser.parse(
																		cmsSlot.data.html
																)?.let { html -> RichTextSlot(html) }
																		?: return@mapNotNull null

																content
														}

														is ApiCmsModularCardSlotImage -> {
																val imageData = cmsSlot.data
																val imageUrl = imageData.image.run {
																		// optimizedUrl is used only when it is non-null and
																		// not blank. A blank or missing optimized URL falls
																		// back to url(), so the slot is never dropped for
																		// its image address.
																		optimizedUrl()?.takeIf { it.isNotBlank() } ?: url()
																}

																// Unlike a button, an image with no link, or a link
																// with neither href nor route, is still kept, with
																// destinationUrl set to null.
																val link = imageData.link?.let { linkableData ->
																		linkableData.href() ?: linkableData.route()
																}

																ImageSlot(
																		imageUrl = imageUrl,
																		fullWidth = imageData.fullWidth,
																		destinationUrl = link,
																)
														}

														is ApiCmsModularCardSlotListItem -> {
																val listItemData = cmsSlot.data
																// The icon name is passed into iconUrl unchanged.
																// Any color string outside the six listed maps to
																// IconColor.PRIMARY.
																val listItem = CardListItem(
																		description = listItemData.text,
																		iconUrl = listItemData.icon.name,
																		iconType = when (listItemData.icon.color) {
																				"success" -> IconColor.SUCCESS
																				"accent" -> IconColor.ACCENT
																				"danger" -> IconColor.DANGER
																				"secondary" -> IconColor.SECONDARY
																				"primary" -> IconColor.PRIMARY
																				"info" -> IconColor.INFO
																				else -> IconColor.PRIMARY
																		},
																)
																ListItemSlot(listItem)
														}
												}
										}
										// This return targets the sections mapNotNull, so a
										// section whose slots were all filtered out disappears
										// from its card.
										if (slots.isEmpty()) {
												return@mapNotNull null
										}
										// Any alignment other than left, center or right is laid
										// out as SectionAlign.LEFT.
										ModularCardSection(
												align = when (cmsSection.align) {
														"left" -> SectionAlign.LEFT
														"center" -> SectionAlign.CENTER
														"right" -> SectionAlign.RIGHT
														else -> SectionAlign.LEFT
												},
												slots = slots,
										)
								}
								// A card whose sections were all removed is dropped from the card
								// list by the cards mapNotNull.
								if (sections.isEmpty()) {
										return@mapNotNull null
								}
								// A recognised color gives a ColorBackground, and any image is
								// then ignored. An unknown or null color falls through to the
								// image, and with no image either the background is null. A
								// missing background object also yields a null background.
								ModularCard(
										background = cmsCard.background?.let { background ->
												when (background.color) {
														"cornflower" -> BackgroundColor.CORNFLOWER
														"mindaro" -> BackgroundColor.MINDARO
														"tangaroa" -> BackgroundColor.TANGAROA
														"blush" -> BackgroundColor.BLUSH
														"bush" -> BackgroundColor.BUSH
														"violet" -> BackgroundColor.VIOLET
														"purple" -> BackgroundColor.PURPLE
														"emerald" -> BackgroundColor.EMERALD
														else -> null
												}?.run { ColorBackground(this) }
														?: background.image?.let { image ->
																ImageBackground(
																		image = image.run {
																				// Uses the same optimized-then-plain URL choice as
																				// image slots. A null theme falls back to
																				// ContentTheme.LIGHT, while a non-null theme goes
																				// through com.bumptech.glide.d_2.C.
																				optimizedUrl()?.takeIf { it.isNotBlank() } ?: url()
																		},
																		theme = background.theme
																				?.let { com.bumptech.glide.d_2.C(it) }
																				?: ContentTheme.LIGHT,
																)
														}
										},
										sections = sections,
								)
						}.takeIf { it.isNotEmpty() } ?: return null

						// Reached only when at least one card survived. The uuid comes from the
						// outer result; every other field comes from its data object.
						return ModularCardsBlock(
								UUID = cmsResult.uuid,
								feature = cmsCards.feature,
								ratio = cmsCards.ratio,
								size = cmsCards.size.run {
										// Anything other than "small" becomes MEDIUM. Mode follows
										// the same pattern and defaults to CAROUSEL for any value
										// other than "grid".
										when {
												equals("small") -> CardsSize.SMALL
												equals("medium") -> CardsSize.MEDIUM
												else -> CardsSize.MEDIUM
										}
								},
								mode = when (cmsCards.mode) {
										"carousel" -> CardsMode.CAROUSEL
										"grid" -> CardsMode.GRID
										else -> CardsMode.CAROUSEL
								},
								excludeFromAnalytics = cmsCards.excludeFromAnalytics,
								swipeBehavior = cmsCards.swipeBehavior,
								cards = cards,
								blockId = cmsCards.blockId,
						)
				}

				/**
				 * Renders a comparison row titled with the ratings string. Its two content lambdas
				 * are RatingContent for the same ratingState with indices 0 and 1. Bits 0x30 are
				 * always set in dirty, so the skip test depends only on ratingState's pair. For
				 * example, with changed 0 and an unchanged state, dirty is 2 or 0x30 = 0x32, and
				 * 0x32 and 0x13 = 18, so the body is skipped when the composer is skipping. The
				 * body uses ModifierCompanion.instance instead of the argument, and the restart
				 * block captures that value.
				 */
				@JvmStatic
				fun RatingsItem(ratingState: RatingState, modifier: Modifier, composer: Composer, changed: Int) {
						var currentModifier = modifier
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(215650499)
						val dirty = (if (changed and 6 == 0) (if (composerImpl.changed(ratingState)) 4 else 2) or changed else changed) or 0x30
						if (dirty and 0x13 == 18 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								currentModifier = ModifierCompanion.instance
								ModalHelpers.comparisonRow(
										UiUtils.stringResource(composerImpl, StringIds.comparison_tool_modal_item_ratings),
										ComposableLambdas.remember(956269980, composerImpl, RatingContent(ratingState, 0)),
										ComposableLambdas.remember(821687291, composerImpl, RatingContent(ratingState, 1)),
										currentModifier, null, composerImpl, dirty shl 6 and 0x1c00 or 0x1b0, 16
								)
						}
						// A restart block is attached only when endRestartGroup returns a scope.
						// It carries the state, the modifier actually used and the original
						// changed value.
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								scope.block = ComparisonRestart(ratingState, currentModifier, changed, 6)
						}
				}

				/**
				 * Lays out a row with the block's icon, a medium spacer, and a column holding the
				 * title in bodyStrong above the description in body style. Each parameter occupies
				 * two bits of dirty: 4 when the composer reports a change and 2 when it does not.
				 * The test 0x13 == 18 therefore passes only when infoBlock gives 2, modifier gives
				 * 16 and bit 0 is clear.
				 */
				@JvmStatic
				fun InfoBlockRow(infoBlock: InfoBlock, modifier: Modifier, composer: Composer, changed: Int) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(-726962134)
						val dirty = if (changed and 6 == 0) (if (composerImpl.changed(infoBlock)) 4 else 2) or changed else changed
						// When changed already carries bits for the modifier, the composer is not
						// asked again and those bits are used as given.
						if ((if (changed and 0x30 == 0) dirty or (if (composerImpl.changed(modifier)) 32 else 16) else dirty) and 0x13 == 18 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
								val rowKeyHash = composerImpl.compoundKeyHash
								val rowLocals = composerImpl.currentCompositionLocalMap()
								val rowModifier = Modifiers.materialize(composerImpl, modifier)
								val nodeFactory = ComposeUiNodeOps.nodeFactory
								// Node emission follows a fixed order. The code starts the
								// reusable node, creates it while inserting or reuses the existing
								// one otherwise, then sets the measure policy, locals, key hash
								// and modifier. The matching end(true) further down closes this
								// row.
								composerImpl.startReusableNode()
								if (composerImpl.inserting) {
										composerImpl.createNode(nodeFactory)
								} else {
										composerImpl.useNode()
								}
								val setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy
								Updater.set(composerImpl, rowPolicy, setMeasurePolicy)
								val setLocals = ComposeUiNodeOps.setCompositionLocals
								Updater.set(composerImpl, rowLocals, setLocals)
								val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
								// The key hash is written only on insertion or when the remembered
								// value differs from the current compound key hash, not on every
								// recomposition.
								if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
										NodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
								}
								val setModifier = ComposeUiNodeOps.setModifier
								Updater.set(composerImpl, rowModifier, setModifier)
								AppIcons.icon(infoBlock.icon, null, null, 0L, null, composerImpl, 0, 30)
								val modifierCompanion = ModifierCompanion.instance
								LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.p(modifierCompanion, Spacing.medium))
								val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
								val columnKeyHash = composerImpl.compoundKeyHash
								val columnLocals = composerImpl.currentCompositionLocalMap()
								val columnModifier = Modifiers.materialize(composerImpl, modifierCompanion)
								// This nested column node sits inside the row and reuses the row's
								// node factory and setter references.
								composerImpl.startReusableNode()
								if (composerImpl.inserting) {
										composerImpl.createNode(nodeFactory)
								} else {
										composerImpl.useNode()
								}
								Updater.set(composerImpl, columnPolicy, setMeasurePolicy)
								Updater.set(composerImpl, columnLocals, setLocals)
								if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
										NodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
								}
								Updater.set(composerImpl, columnModifier, setModifier)
								val typographyLocal = TypographyLocals.local
								val titleStyle = (composerImpl.consume(typographyLocal) as Typography).bodyStrong
								O1_2.d(infoBlock.title, null, false, null, 0, null, titleStyle, null, composerImpl, 0, 190)
								LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.e(modifierCompanion, Spacing.extraSmall))
								val descriptionStyle = (composerImpl.consume(typographyLocal) as Typography).body
								val colorsLocal = ColorLocals.local
								val firstContentColors = (composerImpl.consume(colorsLocal) as Colors).content
								// The colors local is read twice, and both entries of TextColors
								// take the secondary content color.
								val secondContentColors = (composerImpl.consume(colorsLocal) as Colors).content
								val firstColor = firstContentColors.secondary
								val secondColor = secondContentColors.secondary
								val textColors = TextColors(firstColor, secondColor)
								O1_2.d(infoBlock.description, null, false, textColors, 0, null, descriptionStyle, null, composerImpl, 0, 182)
								// The first end(true) closes the column and the second closes the
								// row. Dropping or reordering either would misnest every node
								// emitted after this call.
								composerImpl.end(true)
								composerImpl.end(true)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								// ModifierRestart gets the original modifier and changed, plus the
								// number 23; VerifiedRefurbishedContent uses the same class with
								// 22.
								scope.block = ModifierRestart(infoBlock, modifier, changed, 23)
						}
				}

				/**
				 * Shows a scaffold with a TopBarContent top bar and a ContentLambda body, both
				 * built from viewModel, over the surface modalBackground color. With a single
				 * parameter, the skip test checks only bits 0 and 1 (and 3 == 2). It skips when
				 * viewModel is unchanged and the composer is skipping.
				 */
				@JvmStatic
				fun RefurbishedModalScreen(viewModel: RefurbishedViewModel, composer: Composer, changed: Int) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(1788830738)
						if ((if (changed and 6 == 0) (if (composerImpl.changed(viewModel)) 4 else 2) or changed else changed) and 3 == 2 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								val fillMaxSize = androidx.compose.foundation.layout.d_2.c
								val surfaceColors = (composerImpl.consume(ColorLocals.local) as Colors).surface
								val topBar = ComposableLambdas.remember(1216845782, composerImpl, TopBarContent(viewModel, 1))
								val content = ComposableLambdas.remember(1440083937, composerImpl, ContentLambda(7, viewModel))
								Scaffolds.scaffold(fillMaxSize, topBar, null, null, null, 0, surfaceColors.modalBackground, 0L, null, content, composerImpl, 805306422, 444)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								// SimpleRestart stores viewModel and changed. BenefitsHeader uses
								// the same class with 1 instead of 11.
								scope.block = SimpleRestart(viewModel, changed, 11)
						}
				}

				/**
				 * Builds a column padded by large spacing, containing a centered header image, a
				 * centered title, a divider, a nested column of InfoBlockRows, an optional banner
				 * and finally an embedded Android fragment. Unlike the other composables here, it
				 * tests state with changedInstance rather than changed.
				 */
				@JvmStatic
				fun VerifiedRefurbishedContent(state: VerifiedRefurbishedState, modifier: Modifier, composer: Composer, changed: Int) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(-970450287)
						val dirty = if (changed and 6 == 0) (if (composerImpl.changedInstance(state)) 4 else 2) or changed else changed
						if ((if (changed and 0x30 == 0) dirty or (if (composerImpl.changed(modifier)) 32 else 16) else dirty) and 0x13 == 18 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								val largeSpacing = Spacing.large
								val paddedModifier = androidx.compose.foundation.layout.c_2.f(modifier, largeSpacing)
								val topArrangement = Arrangements.top
								val startAlignment = Alignments.start
								val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0)
								val columnKeyHash = composerImpl.compoundKeyHash
								val columnLocals = composerImpl.currentCompositionLocalMap()
								val columnModifier = Modifiers.materialize(composerImpl, paddedModifier)
								val nodeFactory = ComposeUiNodeOps.nodeFactory
								composerImpl.startReusableNode()
								if (composerImpl.inserting) {
										composerImpl.createNode(nodeFactory)
								} else {
										composerImpl.useNode()
								}
								val setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy
								Updater.set(composerImpl, columnPolicy, setMeasurePolicy)
								val setLocals = ComposeUiNodeOps.setCompositionLocals
								Updater.set(composerImpl, columnLocals, setLocals)
								val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
								if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
										NodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
								}
								val setModifier = ComposeUiNodeOps.setModifier
								Updater.set(composerImpl, columnModifier, setModifier)
								val modifierCompanion = ModifierCompanion.instance
								val fullWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
								val centerHorizontally = Alignments.centerHorizontally
								// The header is full width and centered horizontally by appending
								// a HorizontalAlignElement to the full-width modifier.
								val headerModifier = fullWidth.then(HorizontalAlignElement(centerHorizontally))
								CoreUtils.image(ResourcePainter(DrawableIds.refurbished_header_phones), headerModifier, null, false, null, null, composerImpl, 0, 60)
								LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.e(modifierCompanion, largeSpacing))
								val titleAlignment = HorizontalAlignElement(centerHorizontally)
								val title = UiUtils.stringResource(composerImpl, StringIds.verified_refurbished_new_modal_title)
								val titleStyle = (composerImpl.consume(TypographyLocals.local) as Typography).title
								O1_2.d(title, titleAlignment, false, null, 0, TextAlignment(3), titleStyle, null, composerImpl, 0, 156)
								Dividers.divider(androidx.compose.foundation.layout.c_2.h(0.0f, largeSpacing, 1, modifierCompanion), 0.0f, 0L, composerImpl, 0, 6)
								// This inner column holds only the info blocks. Its node is closed
								// by the end(true) right after the loop's group, so the banner and
								// fragment belong to the outer column.
								val blocksPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0)
								val blocksKeyHash = composerImpl.compoundKeyHash
								val blocksLocals = composerImpl.currentCompositionLocalMap()
								val blocksModifier = Modifiers.materialize(composerImpl, modifierCompanion)
								composerImpl.startReusableNode()
								if (composerImpl.inserting) {
										composerImpl.createNode(nodeFactory)
								} else {
										composerImpl.useNode()
								}
								Updater.set(composerImpl, blocksPolicy, setMeasurePolicy)
								Updater.set(composerImpl, blocksLocals, setLocals)
								if (composerImpl.inserting || composerImpl.rememberedValue() != blocksKeyHash) {
										NodeHelpers.applyCompositeKeyHash(blocksKeyHash, composerImpl, blocksKeyHash, setKeyHash)
								}
								Updater.set(composerImpl, blocksModifier, setModifier)
								// The rows run inside a replace group because their number depends
								// on the list. The group is closed with end(false) before the
								// inner column node is closed.
								composerImpl.startReplaceGroup(-1504066334)
								// state.infoBlocks is cast to List<InfoBlock>, so a value of any
								// other type throws ClassCastException here. An empty list leaves
								// the inner column with no children.
								for (infoBlock in state.infoBlocks as List<InfoBlock>) {
										InfoBlockRow(infoBlock, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 0.0f, 0.0f, 0.0f, Spacing.large, 7), composerImpl, 0)
								}
								composerImpl.end(false)
								composerImpl.end(true)
								// The banner group is opened and closed whether or not a banner
								// exists, so the group layout is the same either way; with a null
								// banner the group is simply empty.
								composerImpl.startReplaceGroup(-1525436884)
								val banner = state.banner
								if (banner != null) {
										ResourceUi.banner(banner, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), composerImpl, 48, 0)
								}
								composerImpl.end(false)
								val fragmentModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 0.0f, Spacing.large, 0.0f, 0.0f, 13)
								// Two replaceable groups surround the fragment state. The inner
								// one closes right after rememberSaveable and the outer one after
								// the fragment is placed, and the final end(true) then closes the
								// padded outer column.
								composerImpl.startReplaceableGroup(1765406104)
								composerImpl.startReplaceableGroup(-496803845)
								val inputs = arrayOf<Any>()
								val save = SaveLambda.instance
								val restore = RestoreLambda.instance
								val inspectionMode = InspectionMode.value
								// The state comes from FragmentUi.rememberSaveable, using a
								// MappedSaver built over SaveLambda and RestoreLambda with
								// InitLambda as the initializer. The result is cast to
								// FragmentState.
								val fragmentState = FragmentUi.rememberSaveable(inputs, MappedSaver(save, 14, restore), InitLambda.instance, composerImpl, 3072, 4) as FragmentState
								composerImpl.end(false)
								// The fragment receives Bundle.EMPTY as its arguments and
								// FragmentUpdate.instance as its update callback.
								FragmentUi.androidFragment(fragmentModifier, fragmentState, Bundle.EMPTY, FragmentUpdate.instance, composerImpl, 0)
								composerImpl.end(false)
								composerImpl.end(true)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								scope.block = ModifierRestart(state, modifier, changed, 22)
						}
				}

				/**
				 * Passes TooltipTheme.INVERSE and a remembered TooltipContent, built from
				 * modifier, alignment, color and text, to O1_2.e. The four parameters occupy the
				 * pairs 0x6, 0x30, 0x180 and 0xc00, and color is tested with changedLong. With
				 * changed 0 and nothing changed, dirty is 2 + 16 + 128 + 1024 = 1170, and 1170 and
				 * 0x493 is 1170, so the body is skipped. Any single change, such as color giving
				 * 2048 instead of 1024, breaks the match.
				 */
				@JvmStatic
				fun Tooltip(tooltipText: String, alignment: TooltipAlignment, modifier: Modifier, color: Long, composer: Composer, changed: Int) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(-1800181156)
						var dirty = if (changed and 6 == 0) (if (composerImpl.changed(tooltipText)) 4 else 2) or changed else changed
						if (changed and 0x30 == 0) {
								dirty = dirty or (if (composerImpl.changed(alignment)) 32 else 16)
						}
						if (changed and 0x180 == 0) {
								dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
						}
						if ((if (changed and 0xc00 == 0) dirty or (if (composerImpl.changedLong(color)) 2048 else 1024) else dirty) and 0x493 == 1170 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								O1_2.e(TooltipTheme.INVERSE, ComposableLambdas.remember(-281562556, composerImpl, TooltipContent(modifier, alignment, color, tooltipText)), composerImpl, 54, 0)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								scope.block = TooltipRestart(tooltipText, alignment, modifier, color, changed)
						}
				}

				/**
				 * Shows at most maxVisible items in a row, each drawn through itemContent. When
				 * more items exist, it adds a trailing captionStrong label with the hidden count.
				 * For example, maxVisible 3 with 5 items draws the first three and "+2", while 3
				 * or fewer items draw no label. Bit 4 of defaults marks the modifier as defaulted;
				 * ModifierCompanion.instance then replaces it both in the body and in the restart
				 * block.
				 */
				@JvmStatic
				fun TruncatedRow(maxVisible: Int, items: ItemList, modifier: Modifier, itemContent: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(906950291)
						var dirty = if (changed and 6 == 0) (if (composerImpl.changedInt(maxVisible)) 4 else 2) or changed else changed
						if (changed and 0x30 == 0) {
								// Bit 0x40 of changed selects changedInstance over changed when
								// comparing items.
								dirty = dirty or (if (if (changed and 0x40 == 0) composerImpl.changed(items) else composerImpl.changedInstance(items)) 32 else 16)
						}
						val defaultModifier = defaults and 4
						var currentModifier: Modifier
						if (defaultModifier != 0) {
								// A defaulted modifier is recorded as 0x180 without asking the
								// composer. That value includes the 128 bit the skip mask expects,
								// so a defaulted modifier never prevents skipping.
								dirty = dirty or 0x180
								currentModifier = modifier
						} else if (changed and 0x180 == 0) {
								currentModifier = modifier
								dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
						} else {
								currentModifier = modifier
						}
						if (changed and 0xc00 == 0) {
								dirty = dirty or (if (composerImpl.changedInstance(itemContent)) 2048 else 1024)
						}
						if (dirty and 0x493 == 1170 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								if (defaultModifier != 0) {
										currentModifier = ModifierCompanion.instance
								}
								// Shifting dirty by 6 moves itemContent's pair from 0x400/0x800 to
								// 0x10/0x20. The and 0x70 at the call keeps only that range, so a
								// changed itemContent (2048) reaches each item call as 32.
								val contentFlags = dirty shr 6
								val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
								val rowKeyHash = composerImpl.compoundKeyHash
								val rowLocals = composerImpl.currentCompositionLocalMap()
								val rowModifier = Modifiers.materialize(composerImpl, currentModifier)
								val nodeFactory = ComposeUiNodeOps.nodeFactory
								composerImpl.startReusableNode()
								if (composerImpl.inserting) {
										composerImpl.createNode(nodeFactory)
								} else {
										composerImpl.useNode()
								}
								Updater.set(composerImpl, rowPolicy, ComposeUiNodeOps.setMeasurePolicy)
								Updater.set(composerImpl, rowLocals, ComposeUiNodeOps.setCompositionLocals)
								val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
								if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
										NodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
								}
								Updater.set(composerImpl, rowModifier, ComposeUiNodeOps.setModifier)
								// The item loop has its own replace group because its length
								// varies with maxVisible and items.size.
								composerImpl.startReplaceGroup(-1280989775)
								for (item in items.take(maxVisible)) {
										itemContent.invoke(item, composerImpl, contentFlags and 0x70)
								}
								composerImpl.end(false)
								// The overflow group is always opened and closed, and it stays
								// empty when items.size is not greater than maxVisible.
								composerImpl.startReplaceGroup(-1280987375)
								if (items.size > maxVisible) {
										// The label shows the number of items left out; for
										// example, 7 items with maxVisible 4 gives "+3".
										val overflowLabel = "+${items.size - maxVisible}"
										val labelStyle = (composerImpl.consume(TypographyLocals.local) as Typography).captionStrong
										val contentColors = (composerImpl.consume(ColorLocals.local) as Colors).content
										val centerVertically = Alignments.centerVertically
										Texts.text(
												overflowLabel, VerticalAlignElement(centerVertically), contentColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
												null, labelStyle, composerImpl, 0, 0, 65528
										)
								}
								composerImpl.end(false)
								// Closes the row node opened above; the preceding end(false) calls
								// closed only the two replace groups.
								composerImpl.end(true)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								scope.block = TruncatedRowRestart(maxVisible, items, currentModifier, itemContent, changed, defaults, 0)
						}
				}

				/**
				 * Builds a column with the benefit title in bodyStrong, an extraSmall spacer and
				 * the description in bodySmall. The description also receives the value returned
				 * by com.bumptech.glide.d_2.W. The skip test uses bits 0 and 1 only, because
				 * benefit is the sole parameter.
				 */
				@JvmStatic
				fun BenefitTexts(benefit: Benefit, composer: Composer, changed: Int) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(1879405557)
						if ((if (changed and 6 == 0) (if (composerImpl.changed(benefit)) 4 else 2) or changed else changed) and 3 == 2 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								val modifierCompanion = ModifierCompanion.instance
								val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
								val columnKeyHash = composerImpl.compoundKeyHash
								val columnLocals = composerImpl.currentCompositionLocalMap()
								val columnModifier = Modifiers.materialize(composerImpl, modifierCompanion)
								val nodeFactory = ComposeUiNodeOps.nodeFactory
								composerImpl.startReusableNode()
								if (composerImpl.inserting) {
										composerImpl.createNode(nodeFactory)
								} else {
										composerImpl.useNode()
								}
								Updater.set(composerImpl, columnPolicy, ComposeUiNodeOps.setMeasurePolicy)
								Updater.set(composerImpl, columnLocals, ComposeUiNodeOps.setCompositionLocals)
								val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
								if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
										NodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
								}
								Updater.set(composerImpl, columnModifier, ComposeUiNodeOps.setModifier)
								val title = benefit.title
								val typographyLocal = TypographyLocals.local
								O1_2.d(title, null, false, null, 0, null, (composerImpl.consume(typographyLocal) as Typography).bodyStrong, null, composerImpl, 0, 190)
								LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.e(modifierCompanion, Spacing.extraSmall))
								val descriptionStyle = (composerImpl.consume(typographyLocal) as Typography).bodySmall
								val textColors = com.bumptech.glide.d_2.W(composerImpl, 0)
								O1_2.d(benefit.description, null, false, textColors, 0, null, descriptionStyle, null, composerImpl, 0, 182)
								composerImpl.end(true)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								// BenefitRestart takes benefit, changed and 1; BenefitRow stores
								// the same class with 0.
								scope.block = BenefitRestart(benefit, changed, 1)
						}
				}

				/**
				 * Draws the painter for iconRes, tinted with the secondary content color. The
				 * parameter order differs from the other functions here: changed comes before
				 * composer and modifier, so calls must pass the arguments in that order, as
				 * BenefitRow does.
				 */
				@JvmStatic
				fun BenefitIcon(iconRes: Int, changed: Int, composer: Composer, modifier: Modifier) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(1369563032)
						var dirty = if (changed and 6 == 0) (if (composerImpl.changedInt(iconRes)) 4 else 2) or changed else changed
						if (changed and 0x30 == 0) {
								dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
						}
						if (dirty and 0x13 == 18 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								// dirty and 0xe forwards iconRes's own change bits to
								// painterResource as its first parameter's flags.
								val painter = ResourceUi.painterResource(iconRes, composerImpl, dirty and 0xe)
								val contentColors = (composerImpl.consume(ColorLocals.local) as Colors).content
								val sdkInt = Build.VERSION.SDK_INT
								val tint = contentColors.secondary
								val filter: ColorFilter
								// On SDK 29 and above, the filter comes from
								// BlendModeFilterHelper. Below that, a PorterDuffColorFilter is
								// built from the tint's ARGB and the PorterDuff mode for the same
								// code 5. BlendColorFilter then holds the tint, that code and the
								// platform filter together.
								if (sdkInt >= 29) {
										filter = BlendModeFilterHelper.instance.create(tint, 5)
								} else {
										val argb = ColorUtils.toArgb(tint)
										val mode = ColorUtils.toPorterDuffMode(5)
										filter = PorterDuffColorFilter(argb, mode)
								}
								// dirty shl 3 and 0x380 moves the modifier's pair from 0x30 to
								// 0x180, matching modifier's third position in ImageUi.image.
								ImageUi.image(painter, null, modifier, null, null, 0.0f, BlendColorFilter(tint, 5, filter), composerImpl, dirty shl 3 and 0x380 or 0x30, 56)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								scope.block = IconRestart(iconRes, modifier, changed, 0)
						}
				}

				/**
				 * Builds a row with BenefitIcon aligned to the top, a medium spacer and
				 * BenefitTexts. BenefitIcon receives changed 0, so it always asks the composer
				 * about its own inputs. BenefitTexts receives dirty and 0xe, which is the
				 * benefit's pair already computed here.
				 */
				@JvmStatic
				fun BenefitRow(benefit: Benefit, composer: Composer, changed: Int) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(-958617459)
						val dirty = if (changed and 6 == 0) (if (composerImpl.changed(benefit)) 4 else 2) or changed else changed
						if (dirty and 3 == 2 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								val modifierCompanion = ModifierCompanion.instance
								val startArrangement = Arrangements.start
								val topAlignment = Alignments.top
								val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composerImpl, 0)
								val rowKeyHash = composerImpl.compoundKeyHash
								val rowLocals = composerImpl.currentCompositionLocalMap()
								val rowModifier = Modifiers.materialize(composerImpl, modifierCompanion)
								val nodeFactory = ComposeUiNodeOps.nodeFactory
								composerImpl.startReusableNode()
								if (composerImpl.inserting) {
										composerImpl.createNode(nodeFactory)
								} else {
										composerImpl.useNode()
								}
								Updater.set(composerImpl, rowPolicy, ComposeUiNodeOps.setMeasurePolicy)
								Updater.set(composerImpl, rowLocals, ComposeUiNodeOps.setCompositionLocals)
								val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
								if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
										NodeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
								}
								Updater.set(composerImpl, rowModifier, ComposeUiNodeOps.setModifier)
								BenefitIcon(benefit.iconRes, 0, composerImpl, VerticalAlignElement(topAlignment))
								LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.p(modifierCompanion, Spacing.medium))
								BenefitTexts(benefit, composerImpl, dirty and 0xe)
								composerImpl.end(true)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								scope.block = BenefitRestart(benefit, changed, 0)
						}
				}

				/**
				 * Emits the title, a small spacer and the description directly into the caller's
				 * layout without opening a node of its own. Their arrangement therefore depends on
				 * the caller; BenefitsSection places them inside its padded column.
				 */
				@JvmStatic
				fun BenefitsHeader(block: BenefitsBlock, composer: Composer, changed: Int) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(-2048567274)
						if ((if (changed and 6 == 0) (if (composerImpl.changed(block)) 4 else 2) or changed else changed) and 3 == 2 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								val title = block.title
								val typographyLocal = TypographyLocals.local
								O1_2.d(title, null, false, null, 0, null, (composerImpl.consume(typographyLocal) as Typography).bodyStrong, null, composerImpl, 0, 190)
								LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.e(ModifierCompanion.instance, Spacing.small))
								val descriptionStyle = (composerImpl.consume(typographyLocal) as Typography).body
								val textColors = com.bumptech.glide.d_2.W(composerImpl, 0)
								O1_2.d(block.description, null, false, textColors, 0, null, descriptionStyle, null, composerImpl, 0, 182)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								scope.block = SimpleRestart(block, changed, 1)
						}
				}

				/**
				 * Renders an outlined card with shape Shapes.roundedPercent(6), colors built from
				 * the surface badgeBackground, and ContentLambda(0, text) as its content. The skip
				 * test requires both text and modifier to be unchanged.
				 */
				@JvmStatic
				fun Badge(text: String, modifier: Modifier, composer: Composer, changed: Int) {
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(-1947817076)
						val dirty = if (changed and 6 == 0) (if (composerImpl.changed(text)) 4 else 2) or changed else changed
						if ((if (changed and 0x30 == 0) dirty or (if (composerImpl.changed(modifier)) 32 else 16) else dirty) and 0x13 == 18 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								val elevation = CardDefaults.elevation(0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62)
								val shape = Shapes.roundedPercent(6)
								val colors = CardDefaults.colors((composerImpl.consume(ColorLocals.local) as Colors).surface.badgeBackground, composerImpl, 0)
								LayoutHelpers.outlinedCard(
										androidx.compose.foundation.layout.d_2.q(modifier, 200), shape, colors, elevation, null,
										ComposableLambdas.remember(-1636766850, composerImpl, ContentLambda(0, text)), composerImpl, 196608, 16
								)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								scope.block = BadgeRestart(text, modifier, changed, 0)
						}
				}

				/**
				 * Builds a padded column with the header, an extraLarge spacer, then each benefit
				 * as a BenefitRow followed by a large spacer, so a spacer also follows the last
				 * row. With no benefits, only the header and its spacer appear. Like RatingsItem,
				 * it forces bits 0x30 and uses ModifierCompanion.instance instead of the argument,
				 * for both layout and the restart block.
				 */
				@JvmStatic
				fun BenefitsSection(block: BenefitsBlock, modifier: Modifier, composer: Composer, changed: Int) {
						var currentModifier = modifier
						val composerImpl = composer as ComposerImpl
						composerImpl.startRestartGroup(2012435629)
						val dirty = (if (changed and 6 == 0) (if (composerImpl.changed(block)) 4 else 2) or changed else changed) or 0x30
						if (dirty and 0x13 == 18 && composerImpl.skipping()) {
								composerImpl.skipToGroupEnd()
						} else {
								currentModifier = ModifierCompanion.instance
								val paddedModifier = androidx.compose.foundation.layout.c_2.f(currentModifier, Spacing.large)
								val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
								val columnKeyHash = composerImpl.compoundKeyHash
								val columnLocals = composerImpl.currentCompositionLocalMap()
								val columnModifier = Modifiers.materialize(composerImpl, paddedModifier)
								val nodeFactory = ComposeUiNodeOps.nodeFactory
								composerImpl.startReusableNode()
								if (composerImpl.inserting) {
										composerImpl.createNode(nodeFactory)
								} else {
										composerImpl.useNode()
								}
								Updater.set(composerImpl, columnPolicy, ComposeUiNodeOps.setMeasurePolicy)
								Updater.set(composerImpl, columnLocals, ComposeUiNodeOps.setCompositionLocals)
								val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
								if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
										NodeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
								}
								Updater.set(composerImpl, columnModifier, ComposeUiNodeOps.setModifier)
								// Passes the block's own change pair (dirty and 0xe), so
								// BenefitsHeader does not query the composer again.
								BenefitsHeader(block, composerImpl, dirty and 0xe)
								LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.e(currentModifier, Spacing.extraLarge))
								composerImpl.startReplaceGroup(892978595)
								val iterator = block.benefits.iterator()
								while (iterator.hasNext()) {
										// Each element is cast to Benefit, so an element of any
										// other type throws ClassCastException. BenefitRow
										// receives changed 0 and checks the benefit itself.
										BenefitRow(iterator.next() as Benefit, composerImpl, 0)
										LayoutHelpers.spacer(composerImpl, androidx.compose.foundation.layout.d_2.e(currentModifier, Spacing.large))
								}
								composerImpl.end(false)
								composerImpl.end(true)
						}
						val scope = composerImpl.endRestartGroup()
						if (scope != null) {
								scope.block = ModifierRestart(block, currentModifier, changed, 5)
						}
				}

				/**
				 * Opens the buyback destination with origin BUYBACK for the given model and
				 * category, then dismisses the navigator's host. Navigation is requested first,
				 * and both calls use navigator.host.
				 */
				@JvmStatic
				fun navigateToBuyback(navigator: AppNavigator, modelId: String, modelName: String, categoryId: String) {
						UiUtils.navigate(navigator, navigator.host, BuybackDestination(BuybackArgs(false, true, modelId, modelName, categoryId, Origin.BUYBACK, null)))
						navigator.dismiss(navigator.host, null)
				}

				/**
				 * Opens the product page for a cart item with origin CART. Unlike
				 * navigateToBuyback, it leaves the host in place.
				 */
				@JvmStatic
				fun navigateToProduct(this_: AppNavigator, option: CartItem) {
						// draftOrder holds the item's productId and becomes the first
						// ProductPageArgs value; quantity, listingId and price.amount follow in
						// their positions.
						val draftOrder = option.productId
						val event = ProductPageDestination(
								ProductPageArgs(draftOrder, null, option.quantity, null, null, option.listingId, option.price.amount, Origin.CART, 26)
						)
						UiUtils.navigate(this_, this_.host, event)
				}

}
