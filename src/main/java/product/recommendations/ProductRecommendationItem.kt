/*
 * Holds the display data for one product recommendation card, with value equality written out by
 * hand. There are two comparisons. equals and hashCode cover all twelve properties, including the
 * click lambda and isPriceBlue. areContentsSame leaves out both of these, so two items rebuilt
 * with new lambdas still count as the same content.
 */
package product.recommendations

import app.bellatix.ReviewRating
import app.price.PriceFormatter
import app.util3.RevolveButtonViewState as CartButtonViewState

internal class ProductRecommendationItem(
  public val `id`: String,
  public val model: CharSequence,
  public val imageUrl: String,
  public val price: PriceFormatter,
  public val `onClick`: () -> Unit,
  public val `subtitles`: String?,
  public val isStartingPriceLblVisible: Boolean,
  public val addToCartBtnState: CartButtonViewState?,
  public val startingFromLabel: String,
  public val strikePrice: String?,
  public val reviewRating: ReviewRating?,
  public val isPriceBlue: Boolean,
) {
  /**
   * Checks id first, so items with different ids return false before other fields are read. Items
   * that differ only in onClick or isPriceBlue return true.
   */
  public fun areContentsSame(newItem: ProductRecommendationItem): Boolean = (id == newItem.id &&
      model == newItem.model && imageUrl == newItem.imageUrl && price == newItem.price && subtitles
      == newItem.subtitles && isStartingPriceLblVisible == newItem.isStartingPriceLblVisible &&
      addToCartBtnState == newItem.addToCartBtnState && startingFromLabel ==
      newItem.startingFromLabel && strikePrice == newItem.strikePrice && reviewRating ==
      newItem.reviewRating)
  /**
   * onClick is compared with ==, so two separately created lambdas make the items unequal here
   * even when areContentsSame returns true for them.
   */
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    val item = other as? ProductRecommendationItem ?: return false
    return this.`id` == item.`id`
    && this.model == item.model
    && this.imageUrl == item.imageUrl
    && this.price == item.price
    && this.`onClick` == item.`onClick`
    && this.`subtitles` == item.`subtitles`
    && this.isStartingPriceLblVisible == item.isStartingPriceLblVisible
    && this.addToCartBtnState == item.addToCartBtnState
    && this.startingFromLabel == item.startingFromLabel
    && this.strikePrice == item.strikePrice
    && this.reviewRating == item.reviewRating
    && this.isPriceBlue == item.isPriceBlue
  }
  /**
   * Folds the same twelve properties as equals, in the same order, each step as result = 31 *
   * result + fieldHash, with a null counting as 0, so equal items hash alike. For example, with id
   * hash 1 and model hash 2 the running value becomes 31 * 1 + 2 = 33. Int overflow simply wraps.
   */
  public override fun hashCode(): Int {
    var result: Int = id.hashCode()
    result = 31 * result + model.hashCode()
    result = 31 * result + imageUrl.hashCode()
    result = 31 * result + price.hashCode()
    result = 31 * result + `onClick`.hashCode()
    result = 31 * result + (`subtitles`?.hashCode() ?: 0)
    result = 31 * result + isStartingPriceLblVisible.hashCode()
    result = 31 * result + (addToCartBtnState?.hashCode() ?: 0)
    result = 31 * result + startingFromLabel.hashCode()
    result = 31 * result + (strikePrice?.hashCode() ?: 0)
    result = 31 * result + (reviewRating?.hashCode() ?: 0)
    result = 31 * result + isPriceBlue.hashCode()
    return result
  }
  /**
   * Joins every property in declaration order, and a null field prints as "null".
   */
  public override fun toString(): String = "ProductRecommendationItem(id=" + id + ", model=" +
      model + ", imageUrl=" + imageUrl + ", price=" + price + ", onClick=" + `onClick` +
      ", subtitles=" + `subtitles` + ", isStartingPriceLblVisible=" + isStartingPriceLblVisible +
      ", addToCartBtnState=" + addToCartBtnState + ", startingFromLabel=" + startingFromLabel +
      ", strikePrice=" + strikePrice + ", reviewRating=" + reviewRating + ", isPriceBlue=" +
      isPriceBlue + ")"
}
