/*
 * Implements BuyBackFunnelPort by forwarding each of its three calls straight to one injected
 * collaborator, adding no logic of its own.
 */
package app.buyback9

import app.cart.CartUseCase
import device.info.DeviceModelInfoProvider

class BuyBackFunnelAdapter(
    private val addSwapToCartUseCase: CartUseCase,
    private val canStartBuyBackFunnelUseCase: CanStartBuyBackFunnelUseCase,
    private val getDeviceModelInfoUseCase: DeviceModelInfoProvider
) : BuyBackFunnelPort {

    override suspend fun getDeviceModelInfo(): DeviceModelInfo? =
        getDeviceModelInfoUseCase.load()

    override suspend fun canStartBuyBackFunnel(): Boolean = canStartBuyBackFunnelUseCase()

    /**
     * A null offer item is passed unchanged to the cart use case.
     */
    override suspend fun addSwapToCart(
        offerItem: OfferItemUi?
    ): CartItemModel = addSwapToCartUseCase(offerItem)
}
