/*
 * Lets code that takes a no-argument function defer a lookup tied to one LauncherActivity, with
 * the kind fixed at construction choosing what to look up.
 */
package app.navigation6

import deeplink.DeepLinkHandler
import app.launch.BaseViewModelActivity
import com.jalnerio.features.launcher.LauncherActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Lazy providers for [LauncherActivity]: kind 0 resolves a Koin dependency, other kinds its view model. */
class LauncherLazyProvider(
    val activity: LauncherActivity,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind other than 0 asks Koin for the BaseViewModelActivity view model in the
        // activity's own ViewModelStore and creation extras, with no key, qualifier or parameters.
        when (kind) {
            0 -> return pC.t_2.c(activity)
                .b(null, null, DeepLinkHandler::class)

            else -> return org.koin.androidx.viewmodel.resolveViewModel(
                BaseViewModelActivity::class,
                activity.viewModelStore,
                null,
                activity.defaultViewModelCreationExtras,
                null,
                pC.t_2.c(activity),
                null,
            )
        }
    }
}
