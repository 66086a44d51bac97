/*
 * Turns the favourite listener's product stream into LiveData. It takes the category id from the
 * optional product detail's grade state and passes it with the product id and origin.
 */
package app.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

class FavoriteProductStateProvider(
    private val getExistingFavoriteProductUseCase: FavoriteListener
) : BaseViewModel {
    var active: Boolean = true

    fun observeFavorite(productId: String, productDetail: EnabledAvailability?, origin: Int?): LiveData<Any> {
        // A null detail or grade gives a null category id, which is still passed to the listener.
        val categoryId = productDetail?.getGrade()?.state

        return getExistingFavoriteProductUseCase.observeFavoriteProduct(categoryId, productId, origin)
            .asLiveData()
    }
}
