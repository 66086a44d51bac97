package cart.ui.setup

import app.cart.state.BaseCartViewModel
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
     * Index 0 resolves the cart's state view model (which of the two carts shows); the other index,
     * the revamped cart's screen view model, stands in LostActivityViewModelLazy.kt.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): kotlin.Any =
        when (index) {
            // Null qualifier, key and parameters, so Koin picks the default definition held in
            // this activity's view model store and Koin scope. The first commit names the type
            // StateViewModel, R8's merge of the cart's BaseCartViewModel with the other screens'
            // state base; it is resolved as the cart's own base, which no other screen registers.
            0 ->
                resolveViewModel(
                    BaseCartViewModel::class,
                    activity.viewModelStore,
                    null,
                    activity.defaultViewModelCreationExtras,
                    null,
                    activity.getKoinScope(),
                    null
                )
            else -> throw IllegalArgumentException("Unknown index $index")
        }
}
