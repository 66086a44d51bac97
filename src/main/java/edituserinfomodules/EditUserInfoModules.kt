package edituserinfomodules

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.signin.model.Params as LoginParams
import com.jalnerio.features.ecommerce.checkout.edit.user.info.model.CheckoutEditUserInfoViewModel
import com.jalnerio.features.ecommerce.checkout.edit.user.info.model.DefaultCheckoutEditUserInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The user info dialog's view model definition, loaded once, on the first call
 * (CheckoutEditUserInfoDialog.onCreate). Its LoginParams are the dialog's screen params, which the
 * navigation puts in its arguments under "PARAM_SCREEN_DIRECTION" (CheckoutEditUserInfoNavigation's
 * parcelable, ui.navigation.DirectionHandler).
 */
private val editUserInfoModules: Lazy<Unit> = lazy {
    loadKoinModules(
        module {
            viewModel<CheckoutEditUserInfoViewModel> { params ->
                val arguments = params.get<Bundle>()
                val loginParams = checkNotNull(BundleCompat.getParcelable(arguments, "PARAM_SCREEN_DIRECTION", LoginParams::class.java)) {
                    "This dialog must be opened with its LoginParams."
                }
                DefaultCheckoutEditUserInfoViewModel(get(), get(), get(), get(), get(), loginParams, get())
            }
        },
    )
}

fun loadCheckoutEditUserInfoModules() {
    editUserInfoModules.value
}
