package di.modules

import app.auth2.TokenRefresher
import app.config6.ModuleBlocks
import app.config7.DiModuleInitializer
import app.device.DeviceNameFormatter
import app.encoding.XorDecoder
import app.fraud.config.GarsatiaConfiguration
import app.garsatia.GarsatiaTracker
import app.logging.util.LogIdentifier
import app.logging4.LoggingTree
import org.koin.android.ext.koin.androidApplication
import talreria.TalreriaConfiguration
import talreria.logging.SdkLogger
import app.concurrency.DefaultKoinComponent
import app.flow5.UserRefreshContract
import auth2.AuthenticationRepository
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions, selected by [id].
 */
class DefinitionFactory(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Id 7 builds the token refresher (the shared client's authenticator, registered in
     * app.core.lazy.UserModule) and id 17 the dispatchers provider; ids 23, 24, 27, 28 and the rest
     * build the fraud SDKs' configurations, loggers and Garsatia tracker (registered in
     * app.core.lazy.PaymentModule for the payment funnel's fraud service). Ids 0 to 6, 8 to 16, 18
     * to 22, 25 and 26 (repositories, consent and Braze pieces, view models and diagnostics that no
     * built file builds) are in LostDefinitionFactory.kt, outside the build.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        // This uses GlobalContext instead of the given scope, so Koin must already be started
        // globally, and scoped overrides are ignored.
        7 -> TokenRefresher(
                GlobalContext.get().get<UserRefreshContract>(),
                GlobalContext.get().get<AuthenticationRepository>()
            )
        // A new DefaultKoinComponent is created on each invocation of this id.
        17 -> DefaultKoinComponent()
        // DeviceNameFormatter.ensureLoaded() runs on every invocation, ahead of reading XorDecoder.key and
        // decrypting.
        23 -> {
            DeviceNameFormatter.ensureLoaded()
            GarsatiaConfiguration(
                XorDecoder.decrypt(
                    listOf(
                        141,
                        9,
                        31,
                        170,
                        64,
                        244,
                        181,
                        103,
                        69,
                        122,
                        233,
                        131,
                        231,
                        242,
                        174,
                        54,
                        90,
                        2,
                        69,
                        103,
                        70,
                        226,
                        115,
                        32,
                        247,
                        177,
                        209,
                        181,
                        114,
                        224,
                        156,
                        114,
                        26,
                        167,
                        62,
                        110,
                        28,
                        174,
                        146,
                        79,
                        111,
                        169,
                        9,
                        53,
                        37,
                        78,
                        248,
                        173,
                        20,
                        235,
                        6,
                        11,
                        204
                    ),
                    XorDecoder.key
                )
            )
        }
        // Same order as id 23: prepare first, then the key is read for decrypt.
        24 -> {
            DeviceNameFormatter.ensureLoaded()
            TalreriaConfiguration(
                XorDecoder.decrypt(
                    listOf(
                        190,
                        14,
                        36,
                        139,
                        31,
                        243,
                        153,
                        55,
                        83,
                        125,
                        194,
                        173,
                        251,
                        223,
                        130,
                        4,
                        93,
                        90,
                        96,
                        75,
                        116,
                        169,
                        97,
                        108,
                        157
                    ),
                    XorDecoder.key
                )
            )
        }
        // The flag false and ModuleBlocks(10) are passed through unchanged.
        27 -> LoggingTree(
                LogIdentifier("GarsatiaLogger", "com.jalnerio.payment.fraud.service.garsatia"),
                false,
                ModuleBlocks(10),
                0
            )
        // The LoggingTree is resolved by type from the scope, not built here.
        28 -> GarsatiaTracker(
                scope.androidApplication(),
                (scope.get<GarsatiaConfiguration>()),
                (scope.get<LoggingTree>())
            )
        else -> SdkLogger(
                LogIdentifier("TalreriaLogger", "com.jalnerio.payment.fraud.service.talreria"),
                false,
                DiModuleInitializer(3)
            )
    }

}
