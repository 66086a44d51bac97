/*
 * Defers a lookup keyed by an integer code. Invoking it either returns the receiver as a specific
 * fragment type or resolves a Koin view model tied to the receiver activity's store and scope.
 * Codes outside the listed ones fail only when invoked, not at construction.
 */
package app.ui.bindings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import org.koin.android.ext.android.getKoinScope
import app.newsletter.BaseScreenViewModel
import refurbished.modal.BaseViewModel as TextModel
import org.koin.core.scope.Scope as KoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import com.jalnerio.features.account.preferences.ui.AccountPreferencesActivity
import com.jalnerio.features.buyback.identity.ui.preview.BelvoZaPreviewFragment
import com.jalnerio.features.buyback.identity.ui.upload.BelvoZaUploadFragment
import com.jalnerio.features.ecommerce.cart.ui.CartFragment
import com.jalnerio.features.ecommerce.product.refurbished.RefurbishedActivity

// Zero-argument lambda whose result is selected by [case] and computed from [receiver].
@OptIn(KoinInternalApi::class)
class DispatchLambda(@JvmField val case: Int, @JvmField val receiver: Any) : () -> Any? {
    override fun invoke(): Any? = when (case) {
        // Codes 2, 13 and 14 only cast the receiver. A receiver of another type throws
        // ClassCastException, for example code 14 with a receiver that is not a CartFragment.
        2 -> (receiver as BelvoZaPreviewFragment)
        13 -> (receiver as BelvoZaUploadFragment)
        14 -> (receiver as CartFragment)
        15 -> {
            val activity: ComponentActivity = receiver as RefurbishedActivity
            val viewModelStore: ViewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope: KoinScope = activity.getKoinScope()
            // The nulls are the key, qualifier and parameters, so the default key for the class is
            // used. While the activity's store lives, repeated calls get the same cached instance.
            resolveViewModel(
                TextModel::class,
                viewModelStore,
                null,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
        }
        26 -> {
            val activity: ComponentActivity = receiver as AccountPreferencesActivity
            val viewModelStore: ViewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope: KoinScope = activity.getKoinScope()
            // This is the same resolution as code 15, but against the account preferences
            // activity's store, extras and scope.
            resolveViewModel(
                BaseScreenViewModel::class,
                viewModelStore,
                null,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
        }
        else -> throw IllegalArgumentException("Unknown kind")
    }
}
