/*
 * Decides whether price-drop alerts can be shown for a product. The repository, the remote flag
 * and the favourites check are public so that MelroDexSync can read them.
 */
package app.favourites

class MelroDexController(
    val melroDexRepository: PriceDropRepository,
    val isMelroDexEnabled: RemoteConfigPriceDropSource,
    val isFavoritesEnabledUseCase: FavoriteObserver
) : ButtonType {
    /**
     * MelroDexSync sets this to false when the favourites check reports enabled.
     */
    var enabled: Boolean = true

    companion object {
        // Alerts are only offered for these device categories, and never when origin is 6.
        suspend fun isDeviceEligible(
            controller: MelroDexController,
            product: Product2,
            origin: Int?
        ): Boolean {
            val manufacturer = product.getCategory().getDeviceCategory()
            return when (manufacturer) {
                DeviceCategory.SMARTPHONE, DeviceCategory.TABLET, DeviceCategory.MACBOOK, DeviceCategory.IPAD -> {
                    // Any origin other than 6 reaches the remote flag, and so does null. For
                    // example, a TABLET with origin 3 returns the flag's value, and the same
                    // tablet with origin 6 returns false.
                    if (origin == null || origin != 6) {
                        controller.isMelroDexEnabled.remoteConfig.isEnabled()
                    } else {
                        false
                    }
                }

                // The when has no else branch, so every DeviceCategory value needs its own case
                // here for this to compile.
                DeviceCategory.OTHER -> false
            }
        }
    }
}
