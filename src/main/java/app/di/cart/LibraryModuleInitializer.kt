package app.di.cart

import adapters.PolymorphicAdapterFactory
import bo.app.a4_2
import bo.app.a6_2
import cart.AddToCartBatch
import cart.UnknownPaymentMethod
import logging.LogLevel
import logging.LogcatLogger
import com.calnedor.sdk.api.model.response.PODynamicCheckoutPaymentMethod
import serialization.DataState
import serialization.GetReplacementItemOnCartVariationUseCase
import serialization.Serializer

/**
 * The library kinds of the R8 lambda group app.di.cart.ModuleInitializer (moved out of it, bodies
 * unchanged): ProcessOut's payment-method JSON adapter (kind 2), its logcat logger (kind 3, the
 * logger that tags its lines with the payment SDK's package) and Braze internals (kinds 26-28
 * and the last branch) that R8 had merged with the app's lazy module loaders. Nothing in the app
 * creates these kinds, so this file is kept out of the build; it calls lost-name library members.
 */
class LibraryModuleInitializer(private val id: Int) : () -> Any {

    override fun invoke(): Any = when (id) {
        2 -> generateSerial()
        3 -> generatePrefix2()
        26 -> generatePreloader()
        27 -> generateStorageDecorator()
        28 -> generateImageLoader()
        else -> generateUpdateStrategy()
    }

    /**
     * Discriminator labels are matched to subtypes when reading; a label that is not listed yields
     * UnknownPaymentMethod instead of failing.
     */
    private fun generateSerialPrefix() =
        PolymorphicAdapterFactory.of(AddToCartBatch::class.java)
            .withSubtype(PODynamicCheckoutPaymentMethod.Card::class.java, "card")
            .withSubtype(PODynamicCheckoutPaymentMethod.CardCustomerToken::class.java, "card_customer_token")
            .withSubtype(PODynamicCheckoutPaymentMethod.GooglePay::class.java, "googlepay")
            .withSubtype(PODynamicCheckoutPaymentMethod.AlternativePayment::class.java, "apm")
            .withSubtype(PODynamicCheckoutPaymentMethod.AlternativePaymentCustomerToken::class.java, "apm_customer_token")
            .withDefaultValue(UnknownPaymentMethod)

    /**
     * The replacement adapter is added before the polymorphic factory built from
     * generateSerialPrefix.
     */
    private fun generateSerial() = Serializer(DataState().apply {
        addAdapter(GetReplacementItemOnCartVariationUseCase(9))
        addFactory(generateSerialPrefix())
    })

    private fun generatePreloader() = a4_2.a()

    private fun generateImageLoader() = a6_2.S()

    private fun generateUpdateStrategy() = a6_2.T()

    private fun generateStorageDecorator() = a6_2.b()

    private fun generatePrefix2() = LogcatLogger(LogLevel.DEBUG)
}
