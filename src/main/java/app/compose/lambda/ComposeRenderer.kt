/*
 * Emits one of seventeen composable screens or fragments, chosen by the integer type fixed at
 * construction, from up to three untyped captured values cast back to their expected types inside
 * the matching branch. The class is invoked like a composable lambda, with a composer and a
 * changed-flags number. Each branch either skips itself or builds its content, most often a
 * scaffold, a top bar or a single widget, wrapping nested lambdas through
 * ComposableLambdas.rememberLambda. Callers must pair each type with captured values of the types
 * that branch casts to, or the cast fails at invoke time.
 */
package app.compose.lambda

import app.account.ActionLambda2
import android.view.ViewParent
import android.widget.ScrollView
import androidx.compose.foundation.layout.FillElement
import app.common.AppBarComposables
import body.BodyLambda
import borders.Borders
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.google.android.gms.internal.measurement.O1_2
import composeutil.ComposeUtils
import content.ContentLambda
import app.content.block.ActionRow
import app.content.block.ButtonVariant
import contentblock.ContentBlockStyle
import app.content.block.ContentBlockText
import designsystem.ContentBlocks
import designsystem.Spinner
import designsystem.StateContent
import designsystem.TopBars
import drawing.ModifierDrawing
import errors.ComposeErrors
import forms.FormContentLambda
import formstate.FormState
import foundation.Scrolling
import graphics.ColorValue
import app.support2.ChatEventHandler
import iconbutton.IconButtonColors
import iconbutton.IconButtonDimensions
import iconbutton.IconButtonSize
import iconbutton.IconButtonState
import app.state7.DrivingLicenceUiState
import app.state7.DrivingLicenseChoice
import app.state7.ErrorChoice
import app.state7.IdentityVerificationUiState
import app.state7.SsnChoice
import app.state7.SsnUiState
import app.state7.Titled
import identityflow.IdentityTopBarLambda
import androidx.compose.foundation.interaction.InteractionSource
import lambdaruntime.ComposableLambdas
import layout.BoxMeasurePolicy
import legal.LegalContentLambda
import legalinfo.LegalInfoState
import links.LinkHandler
import material.ContentColors
import material.Icon
import material.Ripples
import material.ScaffoldLayout
import material.TopBarDefaults
import navigation.NavEntry
import navigation.SheetDestination
import navstate.NavigatorState
import node.NodeSetters
import progress.ProgressHeader
import progress.ProgressState
import resources.Painters
import app.review9.ReviewCollectionConfirmationUIState
import reviewui.ReviewContentLambda
import runtime.ComposeBooleanState
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.Updater
import semantics.Semantics
import semanticsblocks.SemanticsLambda
import shapes.ShapeDefaults
import sheets.SheetContent
import sheetstate.SheetModel
import buyback.recycling.BaseShipItemViewModel
import buyback.recycling.BaseStateViewModel
import sizes.SpinnerSize
import submit.SubmitLambda
import text.TextStyle
import textinput.TextFieldContent
import app.compose.ToastController
import toast.ToastLambda
import topbar.TopBarLambda
import topbaractions.TopBarActionLambda
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierMaterializer
import webcontent.TextBlock
import widgets.NestedScrollingView

/**
 * Composable content lambdas over up to three captured values; [type] selects the content.
 */
class ComposeRenderer : (Any?, Any?) -> Unit {

    /**
     * Picks the branch in invoke: 0 to 15 each have their own branch, and any other value,
     * including the 16 set by the NavigatorState constructor, falls to the sheet branch.
     */
    val type: Int
    /**
     * First, second and third hold whatever a branch needs, so their real types depend on type.
     * For example, in branch 1 first is an IconButtonState, second a Modifier and third
     * IconButtonColors.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        // General constructor: the caller chooses type and must supply values matching that
        // branch's casts.
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same as the general constructor, but first is typed as a one-argument function, which
     * branches 0, 6, 9 and the sheet branch cast it to.
     */
    constructor(second: Any?, first: (Any?) -> Unit, third: Any?, type: Int) {
        this.type = type
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Always builds the branch-14 renderer: first is the optional Titled choice, second the toast
     * controller used only for ErrorChoice, and third the callback passed to the choice renderers.
     */
    constructor(first: Titled?, third: () -> Unit, second: ToastController) {
        this.type = 14
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Always builds a type-16 renderer, which runs the else branch: it shows the sheet only while
     * the navigator's current destination is a SheetDestination.
     */
    constructor(second: NavigatorState, third: SheetModel, first: (Any?) -> Unit) {
        this.type = 16
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Every branch first checks the low two bits of flags: when they equal 2 and the composer
     * reports it is skipping, it calls skipToGroupEnd and emits nothing; otherwise it composes the
     * content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(comp: Any?, flags: Any?) {
        // Empty Modifier companion, used as the base modifier in branches 1, 2 and 5 before other
        // elements are chained onto it.
        val modifier: Modifier = ModifierCompanion
        // Sentinel returned by rememberedValue when nothing has been stored yet; it is compared by
        // identity to decide whether to create and store a value.
        val empty = Composers.empty
        // Only branch 6 changes these locals: enabled becomes false there, and title is filled
        // from the state in branches 3, 11 and 13, staying null if the state is null.
        var enabled = true
        var title: String? = null
        when (type) {
            0 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val function = first as (Any?) -> Unit
                    // Branch 0 lays out a scaffold with a top bar built from the function, a
                    // snackbar slot showing the toast controller, and body content from the form
                    // state that also receives the function.
                    val topBar = ComposableLambdas.rememberLambda(575975163, composer, ActionLambda2(2, function))
                    val toast = second as ToastController
                    val snackbar = ComposableLambdas.rememberLambda(1556725945, composer, ToastContentLambda(toast, 0))
                    val formState = third as FormState
                    ScaffoldLayout.render(null, topBar, null, snackbar, null, 0, 0L, 0L, null,
                        ComposableLambdas.rememberLambda(-291818544, composer, FormContentLambda(formState, 5, function)),
                        composer, 805309488, 501)
                }
                return
            }
            1 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branch 1 draws an icon button by hand: a box layout node whose modifier
                    // chain adds semantics, size, clip, background, a 1-unit border and a
                    // clickable ripple, with either a spinner or the icon inside.
                    val state = first as IconButtonState
                    val dimensions: IconButtonDimensions
                    // SMALL buttons get IconButtonDimensions(24, 32) and every other size gets
                    // (24, 40); both pairs share the first value and differ only in the second.
                    if (state.size == IconButtonSize.SMALL) {
                        dimensions = IconButtonDimensions(24, 32)
                    } else {
                        dimensions = IconButtonDimensions(24, 40)
                    }
                    val impl = composer as ComposerImpl
                    impl.startGroup(-638144516)
                    // The interaction source is read from the remembered slot and created only
                    // when the slot still holds the empty sentinel.
                    val remembered = impl.rememberedValue()
                    val interactionSource =
                        (if (remembered === empty) ComposeUtils.newInteractionSource(impl) else remembered) as InteractionSource
                    impl.endGroup(false)
                    val shape = ShapeDefaults.rounded
                    val alignment = Alignments.center
                    impl.startGroup(-638138357)
                    // The semantics block is created once, stored with updateRememberedValue and
                    // reused on later recompositions, so the modifier gets the same lambda
                    // instance each time.
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsBlock === empty) {
                        semanticsBlock = SemanticsLambda(20)
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsFunction = semanticsBlock as (Any?) -> Unit
                    impl.endGroup(false)
                    val clipped = ModifierDrawing.clip(
                        androidx.compose.foundation.layout.d_2.l(
                            Semantics.withSemantics(second as Modifier, false, semanticsFunction),
                            dimensions.buttonSize
                        ),
                        shape
                    )
                    val colors = third as IconButtonColors
                    val withBackground = androidx.compose.foundation.a_2.b(clipped, colors.background, shape)
                    // The border stroke uses the button's border color, and its width and brush
                    // are passed to border together with the same shape used for clipping and
                    // background, so all three follow one outline.
                    val stroke = Borders.stroke(1, colors.borderColor)
                    val brush = stroke.brush
                    val bordered = ModifierDrawing.border(withBackground, stroke.width, brush, shape)
                    val ripple = Ripples.create(0.0f, 3, colors.rippleColor, false)
                    val onClick = state.onClick
                    // The click handler and enabled flag come straight from the state, so a
                    // disabled state still draws the button but does not take clicks.
                    val clickable = androidx.compose.foundation.a_2.d(bordered, interactionSource, ripple, state.enabled, null, onClick, 24)
                    val measurePolicy = BoxMeasurePolicy.create(alignment, false)
                    val keyHash = impl.keyHash
                    val locals = impl.localMap()
                    val materialized = ModifierMaterializer.materialize(impl, clickable)
                    val factory = NodeSetters.factory
                    // Emits the layout node: a new node is created only while the composer is
                    // inserting, otherwise the existing node is reused and its properties are
                    // updated by the Updater calls below.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater.set(impl, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the composer's current key hash, which avoids redundant writes
                    // on recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.set(impl, materialized, NodeSetters.setModifier)
                    // While loading, the icon is replaced by a medium spinner tinted with the
                    // current local content color, so the color follows the surrounding theme and
                    // not the button colors.
                    if (state.loading) {
                        impl.startGroup(-648193472)
                        val color = (impl.consume(ContentColors.local) as ColorValue).packed
                        Spinner.show(null, SpinnerSize.MEDIUM, color, impl, 48, 1)
                        impl.endGroup(false)
                    } else {
                        impl.startGroup(-648012618)
                        val iconModifier = androidx.compose.foundation.layout.d_2.l(modifier, dimensions.iconSize)
                        Icon.render(Painters.painter(state.icon, impl, 0), state.contentDescription, iconModifier, 0L, impl, 0, 8)
                        impl.endGroup(false)
                    }
                    // Closes the node started above; passing true marks it as a node group, unlike
                    // the plain groups closed with false.
                    impl.endGroup(true)
                }
                return
            }
            2 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branch 2 renders a content block from the view's observable title, subtitle,
                    // action and style states plus the text held in first; third is passed on as a
                    // nullable Int.
                    val value = (first as ComposeBooleanState).value as String
                    val view = second as RevolveContentBlockView
                    val value1 = view.titleState.value as String
                    val value2 = view.subtitleState.value as String
                    val value3 = view.actionState.value as ActionRow
                    val text = ContentBlockText(value, value1, value2, value3)
                    val wrapped = androidx.compose.foundation.layout.d_2.r(modifier, Alignments.top, 2)
                    val impl = composer as ComposerImpl
                    impl.startGroup(1144790259)
                    // Looks for an enclosing scrolling container
                    var parent: ViewParent? = view.parent
                    // Climbs the Android view hierarchy until it finds a NestedScrollingView or
                    // ScrollView or runs out of parents.
                    while (parent != null && parent !is NestedScrollingView && parent !is ScrollView) {
                        parent = parent.parent
                    }
                    // Adds a scrollable modifier with a remembered scroll state only when no
                    // scrolling ancestor was found, so the block scrolls by itself only when
                    // nothing around it already scrolls.
                    val scrollModifier = if (parent == null || parent !is NestedScrollingView && parent !is ScrollView)
                        Scrolling.scrollable(modifier, Scrolling.rememberState(impl)) else modifier
                    impl.endGroup(false)
                    val combined = wrapped.then(scrollModifier)
                    val value4 = view.styleState.value as ContentBlockStyle
                    // A buttonStyle of 0 maps to Primary and any other value maps to Secondary.
                    val variant = if (view.buttonStyle == 0) ButtonVariant.Primary else ButtonVariant.Secondary
                    ContentBlocks.show(text, third as Int?, combined, value4, variant, impl, 0, 0)
                }
                return
            }
            3 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branch 3 shows a top bar titled from the progress header, or an empty title
                    // when the header is null; second drives the navigation icon and third the
                    // action slot.
                    val header = (first as ComposeBooleanState).value as ProgressHeader?
                    if (header != null) {
                        title = header.title
                    }
                    val title1 = title ?: ""
                    val elevation = TopBarDefaults.elevation
                    val colors = TopBarDefaults.colors(ColorValue.defaultColor, composer)
                    val function = second as () -> Unit
                    val navigationIcon = ComposableLambdas.rememberLambda(1602450751, composer, TopBarLambda(4, function))
                    val function1 = third as () -> Unit
                    TopBars.show(title1, null, colors, navigationIcon,
                        ComposableLambdas.rememberLambda(-1018011608, composer, TopBarActionLambda(3, function1)),
                        composer, 27648, 2)
                }
                return
            }
            4 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val function = third as () -> Unit
                    // Branch 4 hands the progress state and both callbacks directly to
                    // StateContent with no extra layout.
                    StateContent.show(first as ProgressState, second as () -> Unit, function, composer, 0)
                }
                return
            }
            5 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branch 5 fills the incoming modifier, tags it with the fixed string shown,
                    // and renders a scaffold with a top bar from second and legal content from
                    // third.
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                    val tagged = androidx.compose.ui.platform.a_2.a((first as Modifier).then(fill), "legalInfoScreen")
                    val function = second as () -> Unit
                    val topBar = ComposableLambdas.rememberLambda(-1833484708, composer, TopBarLambda(7, function))
                    val legalState = third as LegalInfoState
                    ScaffoldLayout.render(tagged, topBar, null, null, null, 0, 0L, 0L, null,
                        ComposableLambdas.rememberLambda(-67082265, composer, LegalContentLambda(legalState, 0)),
                        composer, 805306416, 508)
                }
                return
            }
            6 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branch 6 enables the submit button only when the boolean state is true and
                    // the field text is non-empty. For example, a true state with an empty field
                    // still gives a disabled button.
                    val booleanValue = (third as ComposeBooleanState).value as Boolean
                    val textValue = second as TextFieldContent
                    if (!booleanValue || textValue.annotated.text.length <= 0) {
                        enabled = false
                    }
                    val impl = composer as ComposerImpl
                    impl.startGroup(1889625257)
                    val function = first as (Any?) -> Unit
                    // The click lambda is rebuilt when either the function or the text content
                    // changes, so a click always submits the text captured at the latest
                    // composition and not a stale value.
                    val changed = impl.changed(function) or impl.changed(textValue)
                    var onClick = impl.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = SubmitLambda(function, 17, textValue)
                        impl.updateRememberedValue(onClick)
                    }
                    val function1 = onClick as () -> Unit
                    impl.endGroup(false)
                    AppBarComposables.submitButton(0, impl, function1, null, enabled)
                }
                return
            }
            7 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branches 7 and 8 both build a scaffold whose top bar reads the same state
                    // and view model; they differ only in their body lambda and in the view-model
                    // type they cast to.
                    val viewModel = second as BaseStateViewModel
                    val state = first as ComposeBooleanState
                    val topBar = ComposableLambdas.rememberLambda(1654943210, composer, ContentLambda(state, 13, viewModel))
                    val contentModifier = third as Modifier
                    ScaffoldLayout.render(null, topBar, null, null, null, 0, 0L, 0L, null,
                        ComposableLambdas.rememberLambda(448209269, composer, ToastLambda(contentModifier, state, 2)),
                        composer, 805306416, 509)
                }
                return
            }
            8 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val viewModel = second as BaseShipItemViewModel
                    val state = first as ComposeBooleanState
                    val topBar = ComposableLambdas.rememberLambda(1371448436, composer, ContentLambda(state, 14, viewModel))
                    val contentModifier = third as Modifier
                    ScaffoldLayout.render(null, topBar, null, null, null, 0, 0L, 0L, null,
                        ComposableLambdas.rememberLambda(-900870583, composer, BodyLambda(contentModifier, viewModel, state, 7)),
                        composer, 805306416, 509)
                }
                return
            }
            9 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branch 9 is the only scaffold here that fills the third slot, with a lambda
                    // built from the review state and function, alongside a top bar and a body
                    // that also receive the same function.
                    val contentModifier = second as Modifier
                    val function = first as (Any?) -> Unit
                    val topBar = ComposableLambdas.rememberLambda(-1149111113, composer, ContentLambda(contentModifier, 17, function))
                    val reviewState = third as ReviewCollectionConfirmationUIState
                    ScaffoldLayout.render(null, topBar,
                        ComposableLambdas.rememberLambda(-1262721608, composer, ContentLambda(reviewState, 18, function)),
                        null, null, 0, 0L, 0L, null,
                        ComposableLambdas.rememberLambda(167056514, composer, ReviewContentLambda(reviewState, function, 0)),
                        composer, 805306800, 505)
                }
                return
            }
            10 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branches 10 to 13 each show a top bar with a navigation lambda built from
                    // both callbacks and an action slot built from the third only. 10 and 12 read
                    // a title from a non-null state, while 11 and 13 fall back to an empty title
                    // when the state is null.
                    val screenTitle = (first as IdentityVerificationUiState).title
                    val function = second as () -> Unit
                    val function1 = third as () -> Unit
                    TopBars.show(screenTitle, null, null,
                        ComposableLambdas.rememberLambda(-2101887285, composer, IdentityTopBarLambda(function, function1, 0)),
                        ComposableLambdas.rememberLambda(919555266, composer, TopBarActionLambda(6, function1)),
                        composer, 27648, 6)
                }
                return
            }
            11 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val uiState = first as DrivingLicenceUiState?
                    if (uiState != null) {
                        title = uiState.title
                    }
                    val title1 = title ?: ""
                    val function = second as () -> Unit
                    val function1 = third as () -> Unit
                    TopBars.show(title1, null, null,
                        ComposableLambdas.rememberLambda(1253518051, composer, IdentityTopBarLambda(function, function1, 1)),
                        ComposableLambdas.rememberLambda(83014490, composer, TopBarActionLambda(7, function1)),
                        composer, 27648, 6)
                }
                return
            }
            12 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val screenTitle = (first as SsnUiState).title
                    val function = second as () -> Unit
                    val function1 = third as () -> Unit
                    TopBars.show(screenTitle, null, null,
                        ComposableLambdas.rememberLambda(817594649, composer, IdentityTopBarLambda(function, function1, 2)),
                        ComposableLambdas.rememberLambda(-515988080, composer, TopBarActionLambda(8, function1)),
                        composer, 27648, 6)
                }
                return
            }
            13 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val titled = first as Titled?
                    if (titled != null) {
                        title = titled.title
                    }
                    val title1 = title ?: ""
                    val function = second as () -> Unit
                    val function1 = third as () -> Unit
                    TopBars.show(title1, null, null,
                        ComposableLambdas.rememberLambda(260863026, composer, IdentityTopBarLambda(function, function1, 3)),
                        ComposableLambdas.rememberLambda(-2001974679, composer, TopBarActionLambda(9, function1)),
                        composer, 27648, 6)
                }
                return
            }
            14 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // A null choice renders nothing at all. Otherwise the concrete subtype picks
                    // the renderer, each in its own group, and any Titled that is not an
                    // SsnChoice, DrivingLicenseChoice or ErrorChoice throws an unexpected-branch
                    // error.
                    val titled = first as Titled?
                    if (titled != null) {
                        val isSsn = titled is SsnChoice
                        val function = third as () -> Unit
                        if (isSsn) {
                            val impl = composer as ComposerImpl
                            impl.startGroup(1416304807)
                            ChatEventHandler.renderSsn(titled as SsnChoice, function, impl, 0)
                            impl.endGroup(false)
                        } else if (titled is DrivingLicenseChoice) {
                            val impl = composer as ComposerImpl
                            impl.startGroup(1416312402)
                            ChatEventHandler.renderDrivingLicense(titled, function, impl, 0)
                            impl.endGroup(false)
                        } else {
                            if (titled !is ErrorChoice) {
                                throw ComposeErrors.unexpectedBranch(composer as ComposerImpl, 1416303104, false)
                            }
                            val impl = composer as ComposerImpl
                            impl.startGroup(1416320101)
                            val choice: ErrorChoice = titled
                            val toast = second as ToastController
                            // Only the error case uses the toast controller held in second; it
                            // receives the choice's heading and body text.
                            ChatEventHandler.renderError(choice.heading, choice.body, toast, impl, 384)
                            impl.endGroup(false)
                        }
                    }
                }
                return
            }
            15 -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Branch 15 passes the text block's text, the link handler and the text style
                    // to O1_2.d.
                    val blockText = (first as TextBlock).text
                    val style = third as TextStyle
                    O1_2.d(blockText, null, false, second as LinkHandler, 0, null, style, null, composer, 0, 182)
                }
                return
            }
            else -> {
                val composer = comp as Composer
                if (((flags as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else if (((second as NavigatorState).currentEntry.value as NavEntry).destination is SheetDestination) {
                    val function = first as (Any?) -> Unit
                    SheetContent.render(third as SheetModel, function, null, composer, 0)
                }
                return
            }
        }
    }
}
