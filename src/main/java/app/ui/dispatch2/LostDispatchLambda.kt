/*
 * Binds screen states to views and relays callbacks for several features through one Function1
 * chosen by an integer kind. invoke casts the argument and the captured target to the types that
 * kind expects, then updates views, adapters or view models, or builds and returns a value. The
 * screen-state kinds share one pattern: each state shows its own blocks and hides the rest using
 * visibility 8 (View.GONE) or 0 (View.VISIBLE). A branch that left a block untouched would keep
 * the previous state's content on screen. The other kinds forward booleans, strings or maps to
 * callbacks and view models, map identity documents to typed records, or bind a layout's children.
 * Any kind not listed falls to the final branch.
 */
package app.ui.dispatch2

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.ResultsHeaderBinding
import bindings.SimpleBinding
import bottomsheet.BottomSheetUi
import buttons.ButtonBindings
import buttonstate.ButtonStateRenderer
import app.revolve.button.ButtonEmphasis
import buyback.summary.BuybackSummaryUiState
import cards.CardBinding
import cartstate.CartContent
import app.checkout5.CartEmpty
import cartstate.CartError
import cartstate.CartLoading
import cartstate.CartPartialContent
import cartstate.CartState
import cartstate.CartUnavailable
import cart.ui.setup.CartLayoutChangeListener
import checkoutcard.VisibleCardContent
import checkoutresult.CheckoutResultError
import checkoutresult.CheckoutResultLoading
import checkoutresult.CheckoutResultState
import checkoutresult.CheckoutResultSuccess
import checkoutresult.HiddenCardState
import checkoutresult.VisibleCardState
import clicks.StateClickListener
import definitions.InstanceDefinition
import diagnosisbindings.TipsSectionBinding
import diagnosis.ui.DiagnosisResultUiState
import diagnostics.PermissionState
import diagnostics.TestOutcome
import directsearch.SearchEvent
import entries.KeyedEntry
import errorviews.RetryBlockBinding
import functionality.FunctionalityCallbacks
import functionality.FunctionalityState
import funnel.FunnelViewModels
import app.identity3.DocumentType
import app.identity3.IdentityDocument2
import buyback.identitydocument.IdentityDocumentTypeList
import identitypicker.IdentityPickerDialogState
import identitypreview.IdentityPreviewState
import infoblock.InfoBlockBinder
import injection.InjectedComponent
import listitems.IdentifiedItem
import logging.LogScope
import logmessages.LogMessage
import galvevel.MicrophonePermissionViewModel
import monitoring.MonitoredEvent
import mysales.MySalesContent
import mysales.MySalesEmpty
import mysales.MySalesError
import mysales.MySalesLoading
import mysales.MySalesState
import preferences.PreferencesContent
import preferences.PreferencesError
import preferences.PreferencesLoading
import preferences.PreferencesState
import app.callbacks.PresenterCallbacks
import sensors.SensorToggleTestViewModel
import sheetactions.SheetActionClickListener
import shipitem.ShipItemFunnelUiState
import shipitemproxy.ProxyRequestHandler
import app.mvi.ViewModelOwner
import stepquestion.StepQuestionCallbacks
import stepquestion.StepQuestionState
import textviews.TextViewExtensions
import uiext.KycViewModels
import uiext.ViewShapes
import uikit.UiHelpers
import viewbindings.LinkBlockBinding
import viewbindings.MessageBlockBinding
import viewbindings.MicroTestBinding
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.data.apis.user.model.response.IdentityDocument
import com.jalnerio.data.apis.user.model.response.IdentityDocuments
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.action.RevolveLinkView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.contentdisplay.RevolveTagView
import com.jalnerio.design.system.widget.listitem.ListRowView
import com.jalnerio.design.system.widget.loading.RevolveSpinnerView
import com.jalnerio.design.system.widget.stepper.StepperNavBar
import com.jalnerio.ecommerce.checkout.result.CheckoutResultActivity
import com.jalnerio.ecommerce.checkout.ui.CheckoutActivity
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.mysales.list.ui.BuybackMySalesActivity
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.AudioWaveView
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroPermissionFragment
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment
import com.jalnerio.features.ecommerce.cart.ui.CartFragment
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import com.jalnerio.features.funnel.questions.pages.question.functionality.StepFunctionalityFragment
import com.jalnerio.features.funnel.questions.pages.question.step.StepQuestionStepFragment
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultActivity
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

/**
 * Kinds 2-4, 6, 8, 9, 17-22, 25-28 and the last branch of the R8-merged lambda group
 * DispatchLambda of this package, moved out of it with their bodies unchanged: screen-state
 * observers and callbacks that no file constructs the group with (only kinds 0, 5, 10, 13, 15,
 * 16 and 23 are built, some under lost names), and the first commit's bodies of kinds 5, 10 and 13,
 * written for other versions of those screens. Kept out of the build. Kind 17 is built again (the
 * proximity test screen sets it as its sensor callback); its body here is the first commit's, for
 * another version of the test view model.
 */
class LostDispatchLambda(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
  /**
   * Every kind returns Unit except kind 19, which returns an IdentityDocument2, and kind 22, which
   * returns a MicroTestBinding. An unexpected argument or target type fails with
   * ClassCastException.
   */
  override fun invoke(value: Any?): Any? {
    // Visibility values are written as literals: 8 is View.GONE here and 0 is View.VISIBLE.
    val goneVisibility = 8
    val captured = target
    when (kind) {
      2 -> {
        // Only Success, Error and Loading are expected. Any other subtype reaches the final else
        // and throws NoWhenBranchMatchedException after nothing has been changed.
        val state = value as CheckoutResultState
        val activity = captured as CheckoutResultActivity
        if (state is CheckoutResultSuccess) {
          // On success the error, retry and spinner views are hidden first, so nothing from an
          // earlier Loading or Error emission stays visible under the result.
          val errorRoot = (activity.requireBinding().errorBlock as SimpleBinding).root as LinearLayout
          errorRoot.visibility = goneVisibility
          (activity.requireBinding().retryBlock as RetryBlockBinding).root.visibility = goneVisibility
          (activity.requireBinding().progressBar as RevolveSpinnerView).visibility = goneVisibility

          val footer = activity.requireBinding().infoFooterList
          footer.visibility = 0
          val footerAdapter = activity.footerAdapter
          // The footer items come straight from the state. An empty list therefore leaves the
          // footer visible but empty.
          footerAdapter.submitList(state.footerItems)

          val confirmationBlock = activity.requireBinding().confirmationBlock as MessageBlockBinding
          confirmationBlock.root.visibility = 0
          // SPANNABLE keeps the spans in the confirmation text. The LinkMovementMethod set next
          // makes its links clickable; without it the links would render but not respond.
          confirmationBlock.messageText.setText(state.confirmationText, TextView.BufferType.SPANNABLE)
          confirmationBlock.messageText.movementMethod = LinkMovementMethod.getInstance()

          val infoBlock = activity.requireBinding().infoBlock as LinkBlockBinding
          infoBlock.root.visibility = 0
          infoBlock.messageText.setText(state.infoText, TextView.BufferType.SPANNABLE)
          infoBlock.messageText.movementMethod = LinkMovementMethod.getInstance()
          // The listener captures this state, so the button acts on the success that bound it. A
          // later emission installs its own listener.
          infoBlock.actionButton.setOnClickListener(StateClickListener(18, state))

          val binding = activity.requireBinding()
          val card = state.card
          val visibleCard = binding.visibleCard as ComposeView
          // A VisibleCardState shows the ComposeView and sets its content from the state, and
          // HiddenCardState only hides it. Any other card subtype throws.
          when (card) {
            is VisibleCardState -> {
              visibleCard.visibility = 0
              visibleCard.setContent(
                  h1.a_2(VisibleCardContent(visibleCard, state), true, 177166853))
            }
            HiddenCardState -> visibleCard.visibility = goneVisibility
            else -> throw NoWhenBranchMatchedException()
          }
        } else if (state is CheckoutResultError) {
          // An error hides the confirmation, info, card, footer and spinner views, then shows the
          // tag text and the retry block with its own item list.
          val binding = activity.requireBinding()
          (binding.confirmationBlock as MessageBlockBinding).root.visibility = goneVisibility
          (binding.infoBlock as LinkBlockBinding).root.visibility = goneVisibility
          (binding.visibleCard as ComposeView).visibility = goneVisibility
          binding.infoFooterList.visibility = goneVisibility
          (binding.progressBar as RevolveSpinnerView).visibility = goneVisibility
          val errorBlock = binding.errorBlock as SimpleBinding
          (errorBlock.root as LinearLayout).visibility = 0
          (errorBlock.mainView as RevolveTagView).setText(state.tagText)
          val retryBlock = binding.retryBlock as RetryBlockBinding
          retryBlock.root.visibility = 0
          val errorAdapter = activity.errorAdapter
          errorAdapter.submitList(state.errorItems)
          // The retry listener captures this error state, mirroring the info button in the success
          // branch.
          retryBlock.retryButton.setOnClickListener(StateClickListener(17, state))
        } else if (state is CheckoutResultLoading) {
          // Loading shows only the spinner and hides the other six blocks, so the earlier result
          // is not visible while a reload runs.
          val binding = activity.requireBinding()
          (binding.progressBar as RevolveSpinnerView).visibility = 0
          (binding.confirmationBlock as MessageBlockBinding).root.visibility = goneVisibility
          (binding.infoBlock as LinkBlockBinding).root.visibility = goneVisibility
          (binding.visibleCard as ComposeView).visibility = goneVisibility
          binding.infoFooterList.visibility = goneVisibility
          ((binding.errorBlock as SimpleBinding).root as LinearLayout).visibility = goneVisibility
          (binding.retryBlock as RetryBlockBinding).root.visibility = goneVisibility
        } else {
          throw NoWhenBranchMatchedException()
        }
        return Unit
      }
      3 -> {
        // Only true invokes onAccepted. A false value returns Unit and has no effect.
        val isBackAction = value as Boolean
        if (isBackAction) {
          val dialogState = captured as IdentityPickerDialogState
          dialogState.onAccepted.invoke()
        }
        return Unit
      }
      4 -> {
        val state = value as FunctionalityState
        val fragment = captured as StepFunctionalityFragment
        // The fragment's funnel view model receives step and stepRange before any view is bound.
        val funnelViewModel = FunnelViewModels.requireFunnelViewModel(fragment)
        funnelViewModel.updateProgress(state.step, state.stepRange)

        val binding = fragment.binding
        binding.titleLbl.text = state.title
        binding.subtitleLbl.text = state.subtitle
        // The fragment's adapter receives the state's items as given, so an empty list clears the
        // options shown.
        fragment.adapter.submitList(state.items)

        val next = binding.nextBtn
        ButtonStateRenderer.render(next, state.nextButton, true)
        return Unit
      }
      // The first commit's kind 5: the other version's body (kept as the record).
      5 -> {
        // Only the document list and the modify button are bound. No other view on the preview
        // screen changes with the state.
        val state = value as IdentityPreviewState
        val fragment = captured as BelvoZaPreviewFragment
        fragment.adapter.submitList(state.documentNames)

        val button = fragment.binding.belvoZaInformationModifyButton
        ButtonBindings.bindState(button, state.button)
        return Unit
      }
      // The Boolean is cast but its value is never read. Every emission, true or false, calls
      // onNext.
      6 -> {
        (value as Boolean)
        (captured as FunctionalityCallbacks).onNext.invoke()
        return Unit
      }
      8 -> {
        val ui = value as BottomSheetUi
        val fragment = captured as SimpleBottomSheetDialogFragment
        fragment.bindHeader(ui.header)

        val binding = fragment.requireBinding()
        val descriptionLbl = binding.dialogDescriptionLbl
        val description = ui.description
        descriptionLbl.text = description
        // The description is hidden when it is null or has length 0, so an empty string leaves no
        // blank gap under the header.
        descriptionLbl.visibility = if (description != null && description.length != 0) 0 else 8

        // With padContent the whole content container gets the horizontal padding on both sides;
        // otherwise the actions container gets it further down. Exactly one of the two receives
        // it.
        val padContent = ui.padContent
        if (padContent) {
          val startPadding = fragment.horizontalPadding()
          val endPadding = fragment.horizontalPadding()
          binding.contentContainer.setPadding(startPadding, 0, endPadding, 0)
        }
        // The top padding is the 12dp dimension only when hasTopMargin is set. setPadding also
        // resets start, end and bottom to 0 on the header.
        val topPadding = if (ui.hasTopMargin) fragment.resources.getDimensionPixelSize(design.R.dimen.margin_12dp) else 0
        binding.headerContainer.setPadding(0, topPadding, 0, 0)

        val actionsContainer = binding.actionsContainer
        if (!padContent) {
          actionsContainer.setPadding(fragment.horizontalPadding(), 0, fragment.horizontalPadding(), 0)
        }
        val list = ui.actions
        actionsContainer.visibility = if (list.isNotEmpty()) 0 else goneVisibility
        // Removing all views on every emission stops buttons from an earlier state from piling up
        // next to the new ones.
        actionsContainer.removeAllViews()
        list.forEach { action ->
          val context: Context = fragment.requireContext()
          val label = action.label
          // The style's ordinal picks the view: 0 makes a default button, 1 a SECONDARY button and
          // 2 a link. A higher ordinal throws before anything is added.
          val variant = action.style.ordinal
          val config = action.config
          val added: View = when (variant) {
            0 -> RevolveButtonView(context).apply {
              text = label
              setLoadingState(config.loadingState)
            }
            1 -> RevolveButtonView(context).apply {
              text = label
              type = ButtonEmphasis.SECONDARY
              setLoadingState(config.loadingState)
            }
            2 -> RevolveLinkView(context).apply {
              text = label
            }
            else -> throw NoWhenBranchMatchedException()
          }
          val viewId = config.viewId
          // A viewId of -1 means no id was given, so a fresh one is generated. For example, viewId
          // 42 keeps id 42, while -1 gets View.generateViewId().
          added.id = viewId.takeIf { it != -1 } ?: View.generateViewId()
          // Each listener receives its own action together with the fragment, so one click maps to
          // exactly one action.
          added.setOnClickListener(SheetActionClickListener(action, 2, fragment))
          // The enabled flag is applied after creation and so overrides whatever state the new
          // view starts in.
          added.isEnabled = config.enabled
          actionsContainer.addView(added)
        }
        return Unit
      }
      9 -> {
        val state = value as MySalesState
        val binding = (captured as BuybackMySalesActivity).binding
        // Each block receives content only in its own state and null in every other state. For
        // example, MySalesError binds null into the empty block.
        val emptyState = state as? MySalesEmpty
        val emptyContent = emptyState?.content
        (binding.emptyBlock as RevolveContentBlockView).bind(emptyContent)
        val errorState = state as? MySalesError
        val errorContent = errorState?.content
        (binding.errorBlock as RevolveContentBlockView).bind(errorContent)
        val loadingAnimation = binding.loadingAnimation as LottieAnimationView
        // The animation shows only for Loading and the list only for Content. Empty and Error hide
        // both and leave the content blocks to fill the screen.
        loadingAnimation.visibility = if (state is MySalesLoading) 0 else 8
        val salesRv = binding.salesRv as RecyclerView
        salesRv.visibility = if (state is MySalesContent) 0 else goneVisibility
        return Unit
      }
      // The first commit's kind 10: the other version's body (kept as the record).
      10 -> {
        val state = value as DiagnosisResultUiState
        val activity = captured as DiagnosisResultActivity
        val binding = activity.binding
        // Title and CTA are bound straight from the state on each emission.
        binding.titleLbl.text = state.title
        val cta = binding.cta as RevolveButtonView
        ButtonBindings.bindState(cta, state.cta)
        val resultsTitle = (binding.resultsHeader as ResultsHeaderBinding).titleView as TextView
        val results = state.results
        resultsTitle.text = results.title
        activity.resultsAdapter.submitList(results.items)
        val mrPipTip = binding.mrPipTip as CardBinding
        val tipTitle = mrPipTip.titleView as TextView
        val tip = state.mrPipTip
        tipTitle.text = tip.title
        (mrPipTip.subtitleView as TextView).text = tip.message
        val armImage = mrPipTip.secondaryView as ImageView
        O1_2.D(armImage, tip.armImage)
        val bodyImage = mrPipTip.tertiaryView as ImageView
        O1_2.D(bodyImage, tip.bodyImage)
        val linearLayout = mrPipTip.primaryView as LinearLayout
        ViewShapes.roundCorners(linearLayout, design.R.dimen.card_radius)
        // There are six animators: an intro, a bounce and a settle for each of the two tip images.
        val list = ArrayList<Animator>()
        list.add(UiHelpers.introAnimator(bodyImage))
        list.add(UiHelpers.introAnimator(armImage))
        list.add(UiHelpers.bounceAnimator(bodyImage))
        list.add(UiHelpers.bounceAnimator(armImage))
        list.add(UiHelpers.settleAnimator(bodyImage))
        list.add(UiHelpers.settleAnimator(armImage))
        // One DecelerateInterpolator set on the AnimatorSet applies to all six animators.
        // playTogether starts them together, and start runs on every emission, so the animation
        // replays whenever a new state arrives.
        val set = AnimatorSet()
        set.interpolator = DecelerateInterpolator()
        set.playTogether(list)
        set.start()
        val repairCard = binding.repairCard as CardBinding
        val repairRoot = repairCard.root as ConstraintLayout
        val howToRepair = state.howToRepair
        // The repair card is hidden when howToRepair is null, and its fields are bound only when
        // it is present, so a null never reaches the title, tag or button.
        repairRoot.visibility = if (howToRepair != null) 0 else goneVisibility
        if (howToRepair != null) {
          (repairCard.titleView as TextView).text = howToRepair.title
          (repairCard.subtitleView as RevolveTagView).setText(howToRepair.tag)
          val repairButton = repairCard.primaryView as RevolveButtonView
          ButtonBindings.bindState(repairButton, howToRepair.button)
          (repairCard.secondaryView as TextView).text = howToRepair.description
          (repairCard.tertiaryView as TextView).text = howToRepair.caption
          ViewShapes.roundCorners(repairRoot, design.R.dimen.card_radius)
        }
        val tipsTitle = (binding.tipsSection as TipsSectionBinding).titleLbl
        val tips = state.tips
        tipsTitle.text = tips.title
        // The tips adapter receives the state's tips items as a whole list on every emission.
        activity.tipsAdapter.submitList(tips.items)
        return Unit
      }
      // The first commit's kind 13: the other version's body (kept as the record).
      13 -> {
        val state = value as CartState
        val fragment = captured as CartFragment
        // Loading shows the skeleton. Every other state first attaches the content adapter to the
        // skeleton and then hides it.
        val isLoading = state is CartLoading
        if (isLoading) {
          fragment.skeleton.show()
        } else {
          val skeleton = fragment.skeleton
          skeleton.adapter = fragment.contentAdapter
          skeleton.hide()
        }

        val recyclerView = fragment.requireBinding().recyclerView
        // The list is visible unless the cart is loading or unavailable. For example, CartError
        // still leaves it visible alongside the error block.
        recyclerView.visibility = if (!isLoading && state !is CartUnavailable) 0 else 8
        val cartBinding = fragment.requireBinding()
        val errorState = state as? CartError
        val errorContent = errorState?.content
        // The error block receives content only for CartError and null for every other state.
        cartBinding.errorBlock.bind(errorContent)

        fragment.requireBinding()
        val isEmptyCart = state is CartEmpty
        if (isEmptyCart) {
          val emptyBinding = fragment.requireBinding()
          val emptyAction = (state as CartEmpty).emptyAction
          // The empty view's button is bound with the action carried by this CartEmpty state.
          emptyBinding.cartEmpty.setOnButtonClick(emptyAction)
        } else if (state is CartContent) {
          val root = fragment.requireBinding().root
          // Adapters are fed only when the root has been laid out and no new layout is pending.
          // Otherwise the state goes to a CartLayoutChangeListener, with 0 here for full content
          // and 1 for partial content.
          if (root.isLaidOut && !root.isLayoutRequested) {
            val itemsAdapter = fragment.itemsAdapter()
            itemsAdapter.submitList(state.items)
            // listOfNotNull turns a null summary, header or recommendations into an empty list,
            // while offers and extras are always wrapped as a single item.
            fragment.summaryAdapter().submitList(listOfNotNull(state.summary))
            fragment.bottomAdapter().submitList(state.bottomItems)
            fragment.headerAdapter().submitList(listOfNotNull(state.header))
            fragment.offersAdapter().submitList(listOf(state.offers))
            fragment.recommendationsAdapter().submitList(listOfNotNull(state.recommendations))
            fragment.extrasAdapter().submitList(listOf(state.extras))
          } else {
            root.addOnLayoutChangeListener(CartLayoutChangeListener(fragment, 0, state))
          }
        } else if (state is CartPartialContent) {
          val root = fragment.requireBinding().root
          if (root.isLaidOut && !root.isLayoutRequested) {
            val headerAdapter = fragment.headerAdapter()
            headerAdapter.submitList(listOfNotNull(state.header))
            val itemsAdapter = fragment.itemsAdapter()
            val items = state.items
            // Partial content treats null items as an empty list and submits empty lists to
            // summary, offers, recommendations and extras, so content from an earlier full state
            // is cleared.
            itemsAdapter.submitList(items ?: emptyList())
            fragment.summaryAdapter().submitList(emptyList())
            fragment.bottomAdapter().submitList(state.bottomItems)
            fragment.offersAdapter().submitList(emptyList())
            fragment.recommendationsAdapter().submitList(emptyList())
            fragment.extrasAdapter().submitList(emptyList())
          } else {
            root.addOnLayoutChangeListener(CartLayoutChangeListener(fragment, 1, state))
          }
        }

        val cartEmpty = fragment.requireBinding().cartEmpty
        // The empty view is visible only for CartEmpty.
        cartEmpty.visibility = if (isEmptyCart) 0 else goneVisibility

        // The flag is true for every state except CartEmpty and is passed to the action bar's o. A
        // null action bar skips the call.
        val showHomeAsUp = !isEmptyCart
        val activity = fragment.requireActivity() as BaseActivity
        val supportActionBar = activity.supportActionBar
        supportActionBar?.o(showHomeAsUp)
        return Unit
      }
      17 -> {
        // false marks the off state as seen and true marks the on state. Repeating a value that
        // was already seen changes nothing.
        val booleanValue = value as Boolean
        val testViewModel = captured as SensorToggleTestViewModel
        if (!booleanValue) {
          testViewModel.offStateSeen = true
        } else {
          testViewModel.onStateSeen = true
        }
        // Both sensor states have been observed: the test passes.
        if (testViewModel.offStateSeen && testViewModel.onStateSeen) {
          // The callback is cleared before emitting, so no further readings are delivered through
          // it. For example, readings true, true, false complete the test once, on the third
          // reading, with SUCCESS.
          testViewModel.sensorListener.callback = null
          testViewModel.completionSignal.emit(true)
          testViewModel.completeTest(outcome = TestOutcome.SUCCESS)
        }
        return Unit
      }
      18 -> {
        val state = value as StepQuestionState
        val fragment = captured as StepQuestionStepFragment
        val binding = fragment.binding
        val questionStepDescription = binding.questionStepDescription
        // The description is passed as it is to setOptionalText, which receives the view and the
        // state's value.
        TextViewExtensions.setOptionalText(questionStepDescription, state.description)

        val next = binding.nextBtn
        ButtonStateRenderer.render(next, state.nextButton, true)

        // The progress bar is hidden as soon as any state arrives and is never shown again here.
        binding.progressBar.visibility = 8
        val vCenter = binding.infoBlock
        val infoBlockState = state.infoBlock
        // The info block is visible only when the state carries infoBlock data, yet it is bound in
        // both cases, including with null.
        vCenter.visibility = if (infoBlockState != null) 0 else goneVisibility
        InfoBlockBinder.bind(vCenter, infoBlockState)

        val funnelViewModel = FunnelViewModels.requireFunnelViewModel(fragment)
        // Progress goes to the funnel view model after the views are bound, which is the reverse
        // of the order used by kind 4.
        funnelViewModel.updateProgress(state.step, state.stepRange)
        val answers = state.answers
        // The answers replace the adapter's list as a whole.
        fragment.adapter.submitList(answers)
        return Unit
      }
      19 -> {
        val document = value as IdentityDocument
        val name = document.name
        val documents = captured as IdentityDocuments
        // The document is compared by equality against each slot in a fixed order, and the first
        // match decides the type. If one document equals both idCard and idCardBack, it becomes
        // ID_CARD. No match throws IllegalStateException.
        val type: DocumentType = when {
          document == documents.idCard -> DocumentType.ID_CARD
          document == documents.idCardBack -> DocumentType.ID_CARD_BACK
          document == documents.idCardFront -> DocumentType.ID_CARD_FRONT
          document == documents.passport -> DocumentType.PASSPORT
          document == documents.drivingLicenseBack -> DocumentType.DRIVING_LICENSE_BACK
          document == documents.drivingLicenseFront -> DocumentType.DRIVING_LICENSE_FRONT
          else -> throw IllegalStateException("Unknown document type for $document")
        }
        val url = document.url
        // The name and url are copied from the incoming document, so only the type comes from the
        // matching step.
        return IdentityDocument2(type, name, url)
      }
      20 -> {
        val callbacks = value as PresenterCallbacks
        val owner = captured as ViewModelOwner
        // A new ProxyRequestHandler built from the captured owner and null replaces whatever block
        // the callbacks held before.
        val handler = ProxyRequestHandler(owner, null)
        callbacks.block = handler
        return Unit
      }
      21 -> {
        @Suppress("UNCHECKED_CAST")
        val map = value as Map<String, Boolean>
        // The map is passed unchanged, together with the captured fragment's viewModel, to
        // V1_2.y0.
        V1_2.y0(
            (captured as MicroPermissionFragment).viewModel,
            map,
        )
        return Unit
      }
      22 -> {
        // The View argument is cast but not read. The children are looked up from the fragment's
        // layout instead.
        val view = value as View
        // Binds the micro test layout, failing on the first missing child view.
        val microTestLayout = audiotest.R.id.microTestLayout
        val layoutView = com.bumptech.glide.d_2.F(captured as MicroTestFragment, microTestLayout)
        // actionBtn holds the id of each child as it is looked up, so when a lookup yields null
        // the variable still names the missing child. For example, a null negativeBtn leaves it at
        // negativeBtn's id.
        var actionBtn = audiotest.R.id.actionBtn
        val button = i5.e_2.k(layoutView, actionBtn) as FloatingActionButton?
        if (button != null) {
          actionBtn = audiotest.R.id.diagnosticAnim
          val diagnosticAnim = i5.e_2.k(layoutView, actionBtn) as AudioWaveView?
          if (diagnosticAnim != null) {
            // The layout root is cast to ConstraintLayout only after the first two children are
            // found, and it becomes the binding's root.
            val layout = layoutView as ConstraintLayout
            actionBtn = audiotest.R.id.negativeBtn
            val negativeBtn = i5.e_2.k(layoutView, actionBtn) as RevolveButtonView?
            if (negativeBtn != null) {
              actionBtn = audiotest.R.id.positiveBtn
              val positiveBtn = i5.e_2.k(layoutView, actionBtn) as RevolveButtonView?
              if (positiveBtn != null) {
                actionBtn = audiotest.R.id.titleLbl
                val titleLbl = i5.e_2.k(layoutView, actionBtn) as TextView?
                if (titleLbl != null) {
                  // All five children are non-null at this point, so the binding receives them in
                  // the constructor's order after the root.
                  return MicroTestBinding(
                      layout,
                      button,
                      diagnosticAnim,
                      negativeBtn,
                      positiveBtn,
                      titleLbl,
                  )
                }
              }
            }
          }
        }
        // The message ends with the resource name of the id that failed, resolved through the
        // layout's resources.
        val s = "Missing required view with ID: "
            .plus(layoutView.resources.getResourceName(actionBtn))
        // A missing child ends in NullPointerException rather than a partly filled binding.
        throw NullPointerException(s)
      }
      25 -> {
        val isBackAction = value as Boolean
        // As in kind 3, only true invokes onAccepted on the captured callbacks, and false is
        // ignored.
        if (isBackAction) {
          val callbacks = captured as StepQuestionCallbacks
          callbacks.onAccepted.invoke()
        }
        return Unit
      }
      26 -> {
        val state = value as BuybackSummaryUiState
        val fragment = captured as BuybackSummaryFragment
        val content = fragment.binding.content
        val listener = KycViewModels.requireKycViewModel(fragment)
        // The KYC view model is given the state's step before the summary content is bound.
        listener.showStep(state.step)
        content.titleLbl.text = state.title
        content.descriptionLbl.text = state.description
        val validateBtn = content.validateBtn as RevolveButtonView
        val validateButton = state.validateButton
        validateBtn.isEnabled = validateButton.enabled
        validateBtn.setLoadingState(validateButton.loading)
        val onClick = validateButton.onClick
        // The click listener wraps this state's onClick, so each emission replaces the previous
        // handler.
        validateBtn.setOnClickListener { onClick.invoke() }
        val informationRow = content.informationRow as ListRowView
        val rows = state.rows
        // Each of the three rows is set from its own model in the state's rows, with no null check
        // here.
        informationRow.setRow(rows.information.model)
        val shippingModeRow = content.shippingModeRow as ListRowView
        shippingModeRow.setRow(rows.shippingMode.model)
        val bankIdRow = content.bankIdRow as ListRowView
        bankIdRow.setRow(rows.bankId.model)
        return Unit
      }
      27 -> {
        val booleanValue = value as Boolean
        val viewModel = captured as MicrophonePermissionViewModel
        // true marks the tracker GRANTED and starts the test session. false marks it denied and
        // completes the test with ABORTED, so the test either runs or ends and never waits.
        if (booleanValue) {
          val permissionTracker = viewModel.permissionTracker
          permissionTracker.state = PermissionState.GRANTED
          UiHelpers.start(viewModel.test.session)
        } else {
          viewModel.permissionTracker.markDenied()
          val outcome = TestOutcome.ABORTED
          viewModel.test.completeTest(outcome = outcome)
        }
        return Unit
      }
      28 -> {
        val s = value as String
        val supportActionBar = (captured as CheckoutActivity).getSupportActionBar()
        // The string is passed to the action bar's q. When there is no support action bar the call
        // is skipped.
        supportActionBar?.q(s)
        return Unit
      }
      else -> {
        // Every kind not matched above lands here, so the value must be a String and the target a
        // CheckoutRecapFragment.
        val s = value as String
        val viewModel = (captured as CheckoutRecapFragment).viewModel
        // Each text change is forwarded at once to the recap view model. No filtering or
        // debouncing happens here.
        viewModel.onTextChanged(s)
        return Unit
      }
    }
  }
}

