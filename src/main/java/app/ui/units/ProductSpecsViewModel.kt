/*
 * Loads one product's specifications on a background coroutine as soon as the view model is built,
 * and turns the result into an ordered list of screen blocks. Specification types with ordinal 0
 * to 2 go into a single header block. All other types become list rows, and an optional box
 * describes the items provided with the product. Before the load finishes, an empty state is
 * published. A failed load publishes an error block whose retry action runs the same fetch again.
 * Screen-view analytics come from the fixed `screenEvent` parameters, which the base class tracks.
 */
package app.ui.units

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import kotlinx.coroutines.Dispatchers // the lost app.coroutines.AppDispatchers.io is kotlinx's IO dispatcher
import app.content.BoxContent
import app.content.BoxContentItem
import app.content.Content
import app.content.EmptyState
import app.content.Error
import app.content.Header
import app.content.HeaderItem
import app.content.Item
import app.params.AnalyticsParameter
import app.analytics.events3.ScreenEventParams
import app.favourites.SessionStore
import app.favourites.GetSelectableCountryAndStatesUseCase as SpecificationsError // SpecificationsLoader's failed load
import app.media3.VelveRixDialogCompanion // its errorState is the lost RevolveContentBlockView.createErrorBlock, as the product page uses it
import app.favourites.SpecificationsSuccess
import app.recommendations.ProductIdParams2
import app.ui.state3.ActionUiState
import app.ui.state3.TextStyle
import app.util.ext.setLiveDataValue
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch

/**
 * Takes the product id from `params` only once, during `init`; retries reuse that id through the
 * closure in `fetchSpecifications`.
 */
internal class ProductSpecsViewModel(
        params: ProductIdParams2,
        private val getProductSpecifications: SessionStore,
        override val analytics: AnalyticsRouter,
        private val res: Resources,
) : ScreenEventViewModel() {

  val events = MutableLiveData<Any>()
  /**
   * Typed `Any` so one holder can carry the empty, content and error states; it is exposed to the
   * base class through `getStore`.
   */
  val uiState = MutableLiveData<Any>()

  /**
   * Two parameters, screen name and screen category, built once per view model and returned
   * unchanged by `getScreenEvent`.
   */
  val screenEvent = ScreenEventParams(
          listOf(
                  AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT_SPECS.value),
                  AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
          )
  )

  init {
    val productId = params.productId

    // The empty state is published first so the screen has a state while the asynchronous load
    // below is still running.
    setLiveDataValue(this, this, EmptyState.instance)

    fetchSpecifications(productId)
  }

  /**
   * Runs in `viewModelScope` on the IO dispatcher, so the load is cancelled when the view model is
   * cleared. A response that is neither a success nor an error matches no branch and publishes
   * nothing.
   */
  private fun fetchSpecifications(productId: String) {
    viewModelScope.launch(Dispatchers.IO) {

      when (val response = getProductSpecifications.loadSpecifications(productId)) {
        is SpecificationsSuccess -> {

          val headerBlockItems = mutableListOf<HeaderItem>()
          val specificationItems = mutableListOf<Item>()

          // Each value list is joined with ", ", so ["a", "b"] shows as "a, b" and an empty list
          // shows as an empty string.
          response.specifications.specifications.forEach { specification ->
            val value = specification.value.joinToString(separator = ", ")

            // The first three dimensions go to the header block
            when (specification.type.ordinal) {
              // The split is by enum ordinal, not by position: specifications with ordinals 3, 0,
              // 1 in that order give a header of the second and third and one row for the first.
              // Input order is kept within each list.
              0, 1, 2 -> headerBlockItems += HeaderItem(
                      title = specification.label,
                      value = value
              )
              else -> specificationItems += Item(
                      ListItemUiState(
                              specification.label,
                              endBlock = ActionUiState(
                                      text = value,
                                      textStyle = TextStyle.REGULAR
                              )
                      )
              )
            }
          }

          // Null when nothing is provided with the product, in which case no box is added.
          // `additionalInfo` is joined with newlines, or stays null.
          val boxContent = response.specifications.providedWithProduct?.let { providedWithProduct ->
            BoxContent(
                    description = providedWithProduct.texts.joinToString(
                            separator = "\n"
                    ),
                    // DeviceSizeResolver.resolveSize is the lost ProvidedItemIcons.iconRes (an item's icon).
                    item1 = providedWithProduct.items.firstOrNull()?.let { item ->
                      BoxContentItem(
                              icon = DeviceSizeResolver.resolveSize(item.type),
                              text = item.text
                      )
                    },
                    item2 = if (providedWithProduct.items.size >= 2) {
                      // At most two items are shown; any items after the second are ignored.
                      BoxContentItem(
                              icon = DeviceSizeResolver.resolveSize(providedWithProduct.items[1].type),
                              text = providedWithProduct.items[1].text
                      )
                    } else null,
                    additionalInfo = response.specifications.additionalInfo?.joinToString(separator = "\n")
            )
          }

          // With header items, the order is header, rows, then the box; without them the rows are
          // followed by the box. Null blocks are filtered out.
          val content = Content(
                  specifications = ArrayList(if (headerBlockItems.isNotEmpty()) {
                    listOf(Header(items = headerBlockItems)) + specificationItems + boxContent
                  } else {
                    specificationItems + boxContent
                  }.filterNotNull())
          )

          // Success output goes through the same publishing call `init` used for the empty state.
          setLiveDataValue(this@ProductSpecsViewModel, this@ProductSpecsViewModel, content)
        }
        is SpecificationsError -> {
          // Retry calls `fetchSpecifications` again with the same id, so each tap starts a new
          // coroutine. There is no limit on retries, and each failure publishes a fresh error
          // block.
          val errorBlock = VelveRixDialogCompanion.errorState(res, 0) {
            fetchSpecifications(productId)
          }
          setLiveDataValue(this@ProductSpecsViewModel, this@ProductSpecsViewModel, Error(errorBlock))
        }
      }
    }
  }

  override fun getStore(): LiveData<Any> = uiState

  override fun getScreenEvent(): ScreenViewEvent = screenEvent
}
