/*
 * Adapts CartRepository to CatalogCallback: invoking it forwards the option list to updateDorveTia
 * and returns that Result unchanged.
 */
package app.catalog

import app.brademex.UpdateOptionParam
import app.cart.repository.CartRepository

internal class CartItemsRepositoryDelegate(private val repository: CartRepository) : CatalogCallback {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invoke")
    override suspend fun invoke(items: ArrayList<UpdateOptionParam>): Result<Any?> {
        return repository.updateDorveTia(items)
    }
}
