/*
 * Runs one of several screen and view-model actions chosen by id, casting first, second and third
 * in each branch to the objects that action needs. Most branches update view-model state or
 * analytics and launch coroutines on the view model's scope. Each returns Unit, except id 1, which
 * returns the setter's result, and id 7, which returns a new ScopedLogger. Id 0, id 6 and any id
 * above 11 throw IllegalArgumentException.
 */
package app.braze.deferred

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenViewEvent
import app.analytics.events4.LandingPageScreenEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.RecommendationPlacement
import app.analytics8.ScreenName
import app.care.navigation.CustomerRequestJoinAlreadyOpened
import app.cart.event.CartProductEvent
import app.checkout5.CartLoadingState
import app.checkout5.CartViewModel
import app.favorites2.CardComposables
import app.favorites2.ProductDetailViewModel
import app.flow.emitEvent
import app.funnel.destinations.NextParam
import app.imagecapture.TaskWrapper
import app.navigation.navigateWithDefaults
import app.order.UserOrderLineDetails
import app.order.line.toDisplayString
import app.orders.MyOrdersCareScreen
import app.params.AnalyticsParameter
import app.bellatix.PartnerPromoCode
import app.bellatix.SpecialOfferType
import app.payment.flow2.OrderDetailsViewModel
import app.checkout.viewmodel.ProductCustomizationViewModel
import app.promo2.SearchProductModel
import app.promotion.ServiceOfferCardSeenScreenEvent
import app.review.content.ListingSummaryContent
import app.review.content.ProductContent
import app.review.content.ReviewSummaryContent
import app.screen.base.ErrorViewModel
import app.shop.search.SearchViewModel
import app.state7.IdentityVerificationChoice
import app.tracking.trackScreen
import app.ui.feedback.BmToastData
import app.viewstate.updateState
import buyback.categories.CategoryQuestionViewModel
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionKey
import buyback2.BuybackQuestionOption
import cart2.CartBestVariant
import cart2.CartItem
import com.jalnerio.design.system.widget.stepper.StepperNavBar
import com.jalnerio.features.base.BaseActivity
import comparison.state.ComparisonScreenUIState
import graph.RepositoryGraph
import graph.context.ContextGraph
import insurance.model.Insurance
import insurance.offer.InsuranceOfferViewModel
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.core.ScopedLogger
import androidx.fragment.app.h0
import androidx.lifecycle.g0_2
import app.analytics.screen.sendScreenEvent

/**
 * The kinds of the R8 lambda group DeferredAction that no file creates (app deferred actions), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostDeferredAction(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val id: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (id) {
    // Id 0 (the Braze SDK's own geofence log lambda) lives in the kept-out library part
    // (outside the build) and no app code creates it.
    0 -> throw IllegalArgumentException("Unknown action id $id")


    // The back handler is set only when first.H() returns more than zero; otherwise the button
    // handler is cleared with null.
    1 -> (second as StepperNavBar).setOnNavigationButtonClicked(
      if ((first as h0).H() > 0) (third as BaseActivity).onBackPressedDispatcher::onBackPressed else null
    )


    // Stores the answer, then emits NextParam only if the questionnaire's last question already
    // has a selection. An earlier answer therefore moves on only once the last question is
    // answered, and an empty questionnaire emits nothing.
    2 -> (first as CategoryQuestionViewModel).run {
      val option = third as BuybackQuestionOption
      val question = second as BuybackQuestion
      selectionsById[question] = option
      params.questionnaire.questions.lastOrNull()?.let { lastQuestion ->
        selectionsById[lastQuestion]?.let { navigationEvents.emitEvent(NextParam(lastQuestion, it)) }
      }
      Unit
    }


    // Tracks that the partner's service-offer card was seen, tagged with the product id and the
    // partner's name.
    3 -> (first as ProductDetailViewModel).run {
      val variantId = (second as ProductContent).product.id
      (third as PartnerPromoCode).partner.let {
        trackEvent(this, it.name, ServiceOfferCardSeenScreenEvent(variantId, it))
      }
      Unit
    }


    4 -> (first as ErrorViewModel).run {
      val question = second as BuybackQuestion
      val option = third as BuybackQuestionOption
      // Only a changed answer is stored and submitted
      if (answers[BuybackQuestionKey(question.id)]?.id != option.id) {
        answers[BuybackQuestionKey(question.id)] = option
        updateState(this, CardComposables.buildViewState(this, false, true, 7))
        viewModelScope.launch(dispatcher) { saveAnswer(question, option) }
      }
      Unit
    }


    5 -> (first as SearchViewModel).run {
      trackScreen(LandingPageScreenEvent)
      val products = second as List<SearchProductModel>
      val clearedUIState = third as ComparisonScreenUIState
      // The first and last products are the two sides of the comparison. With one product both
      // sides are the same, and an empty list throws NoSuchElementException.
      val leftProduct = products.first()
      val rightProduct = products.last()
      // Each property carries a two-item list, left product first. Currency is sent as its symbol,
      // and Currency.getInstance throws if a currencyCode is not a valid ISO 4217 code.
      publishScreenEvent(
        ScreenViewEvent(
          arrayListOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.LANDING_PAGE.getValue()),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.COMPARISON_RESULT.getValue()),
            AnalyticsParameter(AnalyticsProperty.PRODUCT_BRAND, listOf(leftProduct.brand, rightProduct.brand)),
            AnalyticsParameter(AnalyticsProperty.PRODUCT_CATEGORY, listOf(leftProduct.category, rightProduct.category)),
            AnalyticsParameter(AnalyticsProperty.PRODUCT_ID, listOf(leftProduct.id, rightProduct.id)),
            AnalyticsParameter(AnalyticsProperty.PRODUCT_MODEL, listOf(
              leftProduct.model, rightProduct.model
            )),
            AnalyticsParameter(AnalyticsProperty.PRODUCT_PRICE, listOf(
              leftProduct.price.amount.toString(),
              rightProduct.price.amount.toString(),
            )),
            AnalyticsParameter(AnalyticsProperty.PRODUCT_CURRENCY, listOf(
              Currency.getInstance(leftProduct.price.currencyCode).symbol.toString(),
              Currency.getInstance(rightProduct.price.currencyCode).symbol.toString(),
            )),
          ),
        ),
      )
      // The cleared comparison state is pushed only after the screen events have been sent.
      clearTrigger.value = clearedUIState
      Unit
    }


    7 -> {
      val repositoryGraph = second as RepositoryGraph
      val contextGraph = third as ContextGraph
      // Builds a warning-level logger on a main-thread scope with a SupervisorJob, so one failing
      // child coroutine does not cancel the others.
      ScopedLogger(
        LogLevel.WARN,
        CoroutineScope(Dispatchers.Main + SupervisorJob()),
        repositoryGraph.logRepository,
        contextGraph,
      )
    }


    8 -> (first as ProductCustomizationViewModel).run {
      // The cast through ReviewSummaryContent requires second to be both types. isChecked comes
      // from d() on third and may be null; it is passed to updateFavorite unchanged.
      val review = (second as ReviewSummaryContent) as ListingSummaryContent
      val favoriteId = review.productId
      val isChecked = (third as g0_2<*>).d() as Boolean?
      val listing = review.listing
      viewModelScope.launch(dispatcher) {
        updateFavorite(isChecked, favoriteId, listing)
      }
      Unit
    }


    9 -> (third as MutableState<IdentityVerificationChoice>).run {
      // The state is updated first and the callback is then called with the same choice, so the
      // callback already sees the new value stored.
      value = first as IdentityVerificationChoice
      (second as Function1<IdentityVerificationChoice, Unit>)(first as IdentityVerificationChoice)
      Unit
    }


    10 -> (first as CartViewModel).run {
      val nextQuantity = (third as CartBestVariant).quantity
      val currentProduct = second as CartItem
      // The product event is sent only when cartScreenEvent is set, with placement fixed to
      // OUT_OF_STOCK and several fields sent as null. The quantity sync is launched either way.
      cartScreenEvent?.let { event ->
        sendScreenEvent(
          event = CartProductEvent(
            cartScreenEvent = event,
            listingId = currentProduct.listingId,
            productId = currentProduct.productId,
            name = currentProduct.name,
            model = currentProduct.model,
            color = currentProduct.color,
            category = currentProduct.category,
            brand = currentProduct.brand,
            storage = null,
            grade = currentProduct.grade,
            imageUrl = currentProduct.imageUrl,
            priceCurrency = currentProduct.price,
            priceAmount = null,
            listingImage = null,
            recommendation = null,
            specialOffer = SpecialOfferType(currentProduct.offerType),
            merchantId = currentProduct.merchant.id,
            placement = RecommendationPlacement.OUT_OF_STOCK,
          ),
        )
      }
      viewModelScope.launch {
        syncQuantity(currentProduct, nextQuantity)
      }
      Unit
    }


    11 -> (first as CartViewModel).run {
      val viewState = CartLoadingState
      val popupData = second as BmToastData
      val callback = third as Function1<Any?, Unit>
      // The loading state is set before the toast coroutine is launched, so it shows at once; the
      // toast and its callback run later, inside the coroutine.
      updateState(this, viewState)
      viewModelScope.launch {
        showToast(popupData, callback)
      }
      Unit
    }


        else -> throw IllegalArgumentException("Unknown kind $id")
  }
}

