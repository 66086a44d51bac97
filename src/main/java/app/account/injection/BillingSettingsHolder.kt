/*
 * Delegates SettingsEntry calls to one instance resolved from global Koin with billing
 * FeatureParams from the account screen; the parameters are fixed, so every caller shares that
 * instance.
 */
package app.account.injection

import address3.AddressType
import address3.CheckoutSource
import app.analytics.params.FeatureOrigin
import app.analytics.params.FeatureParams
import app.analytics.params.SettingsEntry
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object BillingSettingsHolder : SettingsEntry by GlobalContext.get().get<SettingsEntry>(
        parameters = { parametersOf(FeatureParams(AddressType.BILLING, CheckoutSource.ACCOUNT_BILLING, FeatureOrigin.FROM_MY_ACCOUNT)) })
