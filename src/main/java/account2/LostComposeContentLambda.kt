/*
 * Draws one of sixteen composable content blocks, chosen by lambdaId on each call: the account
 * page, a device sync welcome transition, a text field decoration, product overview buttons, an
 * option list, confirmation and device category screens, review collection parts, identity
 * document choices, a picker field, a review card, toolbar and summary, and a buyback KYC state
 * screen. invoke takes the scope or padding as p1, the Composer as p2 and the change flags as p3.
 * Each branch first tests the flags to decide whether to skip its group. It then casts the
 * captured slots to its own types and hands them to helper composables. Callbacks are stored in
 * the composer so that their identity holds across recompositions.
 */
package account2

import account.AccountListSuccess
import account.AccountLoading
import account.AccountUiState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import app.binding3.BindingUiState
import app.binding3.ErrorState
import app.binding3.LoadingState
import app.binding3.SuccessState as BindingSuccessState
import app.buyback.kyc.BuybackKycComposables
import app.cart.util.ConfirmationComposables
import app.cart.util.FunnelUtils
import app.cart.util.ReviewCardComposables
import app.cart.util.ScreenComposables
import app.errors.ErrorHandler
import app.permission.SpacerComposables
import app.review9.ReviewCollectionButtonState
import app.review9.ReviewCollectionLegalText
import app.review9.SuccessState
import app.reviews.ReviewItemUi
import app.state7.DrivingLicenseChoice
import app.state7.ErrorChoice
import app.state7.SsnChoice
import app.state7.Titled
import app.ui.state2.ConfirmationUiState
import app.ui.state2.DeviceCategoryUiState
import app.revolve.button.RevolveButtonState
import buttonstate.RevolveButtonVariant
import buyback.recycling.BaseShipItemViewModel
import callbacks.ActionCallbackLambda
import com.jalnerio.features.devices.ui.sync.DeviceSyncActivity
import components.RevolveComponents
import composelambda.ComposableLambdas
import devicesync.DeviceSyncContentLambda
import dimens.Dimensions
import keyhash.CompositeKeyHashes
import kotlinx.collections.immutable.ImmutableList
import kyc.ChoiceRenderer
import kyc.OptionSelector
import modifiers.PickerModifiers
import outlines.ComposeOutlines
import overview.OverviewFooterUiState
import overview.ProductOverviewUiState
import picker.PickerContentLambdas
import picker.PickerUiState
import pickerfield.PickerComposables
import app.reviews.ProductReviewsUiState
import productreviews.ReviewsToolbarState
import resources.StringResources
import reviewactions.ReviewActionLambda
import reviews.ReviewSummaryComposables
import reviewstrings.R
import revolve.RevolveButtons
import selection.SelectionCallbackLambda
import textinput.InputCallbackLambda
import tokens.RevolveSpacing
import transitions.SharedComposables

/**
 * The R8 lambda group ComposeContentLambda as the first commit holds it, moved here unchanged and
 * kept out of the build: ids 1 to 14 and the else branch are built by no file; id 0, the account
 * page's content (AccountPageKt.showHomeAccountPage), stands in source form in ComposeContentLambda.
 *
 * One Function3 shared by many composable content blocks; lambdaId picks the block, and the three
 * captured slots hold different objects per id, so each branch casts them to its own types. A
 * wrong cast for an id fails at run time with ClassCastException, not at compile time.
 */
class LostComposeContentLambda(
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFirst: Any?,
    val lambdaId: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the id 1 block from the device sync screen's values. The slots land as capturedSecond
     * = activity, capturedThird = syncState and capturedFirst = showWelcomeState, which is the
     * order branch 1 reads them in.
     */
    constructor(
        showWelcomeState: MutableState<*>,
        activity: DeviceSyncActivity,
        syncState: MutableState<*>,
    ) : this(activity, syncState, showWelcomeState, 1)

    /**
     * Any lambdaId outside 0 to 14 takes the else branch, so the id must match the kinds of
     * objects stored in the three slots. p3 must be a Number, and p2 must be the Composer, or the
     * first casts fail.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (lambdaId) {
            // Account page content. p1 is the scaffold padding, capturedFirst holds the account
            // state, capturedSecond the view model and capturedThird the list's scroll state.
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When neither 2 nor 4 is set in the flags, nothing is known yet about
                // paddingValues. The composer is then asked, and 4 is added for changed or 2 for
                // unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // The group is skipped only when the masked flags equal 18 and the composer allows
                // skipping. With incoming 16 and unchanged padding, 16 or 2 gives 18, and 18 and
                // 0x13 is 18, so the group is skipped. With changed padding, 16 or 4 gives 20, and
                // 20 and 0x13 is 16, so the page is drawn again.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = capturedFirst as MutableState<*>
                    val value = state.value as AccountUiState
                    // While loading, only the indicator is shown, padded the same way as the list.
                    if (value == AccountLoading) {
                        composer.startReplaceGroup(522084503)
                        RevolveComponents.loadingIndicator(Modifier.padding(paddingValues), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Any state other than loading or a list success ends composition by
                        // throwing what ComposeOutlines.noMatchingBranch returns.
                        if (value !is AccountListSuccess) {
                            throw ComposeOutlines.noMatchingBranch(composer, 522083204, false)
                        }
                        // Each outcome sits in its own replace group, so the composer can tell
                        // loading output from list output when the state switches between them.
                        composer.startReplaceGroup(-995108539)
                        val success = state.value as AccountListSuccess
                        composer.startReplaceGroup(522094651)
                        val accountViewModel = capturedSecond as AccountBaseViewModel
                        val messageViewModelChanged = composer.changed(accountViewModel)
                        // rememberedValue gives Composer.Empty on the first composition. A method
                        // reference is a new object each time it is evaluated, so it is stored and
                        // reused until the view model instance changes. This keeps the callback
                        // passed to accountContent identical across recompositions.
                        var onMessageClicked = composer.rememberedValue()
                        if (messageViewModelChanged || onMessageClicked === Composer.Empty) {
                            onMessageClicked = accountViewModel::onMessageClicked
                            composer.updateRememberedValue(onMessageClicked)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(522096761)
                        // The order click is cached the same way, in a separate group with its own
                        // remembered slot, so the two references never overwrite each other.
                        val orderViewModelChanged = composer.changed(accountViewModel)
                        var onOrderClicked = composer.rememberedValue()
                        if (orderViewModelChanged || onOrderClicked === Composer.Empty) {
                            val reference = accountViewModel::onOrderClicked
                            composer.updateRememberedValue(reference)
                            onOrderClicked = reference
                        }
                        composer.endReplaceGroup()
                        val modifier = Modifier.padding(paddingValues)
                        // The LazyListState comes from capturedThird, so the scroll position is
                        // held by the caller rather than created inside this block.
                        MyAccountComposables.accountContent(
                            success.myAccountList,
                            onMessageClicked as Function1<Any?, Unit>,
                            onOrderClicked as Function1<Any?, Unit>,
                            capturedThird as LazyListState,
                            modifier,
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    }
                }
            }

            // Device sync welcome transition. capturedFirst holds the Boolean that animatedContent
            // switches on.
            1 -> {
                val sharedTransitionScope = p1 as SharedTransitionScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(sharedTransitionScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same MutableState is both read here as the target value and handed on to
                    // the content lambda.
                    val state = capturedFirst as MutableState<*>
                    val value = state.value as Boolean
                    // The transition is labelled welcome_transition. The content for each value
                    // comes from DeviceSyncContentLambda id 0, remembered by the composer and
                    // given the same scope, the activity and both states.
                    SharedComposables.animatedContent(
                        value,
                        null,
                        null,
                        null,
                        "welcome_transition",
                        null,
                        ComposableLambdas.rememberLambda(
                            796243534,
                            composer,
                            DeviceSyncContentLambda(
                                sharedTransitionScope,
                                capturedSecond as DeviceSyncActivity,
                                state,
                                capturedThird as MutableState<*>,
                                0,
                            ),
                        ),
                        composer,
                        1597440,
                        46,
                    )
                }
            }

            // Text field decoration. p1 is the inner text field, a composable function, so its
            // change is checked with changedInstance, which compares by identity, instead of
            // changed.
            2 -> {
                val innerTextField = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1292119981)
                    val onValueChange = capturedThird as Function1<Any?, Unit>
                    val callbackChanged = composer.changed(onValueChange)
                    var onClick = composer.rememberedValue()
                    // Only a change of the onValueChange callback, or an empty slot, rebuilds the
                    // click callback. The MutableState from capturedFirst is read only when the
                    // callback is built.
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = InputCallbackLambda(onValueChange, 0, capturedFirst as MutableState<*>)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickCallback = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // (changed shl 3) and 0x70 moves the bits recorded for innerTextField up three
                    // places, so 4 becomes 32 and 2 becomes 16. That is the position of
                    // textFieldDecoration's second argument, where innerTextField is passed.
                    ScreenComposables.textFieldDecoration(
                        capturedSecond as String,
                        innerTextField,
                        onClickCallback,
                        composer,
                        (changed shl 3) and 0x70,
                    )
                }
            }

            // Product overview sticky button: the state's stickyButton is copied with its onClick
            // replaced by capturedThird's callback.
            3 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Without a p1 check, skipping needs the 16 bit set and the 1 bit clear. 16 and
                // 0x11 is 16, so the group skips if allowed; 17 and 0x11 is 17, so the group is
                // drawn.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val buttonState = (capturedSecond as ProductOverviewUiState).stickyButton
                        .copy(onClick = capturedThird as () -> Unit)
                    val modifier = (capturedFirst as Modifier).fillMaxWidth()
                    val horizontalPadding = RevolveSpacing.large
                    // The button fills the width of capturedFirst's modifier, with large padding
                    // at start and end and medium padding below.
                    RevolveButtons.button(
                        buttonState,
                        modifier.padding(start = horizontalPadding, end = horizontalPadding, bottom = RevolveSpacing.medium),
                        composer,
                        0,
                        0,
                    )
                }
            }

            // Overview footer: a full-width, horizontally centred column holding the primary
            // button and the secondary link. Each is copied with its onClick taken from
            // capturedThird and capturedFirst respectively.
            4 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth()
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Nodes are emitted in a fixed order. Start a reusable node, create it on
                    // first insertion or reuse the existing one, then set the measure policy,
                    // composition locals, key hash and modifier. Then compose the children and
                    // close with endNode. Anything composed before endNode becomes a child of this
                    // column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insertion, or when the composer's remembered
                    // value differs from the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashes.set(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val footerState = capturedSecond as OverviewFooterUiState
                    // The primary button gets a white rectangular background, so it stays opaque
                    // over content behind the footer.
                    RevolveButtons.button(
                        footerState.primaryButton.copy(onClick = capturedThird as () -> Unit),
                        Modifier.fillMaxWidth().background(Color.White, RectangleShape),
                        composer,
                        48,
                        0,
                    )
                    RevolveComponents.link(
                        footerState.secondaryLink.copy(onClick = capturedFirst as () -> Unit),
                        null,
                        composer,
                        0,
                        2,
                    )
                    // endNode must pair with the startReusableNode above. Without it, later
                    // siblings would be composed inside this column.
                    composer.endNode()
                }
            }

            // Option list: the options in capturedSecond are laid out with Dimensions.itemSpacing
            // between them.
            5 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = Dimensions.itemSpacing
                    composer.startReplaceGroup(232121777)
                    val onOptionSelected = capturedThird as Function1<Any?, Unit>
                    val callbackChanged = composer.changed(onOptionSelected)
                    var onSelect = composer.rememberedValue()
                    // A selection goes through SelectionCallbackLambda id 4, which holds the state
                    // from capturedFirst and the callback from capturedThird. Only a new
                    // onOptionSelected, or an empty slot, rebuilds it.
                    if (callbackChanged || onSelect === Composer.Empty) {
                        onSelect = SelectionCallbackLambda(4, capturedFirst as MutableState<*>, onOptionSelected)
                        composer.updateRememberedValue(onSelect)
                    }
                    val onSelectCallback = onSelect as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    OptionSelector.options(capturedSecond as ImmutableList<*>, spacing, null, onSelectCallback, composer, 48)
                }
            }

            // Confirmation screen: the state value from capturedFirst, the String from
            // capturedSecond, and capturedThird's modifier padded by the scaffold padding.
            6 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = (capturedFirst as MutableState<*>).value as ConfirmationUiState
                    val modifier = (capturedThird as Modifier).padding(paddingValues)
                    ConfirmationComposables.confirmationScreen(value, capturedSecond as String, modifier, composer, 0)
                }
            }

            // Device category screen: the state from capturedFirst, capturedSecond's modifier
            // padded by p1, and the view model from capturedThird.
            7 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    FunnelUtils.deviceCategoryScreen(
                        (capturedFirst as MutableState<*>).value as DeviceCategoryUiState,
                        (capturedSecond as Modifier).padding(paddingValues),
                        capturedThird as BaseShipItemViewModel,
                        composer,
                        8,
                    )
                }
            }

            // Review collection submit button. A fresh RevolveButtonState carries the text and the
            // loading and disabled flags. The button is tagged SUBMIT for tests.
            8 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val reviewCollectionButtonState = capturedSecond as ReviewCollectionButtonState
                    val text = reviewCollectionButtonState.text
                    composer.startReplaceGroup(1914121413)
                    val onSubmit = capturedThird as Function1<Any?, Unit>
                    val callbackChanged = composer.changed(onSubmit)
                    var onClick = composer.rememberedValue()
                    // The tap runs ActionCallbackLambda id 24 over capturedThird's submit
                    // callback. It is rebuilt only when that callback changes.
                    if (callbackChanged || onClick === Composer.Empty) {
                        onClick = ActionCallbackLambda(24, onSubmit)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickCallback = onClick as () -> Unit
                    composer.endReplaceGroup()
                    RevolveButtons.button(
                        RevolveButtonState(
                            text = text,
                            isLoading = reviewCollectionButtonState.isLoading,
                            isDisabled = reviewCollectionButtonState.isDisabled,
                            onClick = onClickCallback,
                        ),
                        (capturedFirst as Modifier).fillMaxWidth().testTag("SUBMIT"),
                        composer,
                        0,
                        0,
                    )
                }
            }

            // Legal text: p1 is never read, so no change check is made for it. capturedFirst is
            // the callback handed to legalText.
            9 -> {
                val composer = p2 as Composer
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SharedComposables.legalText(
                        (capturedSecond as SuccessState).legalTexts,
                        capturedThird as ReviewCollectionLegalText,
                        capturedFirst as Function1<Any?, Unit>,
                        null,
                        composer,
                        0,
                    )
                }
            }

            10 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Identity document choice. A null Titled draws nothing inside the padding.
                    // SsnChoice and DrivingLicenseChoice each get capturedThird's modifier padded
                    // by p1.
                    val titled = capturedSecond as Titled?
                    if (titled != null) {
                        val isSsn = titled is SsnChoice
                        val modifier = capturedThird as Modifier
                        if (isSsn) {
                            composer.startReplaceGroup(1416350229)
                            ChoiceRenderer.ssnChoice(titled as SsnChoice, modifier.padding(paddingValues), composer, 0)
                            composer.endReplaceGroup()
                        } else if (titled is DrivingLicenseChoice) {
                            composer.startReplaceGroup(1416357120)
                            ChoiceRenderer.drivingLicenseChoice(titled, modifier.padding(paddingValues), composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            // ErrorChoice shows its title and description with the ErrorHandler
                            // from capturedFirst. Any other Titled subtype throws.
                            if (titled !is ErrorChoice) {
                                throw ComposeOutlines.noMatchingBranch(composer, 1416348604, false)
                            }
                            composer.startReplaceGroup(1416364117)
                            ChoiceRenderer.errorChoice(
                                titled.title,
                                titled.description,
                                capturedFirst as ErrorHandler,
                                composer,
                                384,
                            )
                            composer.endReplaceGroup()
                        }
                    }
                }
            }

            // Picker field laid out in a box. p1's BoxScope is change-checked because the
            // indicator below is aligned through it.
            11 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(boxScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The animated fraction can arrive as any Number in capturedFirst's State and
                    // is converted with toFloat, so an Int 1 becomes 1.0f.
                    val fieldModifier = PickerModifiers.animatedFraction(
                        Modifier,
                        ((capturedFirst as State<*>).value as Number).toFloat(),
                    )
                    val pickerState = capturedSecond as PickerUiState
                    val label = pickerState.label
                    val isError = pickerState.isError
                    val isEnabled = pickerState.isEnabled
                    PickerComposables.pickerField(
                        label,
                        pickerState.value,
                        fieldModifier,
                        capturedThird as Modifier,
                        pickerState.helperText,
                        pickerState.placeholder,
                        isError,
                        isEnabled,
                        composer,
                        0,
                    )
                    // The loading indicator is centred in the enclosing box. It fades in and out
                    // as showIndicator changes, drawn over the picker field.
                    val indicatorModifier = with(boxScope) { Modifier.align(Alignment.Center) }
                    val enter = fadeIn()
                    val exit = fadeOut()
                    val indicator = PickerContentLambdas.indicator
                    AnimatedVisibility(pickerState.showIndicator, indicatorModifier, enter, exit, null, indicator, composer, 1600512, 16)
                }
            }

            // Review card: a full-width clickable column, where a tap runs capturedSecond. It
            // holds a spacer, the review header, a small spacer, a box with the comment and a
            // final spacer. The header has its own tap, capturedFirst.
            12 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardModifier = Modifier.fillMaxWidth().clickable(onClick = capturedSecond as () -> Unit)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(cardModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashes.set(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val verticalSpacing = RevolveSpacing.medium
                    SpacerComposables.spacer(composer, Modifier.height(verticalSpacing))
                    val headerModifier = Modifier.fillMaxWidth().padding(horizontal = verticalSpacing)
                    val review = capturedThird as ReviewItemUi
                    val authorName = review.authorName
                    val avatarLabel = review.avatarLabel
                    val onClick = capturedFirst as () -> Unit
                    ReviewCardComposables.reviewHeader(
                        authorName,
                        review.rating,
                        review.postedAt,
                        headerModifier,
                        avatarLabel,
                        onClick,
                        composer,
                        0,
                        0,
                    )
                    SpacerComposables.spacer(composer, Modifier.size(RevolveSpacing.small))
                    val footerModifier = Modifier.fillMaxWidth().padding(horizontal = verticalSpacing)
                    // An inner box node reuses the factory and setters taken for the column. The
                    // first endNode below closes this box and the second closes the column, so the
                    // last spacer belongs to the column.
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(footerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositeKeyHashes.set(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    // The footer receives the comment and whether it was translated.
                    ReviewCardComposables.reviewFooter(review.comment, review.isTranslated, composer, 0)
                    composer.endNode()
                    SpacerComposables.spacer(composer, Modifier.height(verticalSpacing))
                    composer.endNode()
                }
            }

            // Review toolbar: a row with extraSmall spacing and vertically centred children,
            // holding the sort and filter buttons.
            13 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val startArrangement = Arrangement.Start
                    val measurePolicy = rowMeasurePolicy(
                        Arrangement.spacedBy(RevolveSpacing.extraSmall),
                        Alignment.CenterVertically,
                        composer,
                        0,
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashes.set(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Each optional button sits in its own replace group, so hiding one does not
                    // shift the remembered callback slot of the other.
                    composer.startReplaceGroup(-29652647)
                    val toolbarState = capturedSecond as ReviewsToolbarState
                    val showSort = toolbarState.showSort
                    val onAction = capturedThird as Function1<Any?, Unit>
                    val buttonModifier = capturedFirst as Modifier
                    if (showSort) {
                        val text = StringResources.stringResource(composer, R.string.product_review_sort_cta)
                        val variant = RevolveButtonVariant.SECONDARY
                        composer.startReplaceGroup(-29643059)
                        val callbackChanged = composer.changed(onAction)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === Composer.Empty) {
                            // Both buttons wrap the same onAction callback. Only the id given to
                            // ReviewActionLambda differs: 5 for sort, 6 for filters.
                            onClick = ReviewActionLambda(5, onAction)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickCallback = onClick as () -> Unit
                        composer.endReplaceGroup()
                        // Each button has weight 1, so when both show they split the row's width
                        // evenly. The tag SORT_REVIEWS identifies this one in tests.
                        RevolveButtons.button(
                            RevolveButtonState(text = text, variant = variant, onClick = onClickCallback),
                            with(RowScopeInstance) { buttonModifier.weight(1.0f) }.testTag("SORT_REVIEWS"),
                            composer,
                            0,
                            0,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-29632222)
                    if (toolbarState.showFilters) {
                        val text = StringResources.stringResource(composer, R.string.product_review_filters_cta)
                        val variant = RevolveButtonVariant.SECONDARY
                        composer.startReplaceGroup(-29622481)
                        val callbackChanged = composer.changed(onAction)
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick === Composer.Empty) {
                            onClick = ReviewActionLambda(6, onAction)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickCallback = onClick as () -> Unit
                        composer.endReplaceGroup()
                        // Tagged FILTER_REVIEWS for tests, and weighted like the sort button.
                        RevolveButtons.button(
                            RevolveButtonState(text = text, variant = variant, onClick = onClickCallback),
                            with(RowScopeInstance) { buttonModifier.weight(1.0f) }.testTag("FILTER_REVIEWS"),
                            composer,
                            0,
                            0,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }

            // Reviews summary item in a lazy list: the state, list state and event callback go
            // straight to ReviewSummaryComposables.summary.
            14 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val onEvent = capturedFirst as Function1<Any?, Unit>
                    ReviewSummaryComposables.summary(
                        capturedSecond as ProductReviewsUiState,
                        capturedThird as LazyListState,
                        onEvent,
                        composer,
                        0,
                    )
                }
            }

            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Buyback KYC binding state: ErrorState shows the error screen with
                    // capturedThird's handler and no padding.
                    val state = capturedSecond as BindingUiState
                    if (state is ErrorState) {
                        composer.startReplaceGroup(-1418909352)
                        BuybackKycComposables.errorScreen(state, capturedThird as ErrorHandler, composer, 48)
                        composer.endReplaceGroup()
                    } else {
                        // capturedFirst is cast to Modifier only after the error check, so the
                        // error path never reads that slot.
                        val isLoading = state is LoadingState
                        val modifier = capturedFirst as Modifier
                        if (isLoading) {
                            composer.startReplaceGroup(-1418906329)
                            BuybackKycComposables.loadingScreen(modifier.padding(paddingValues), composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            // LoadingState and SuccessState get the padded modifier. Any other
                            // BindingUiState throws what ComposeOutlines.noMatchingBranch returns.
                            if (state !is BindingSuccessState) {
                                throw ComposeOutlines.noMatchingBranch(composer, -1418911238, false)
                            }
                            composer.startReplaceGroup(-1418902758)
                            BuybackKycComposables.successScreen(state, modifier.padding(paddingValues), composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                }
            }
        }
    }
}
