package cart.ui.setup

import app.cart5.CartScreenViewModel
import app.checkout5.StateViewModel
import com.jalnerio.features.ecommerce.cart.ui.CartActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves the activity's view models through Koin.
 */
class ActivityViewModelLazy(
        private val activity: CartActivity,
        private val index: Int
    ) :
        kotlin.jvm.functions.Function0<kotlin.Any> {

    /**
     * Index 0 resolves the state view model; any other index resolves the cart screen view model.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): kotlin.Any =
        when (index) {
            // Both branches pass null qualifier, key and parameters, so Koin picks the default
            // definition held in this activity's view model store and Koin scope.
            0 ->
                resolveViewModel(
                    StateViewModel::class,
                    activity.viewModelStore,
                    null,
                    activity.defaultViewModelCreationExtras,
                    null,
                    activity.getKoinScope(),
                    null
                )
            else ->
                resolveViewModel(
                    CartScreenViewModel::class,
                    activity.viewModelStore,
                    null,
                    activity.defaultViewModelCreationExtras,
                    null,
                    activity.getKoinScope(),
                    null
                )
        }
}
