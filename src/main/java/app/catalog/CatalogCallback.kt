package app.catalog

import app.brademex.UpdateOptionParam

/**
 * Updates the cart's delivery options (DeliveryMethodViewModel's updateCartDeliveryOptionsUseCase);
 * CartItemsRepositoryDelegate hands the list to CartRepository.updateDorveTia.
 */
interface CatalogCallback {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invoke")
    suspend operator fun invoke(items: ArrayList<UpdateOptionParam>): Result<Any?>
}
