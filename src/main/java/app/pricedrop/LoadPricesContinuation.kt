/*
 * Fetches availability for the selected model, grade and special offer type, then publishes one of
 * three UI states chosen by the result's type. An InStock result maps the colour, storage and
 * grade options, records the price and the first grade as the current selection, and builds an
 * alert state with full product details. An OutOfStock result clears the stored price and builds
 * an alert state with no subtitle, price, discount or grades. A DefaultCodec result publishes an
 * Error state instead.
 */
package app.pricedrop

import app.actions.ViewModelActions
import app.errors.buildErrorParams
import app.pricedrop.mapping.buildAlertState
import app.pricedrop.mapping.mapVariants
import app.sink.DefaultCodec
import app.sink.InStock
import app.sink.OutOfStock

/**
 * Loads the variants, grades and price of the selected product and publishes the matching UI state.
 */
internal suspend fun MelroDexViewModel.loadPrices() {
  val result = melroDexPage.loadAvailability(
      selectedModel,
      selectedGrade,
      params.specialOfferType,
      )

  when (result) {
    is InStock -> {
      val colors = mapVariants(result.variants.colors)
      val storages = mapVariants(result.variants.storages)
      // Kept on the view model so refreshPrices can send it with the alert request.
      selectedPrice = result.price
      // Each grade's state value becomes the gradeId that the selection stores.
      val grades = result.grades.map { MelroDexGradeUI(it.label, it.state) }
      // first() throws if the result has no grades; otherwise the first grade replaces whatever
      // selectedGrade held when the request was sent.
      selectedGrade = grades.first().gradeId
      uiState.setValue(
          buildAlertState(
              PriceDropProductInfo(
                  productModel = params.productModel,
                  productSubtitle = params.productSubtitle,
                  productPrice = selectedPrice,
                  productDiscount = result.discount,
                  productPhoto = params.productImage,
                  colors = colors,
                  storages = storages,
                  grades = grades,
                  ),
              ),
          )
    }

    is DefaultCodec -> {
      uiState.setValue(
          Error(
              buildErrorParams(
                  resources,
                  1,
                  ViewModelActions(29, this),
                  ),
              ),
          )
    }

    is OutOfStock -> {
      val colors = mapVariants(result.variants.colors)
      val storages = mapVariants(result.variants.storages)
      // With the price cleared, refreshPrices returns right after its tracking event, so no alert
      // is requested for an out-of-stock product.
      selectedPrice = null
      uiState.setValue(
          buildAlertState(
              PriceDropProductInfo(
                  productModel = params.productModel,
                  productSubtitle = null,
                  productPrice = null,
                  productDiscount = null,
                  productPhoto = params.productImage,
                  colors = colors,
                  storages = storages,
                  grades = emptyList(),
                  ),
              ),
          )
    }
  }
}
