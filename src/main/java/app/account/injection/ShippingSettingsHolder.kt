/*
 * Delegates SettingsEntry calls to one instance resolved from global Koin with shipping
 * FeatureParams from the account screen; as a Kotlin object it resolves on first access, so Koin
 * must already be started.
 */
package app.account.injection

import address3.AddressType
import address3.CheckoutSource
import app.analytics.params.FeatureOrigin
import app.analytics.params.FeatureParams
import app.analytics.params.SettingsEntry
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object ShippingSettingsHolder : SettingsEntry by GlobalContext.get().get<SettingsEntry>(
        parameters = {
            parametersOf(FeatureParams(
                    AddressType.SHIPPING, CheckoutSource.ACCOUNT_SHIPPING,
                    FeatureOrigin.FROM_MY_ACCOUNT))
                }
)
