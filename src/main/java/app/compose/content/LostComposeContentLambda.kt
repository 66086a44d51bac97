/*
 * Renders one of many small screen pieces as a (Composer, Int) -> Unit body, chosen by kind,
 * reading first and second as that kind's state, screen object, modifier or callback. Every branch
 * first asks the composer whether it may skip. Otherwise it builds its content, mostly by passing
 * remembered child lambdas and colors into shared top-bar, card, button and theme composables.
 * Callbacks that depend on a screen object are cached in the composer's slots and rebuilt only
 * when that object changes, and two branches emit a layout node by hand.
 */
package app.compose.content

import android.content.Context
import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import app.accessories.AccessoriesUiState
import app.accessoriesui.AccessoriesComposables
import app.accordion.AccordionState
import app.actionlambdas.ActionContentLambda
import app.actionslambdas.ActionsContentLambda
import app.alerts.AlertState
import app.alerts.AlertVariant
import app.banners.BannerUiState
import app.banners.CardUiState
import app.buttons.ButtonItemState
import app.buttonstate.ButtonState
import app.buttonviews.ButtonComposables
import app.callbacklambdas.CallbackContentLambda
import app.cards.Cards
import app.cardstyle.CardStyles
import app.cardviews.CardComposables
import app.charts.ChartCardState
import app.charts.ChartItem
import app.charts.ChartUiState
import app.charts.HeaderUiState
import app.clicklambdas.ClickContentLambda
import app.colors.AppColorLocals
import app.components.AlertComposables
import app.components.ChartComposables
import app.components.NavigationComposables
import app.contentlambdas.ItemContentLambda
import app.delivery.CheckoutTitleState
import app.delivery.DeliveryCtaState
import app.deliveryactions.SelectCallbackLambda
import app.deviceinfo.DeviceInfoUiState
import app.devicesync.DeviceSyncContent
import app.dimens.Spacing
import app.dimens.TypographyLocals
import app.expandable.AccordionComposables
import app.forms.OptionalContentState
import app.forms.TitledUiState
import app.funnel.ConfirmationTitleState
import app.funnel.FunnelStepState
import app.funnel.StepTitleState
import app.graphics.ColorTokens
import app.homeactions.HomeCallbackLambda
import app.homebanner.HomeBannerUiState
import app.homecallbacks.HomeActionLambda
import app.icons.IconSizes
import app.iconset.AppIcons
import app.images.ImageComposables
import app.lambdas.ComposableLambdas
import app.layoutpolicy.BoxLayout
import app.layoutpolicy.ColumnLayout
import app.layoutpolicy.EmptyWindowInsets
import app.layoutpolicy.RowLayout
import app.legal2.LegalMentionsUiState
import app.legal.LegalMentionsViewModel
import app.material.IconComposables
import app.material.TopAppBars
import app.material.TopBarColors
import app.media.MediaComposables
import app.pairlambdas.PairContentLambda
import app.radio.RadioOptionColor
import app.radio.RadioOptionDimens
import app.radio.RadioOptionUiState
import app.recycling.ZenneLiaUiState
import app.recycling.ScreenCallbacks
import app.recycling.StepCallbacks
import app.review.R
import app.reviewbar.ReviewTitleState
import app.runtime.ComposeStates
import app.screens.RecyclingComposables
import app.screens.ShakeComposables
import app.screens.TopBars
import app.scrolling.Scrolling
import app.sections.SectionUiState
import app.shake.ShakeTooltipUiState
import app.shake.TitleUiState
import app.shakeactions.ShakeTooltipActionLambda
import app.spacing.Spacers
import app.stepper.StepperState
import app.strings.Strings
import app.themes.AppThemes
import app.themes.CompositeKeyHashes
import app.topbar.TopBarContent
import app.vectors.VectorImage
import app.viewcontent.ViewContentState
import app.widgets.RadioComposables
import app.widgets.WidgetComposables
import com.jalnerio.design.system.widget.accordion.AccordionView
import com.jalnerio.design.system.widget.stepper.StepperNavBar
import com.jalnerio.features.buyback.funnel.recycling.ui.ZenneLiaActivity
import com.jalnerio.features.buyback.shake.ui.ShakeTooltipModal
import com.jalnerio.features.devices.ui.onboarding.OnboardingDevicesActivity
import com.jalnerio.features.devices.ui.sync.DeviceSyncActivity
import com.jalnerio.features.ecommerce.product.accessories.AccessoriesActivity
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import com.jalnerio.shared.components.legalmentions.ui.LegalMentionsFragment
import com.google.android.gms.internal.measurement.O1_2

/**
 * The kinds of the R8 lambda group ComposeContentLambda that no file creates (composable bodies of screens that build their content elsewhere), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostComposeContentLambda(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * changed carries the caller's change bits. Only its low two bits are tested, and every branch
     * applies that same test before doing any work.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot never written.
        // Each remember step below compares against it by identity to detect a first composition.
        val empty = Composer.Empty
        // This is the empty Modifier companion. Branches that need a fresh chain start from it,
        // while branches that receive a modifier in first or second extend that modifier instead.
        val modifier = Modifier
        val second = second
        val first = first
        // Kinds 5, 6, 21 and 22 have no branch of their own and fall into else, as does any other
        // value.
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows it.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The view model is reached through the fragment's Lazy, so the first read
                    // here may create it.
                    val viewModel = ((first as LegalMentionsFragment).viewModel as Lazy<*>).value as LegalMentionsViewModel
                    // The view model's UI state is collected into a State. While that state is
                    // null nothing is set, and the ComposeView keeps whatever content it already
                    // had.
                    val uiState = ComposeStates.collectAsState(viewModel.getUiState(), composer).value as LegalMentionsUiState?
                    if (uiState != null) {
                        // Every pass with a non-null state sets the ComposeView's content again,
                        // wrapping the state in InnerContentLambda kind 0.
                        val content = ComposableLambdas.remember(-503105475, composer, InnerContentLambda(0, uiState))
                        (second as ComposeView).setContent(content as (@Composable () -> Unit))
                    }
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // second supplies the bar and first the stepper state. The bar's callbacks are
                    // read on each composition, so replacing them on the bar takes effect on the
                    // next pass.
                    val bar = second as StepperNavBar
                    val onNavigationButtonClicked = bar.onNavigationButtonClicked
                    val onCloseButtonClicked = bar.onCloseButtonClicked
                    NavigationComposables.stepperNavBar(
                        first as StepperState, null, onNavigationButtonClicked, onCloseButtonClicked, composer, 0,
                    )
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the onboarding content, PairContentLambda kind 1 over the activity and
                    // the state in second, in the app theme.
                    AppThemes.theme(
                        null,
                        ComposableLambdas.remember(
                            -395672265,
                            composer,
                            PairContentLambda(first as OnboardingDevicesActivity, 1, second as State<*>),
                        ),
                        composer,
                        48,
                    )
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group gives the remembered slot a stable position, so the state
                    // created on first composition is found again on later passes.
                    composer.startReplaceGroup(-372997552)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        // The flag starts false and is created only once. Structural equality
                        // means writing an equal value does not trigger recomposition.
                        remembered = mutableStateOf(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(remembered)
                    }
                    val shownState = remembered as State<*>
                    composer.endReplaceGroup()
                    // The remembered flag, the activity and the state in second all go to
                    // DeviceSyncContent inside the app theme.
                    AppThemes.theme(
                        null,
                        ComposableLambdas.remember(
                            -850956047,
                            composer,
                            DeviceSyncContent(shownState, first as DeviceSyncActivity, second as State<*>),
                        ),
                        composer,
                        48,
                    )
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val uiState = (second as State<*>).value as AccessoriesUiState
                    composer.startReplaceGroup(1878784444)
                    val activity = first as AccessoriesActivity
                    // The method reference is rebuilt only on first composition or when a
                    // different activity instance arrives. Otherwise the cached reference is
                    // passed, which keeps the screen's home callback argument stable.
                    val activityChanged = composer.changedInstance(activity)
                    var remembered = composer.rememberedValue()
                    if (activityChanged || remembered === empty) {
                        remembered = activity::onToolbarHomePressed
                        composer.updateRememberedValue(remembered)
                    }
                    val onHomePressed = remembered as Function0<*>
                    composer.endReplaceGroup()
                    AccessoriesComposables.accessoriesScreen(uiState, onHomePressed, composer, 0)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The accordion's body is InnerContentLambda kind 21 over the AccordionView
                    // held in second, and first supplies the accordion state.
                    val content = ComposableLambdas.remember(-1851041040, composer, InnerContentLambda(21, second as AccordionView))
                    AccordionComposables.accordion(first as AccordionState, null, content, composer, 384)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title comes straight from the state and the bar background uses
                    // ColorTokens.barBackground. The trailing slot is ClickContentLambda kind 5
                    // built from the callback in second.
                    val title = (first as TitleUiState).title
                    TopBars.topBar(
                        title,
                        null,
                        TopBarColors.colors(ColorTokens.barBackground, composer),
                        null,
                        ComposableLambdas.remember(91626410, composer, ClickContentLambda(5, second as Function0<*>)),
                        composer,
                        24576,
                        10,
                    )
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val uiState = (second as State<*>).value as ShakeTooltipUiState
                    composer.startReplaceGroup(2059373453)
                    val modal = first as ShakeTooltipModal
                    // Same caching as kind 4: the action is rebuilt only when the modal instance
                    // changes or on first composition.
                    val modalChanged = composer.changedInstance(modal)
                    var remembered = composer.rememberedValue()
                    if (modalChanged || remembered === empty) {
                        // The cached action is ShakeTooltipActionLambda kind 1, bound to the
                        // current modal.
                        remembered = ShakeTooltipActionLambda(modal, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onAction = remembered as Function0<*>
                    composer.endReplaceGroup()
                    ShakeComposables.shakeTooltip(uiState, onAction, null, composer, 0)
                }
            }
            10 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card's border and colors are resolved on every composition. Its body is
                    // ItemContentLambda kind 12 over the chart card state in second, and first is
                    // the card's modifier.
                    val border = CardStyles.border(0, composer, 6)
                    val colors = Cards.colors(ColorTokens.barBackground, composer, 6)
                    val content = ComposableLambdas.remember(-35604107, composer, ItemContentLambda(12, second as ChartCardState))
                    Cards.card(first as Modifier, colors, 0.0f, border, null, content, composer, 196608, 20)
                }
            }
            11 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val chart = first as ChartUiState
                    // Both colors are resolved again from the context for every item, so an empty
                    // items list emits nothing at all.
                    for (item in chart.items as Iterable<ChartItem>) {
                        val primaryColorRes = chart.primaryColorRes
                        val context = second as Context
                        ChartComposables.chartItem(
                            item,
                            Color(com.bumptech.glide.d_2.I(context, primaryColorRes)),
                            Color(com.bumptech.glide.d_2.I(context, chart.secondaryColorRes)),
                            composer,
                            0,
                        )
                    }
                }
            }
            12 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = (first as HeaderUiState).title
                    // A null title is shown as an empty string rather than removing the bar.
                    val text = title ?: ""
                    val colorsLocal = AppColorLocals.LocalColors
                    // The background is read from the LocalColors composition local, so a
                    // different provider higher up changes it. The navigation slot wraps the
                    // callback in second.
                    TopBars.topBar(
                        text,
                        null,
                        TopBarColors.colors(composer.consume(colorsLocal).backgrounds.topBar, composer),
                        ComposableLambdas.remember(544016901, composer, ActionContentLambda(5, second as Function0<*>)),
                        null,
                        composer,
                        3072,
                        18,
                    )
                }
            }
            13 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is read from the State's current value, so a change to that state
                    // reaches this bar. The trailing slot is ItemContentLambda kind 16 over the
                    // step callbacks.
                    TopBars.topBar(
                        ((first as State<*>).value as StepTitleState).title,
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(-1515899355, composer, ItemContentLambda(16, second as StepCallbacks)),
                        composer,
                        24576,
                        14,
                    )
                }
            }
            14 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as kind 13, but with a confirmation title and ItemContentLambda kind 17
                    // over the screen callbacks.
                    TopBars.topBar(
                        ((first as State<*>).value as ConfirmationTitleState).title,
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(1447628697, composer, ItemContentLambda(17, second as ScreenCallbacks)),
                        composer,
                        24576,
                        14,
                    )
                }
            }
            15 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val step = first as FunnelStepState
                    // funnelState is another Lazy on the activity, so its value is created on
                    // first access.
                    val funnelState =
                        ((second as ZenneLiaActivity).funnelState as Lazy<*>).value as ZenneLiaUiState
                    val label = step.label
                    // Label and description come from the step and its stepData, and the shared
                    // funnel state is passed alongside them.
                    RecyclingComposables.funnelStep(step.stepData, funnelState, label, step.description, null, composer, 0)
                }
            }
            16 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the default top-bar colors. The navigation slot is
                    // CallbackContentLambda kind 5 over the callback in second.
                    TopBars.topBar(
                        (first as ReviewTitleState).title,
                        null,
                        TopBarColors.defaultColors(composer),
                        ComposableLambdas.remember(-1334413890, composer, CallbackContentLambda(5, second as Function1<*, *>)),
                        null,
                        composer,
                        3072,
                        18,
                    )
                }
            }
            17 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is a fixed string resource, so first serves only as the bar's
                    // modifier.
                    val title = Strings.stringResource(composer, R.string.review_collection_funnel_title)
                    val onAction = second as Function1<*, *>
                    val navigationIcon = ComposableLambdas.remember(921007305, composer, CallbackContentLambda(6, onAction))
                    // The same onAction feeds both the navigation icon, CallbackContentLambda kind
                    // 6, and the actions slot, ActionsContentLambda kind 2.
                    val actions = ComposableLambdas.remember(543092018, composer, ActionsContentLambda(2, onAction))
                    TopBars.topBar(title, first as Modifier, null, navigationIcon, actions, composer, 27648, 4)
                }
            }
            18 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((first as OptionalContentState).error == null) {
                    RecyclingComposables.fallback(second as Function1<*, *>, composer, 0)
                }
            }
            19 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val titleState = first as TitledUiState
                    val title = titleState.title
                    val colorsLocal = AppColorLocals.LocalColors
                    // Uses the alternate top-bar background from LocalColors, whereas kind 12 uses
                    // the regular one.
                    val colors = TopBarColors.colors(composer.consume(colorsLocal).backgrounds.topBarAlternate, composer)
                    val onAction = second as Function1<*, *>
                    // Both slots share onAction, and the actions lambda also receives the whole
                    // titled state.
                    TopBars.topBar(
                        title,
                        null,
                        colors,
                        ComposableLambdas.remember(1012020583, composer, CallbackContentLambda(7, onAction)),
                        ComposableLambdas.remember(-1083717168, composer, PairContentLambda(titleState, 15, onAction)),
                        composer,
                        27648,
                        2,
                    )
                }
            }
            20 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Delegates directly, with first as the section state and second as its
                    // modifier.
                    WidgetComposables.section(first as SectionUiState, second as Modifier, composer, 0)
                }
            }
            23 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The bar gets empty window insets, so its spacing comes only from the end and
                    // top padding added to the modifier in first.
                    val insets = EmptyWindowInsets()
                    val endPadding = Spacing.horizontal
                    val barModifier = (first as Modifier).padding(end = endPadding).padding(top = Spacing.top)
                    TopAppBars.topAppBar(
                        TopBarContent.title,
                        barModifier,
                        null,
                        ComposableLambdas.remember(-274565171, composer, ClickContentLambda(10, second as Function0<*>)),
                        0.0f,
                        insets,
                        null,
                        composer,
                        3078,
                        212,
                    )
                }
            }
            24 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a layout node by hand with TopStart alignment. The banner below
                    // becomes its only child.
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // On first composition a new node is created. On later passes the existing
                    // node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeStates.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeStates.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the stored hash
                    // differs, which avoids redundant writes on stable passes.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        CompositeKeyHashes.apply(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    // The node's modifier is the empty Modifier materialized above, so the box
                    // itself adds no size or padding.
                    ComposeStates.set(composer, materialized, ComposeUiNode.SetModifier)
                    val bannerState = (second as State<*>).value as HomeBannerUiState
                    // The banner is aligned to the bottom center of the box.
                    val bannerModifier = with(BoxScopeInstance) { modifier.align(Alignment.BottomCenter) }
                    // Two replace groups each cache one callback keyed on the same fragment
                    // instance, so a new fragment rebuilds both together.
                    composer.startReplaceGroup(1001278527)
                    val fragment = first as HomePageFragment
                    val fragmentChanged = composer.changedInstance(fragment)
                    var rememberedAction = composer.rememberedValue()
                    if (fragmentChanged || rememberedAction === empty) {
                        rememberedAction = HomeActionLambda(8, fragment)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val onAction = rememberedAction as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1001282491)
                    val fragmentChangedAgain = composer.changedInstance(fragment)
                    var rememberedCallback = composer.rememberedValue()
                    if (fragmentChangedAgain || rememberedCallback === empty) {
                        rememberedCallback = HomeCallbackLambda(18, fragment)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val onCallback = rememberedCallback as Function0<*>
                    composer.endReplaceGroup()
                    // The arguments come in a different order from the other calls: changed bits
                    // and composer first, then the callback, action, modifier and state.
                    WidgetComposables.homeBanner(0, composer, onCallback, onAction, bannerModifier, bannerState)
                    // Closes the node opened by startReusableNode.
                    composer.endNode()
                }
            }
            25 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon has a fixed medium size and the primary icon color from
                    // LocalColors. first is the image and second the string passed with it.
                    val iconModifier = modifier.size(IconSizes.medium)
                    val colorsLocal = AppColorLocals.LocalColors
                    val iconColors = composer.consume(colorsLocal).icons
                    IconComposables.icon(first as VectorImage, second as String, iconModifier, iconColors.primary, composer, 384, 0)
                }
            }
            26 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds one radio option row: full width, bordered and clipped with the same
                    // corner radius, then made selectable, then padded.
                    val fullWidth = (first as Modifier).fillMaxWidth(1.0f)
                    val borderWidth = RadioOptionDimens.borderWidth
                    val colorRole = RadioOptionColor.Border
                    val option = second as RadioOptionUiState
                    val selected = option.selected
                    val enabled = option.enabled
                    // The border color depends on both selected and enabled, so a change to either
                    // flag recolors the border.
                    val borderColor = colorRole.getColor(selected, enabled, composer, 384)
                    val cornerRadius = RadioOptionDimens.cornerRadius
                    // The clip follows the border, so the selectable's indication and the row's
                    // content are drawn inside the same rounded shape.
                    val shaped = fullWidth
                        .border(borderWidth, borderColor, RoundedCornerShape(cornerRadius))
                        .clip(RoundedCornerShape(cornerRadius))
                    // The whole row becomes the click target and is reported to accessibility as a
                    // radio button. A disabled option does not respond to clicks.
                    val selectableModifier = shaped.selectable(
                        selected = option.selected,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = option.onClick,
                    )
                    val endPadding = RadioOptionDimens.endPadding
                    val verticalPadding = RadioOptionDimens.verticalPadding
                    // Padding is applied after selectable, so the padded area still belongs to the
                    // click target.
                    val rowModifier = selectableModifier.padding(top = verticalPadding, end = endPadding, bottom = verticalPadding)
                    // The row node is emitted by hand as in kind 24, with Start arrangement and
                    // Top alignment.
                    val measurePolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composer, 48)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeStates.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeStates.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        CompositeKeyHashes.apply(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    ComposeStates.set(composer, materialized, ComposeUiNode.SetModifier)
                    // The radio button mirrors the option's selected and enabled flags.
                    WidgetComposables.radioButton(option.selected, null, null, option.enabled, true, null, composer, 24624, 36)
                    // The option content takes the remaining width through weight 1, between the
                    // radio button and the optional image.
                    RadioComposables.optionContent(option, with(RowScopeInstance) { modifier.weight(1.0f) }, composer, 0)
                    // The image sits in its own replace group, so its appearing or disappearing
                    // does not shift the slots of later content.
                    composer.startReplaceGroup(2032020328)
                    val image = option.image
                    if (image != null) {
                        ImageComposables.image(
                            image, modifier.height(RadioOptionDimens.imageHeight), null, false, null, null, composer, 432, 56,
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the row node, after the radio button, content and optional image have
                    // been added as its children.
                    composer.endNode()
                }
            }
            27 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same top-bar shape as kind 16, with CallbackContentLambda kind 8 over the
                    // callback in second.
                    TopBars.topBar(
                        (first as CheckoutTitleState).title,
                        null,
                        TopBarColors.defaultColors(composer),
                        ComposableLambdas.remember(1139178459, composer, CallbackContentLambda(8, second as Function1<*, *>)),
                        null,
                        composer,
                        3072,
                        18,
                    )
                }
            }
            28 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The test tag lets UI tests find the delivery CTA. The button spans the full
                    // width with vertical item spacing.
                    val ctaModifier = modifier.testTag("DELIVERY_METHODS_SCREEN_CTA_TEST_TAG").fillMaxWidth(1.0f)
                    val paddedModifier = ctaModifier.padding(vertical = Spacing.item)
                    val cta = first as DeliveryCtaState
                    val label = cta.label
                    composer.startReplaceGroup(1274137178)
                    val onSelect = second as Function1<*, *>
                    // Uses changed, which compares by equality, rather than changedInstance, so an
                    // equal but new onSelect keeps the cached click wrapper.
                    val callbackChanged = composer.changed(onSelect)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = SelectCallbackLambda(2, onSelect)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.endReplaceGroup()
                    // The button's enabled flag comes from the CTA state, and its click is the
                    // cached wrapper around onSelect.
                    ButtonComposables.button(
                        ButtonState(label, null, false, null, null, null, cta.enabled, false, null, onClick, 1982),
                        paddedModifier,
                        composer,
                        0,
                        0,
                    )
                }
            }
            else -> {
                // Any kind without its own branch lands here, so a wrong kind fails at the
                // ButtonItemState cast rather than with an explicit error.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    val item = first as ButtonItemState
                    val label = item.label
                    // Unlike kind 28, this button is always enabled and takes its loading flag
                    // from the item. second is the click handler itself, passed without wrapping
                    // or remembering.
                    ButtonComposables.button(
                        ButtonState(label, null, item.loading, null, null, null, true, false, null, second as Function0<*>, 1978),
                        buttonModifier,
                        composer,
                        48,
                        0,
                    )
                }
            }
        }
    }
}

