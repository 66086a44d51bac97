/*
 * Acts as one zero-argument function whose result depends on the integer kind and the single
 * stored payload. Kinds 1 and 18 cast the payload to an activity and resolve a view model through
 * Koin from that activity's view model store, default creation extras and Koin scope. Kinds 13 and
 * 15 return the payload cast to a dialog fragment type, kind 20 derives a hash from a serial
 * holder and its type parameter descriptors, and any other kind throws.
 */
package app.ui.input

import app.serialization3.GeneratedSerializerHelper
import org.koin.android.ext.android.getKoinScope
import app.lifecycle.base.BaseStateViewModel
import authpassword.BaseViewModel
import com.jalnerio.features.account.updatePassword.UpdatePasswordActivity
import com.jalnerio.features.ecommerce.product.sellerscomment.ui.SellersCommentDialogFragment
import com.jalnerio.features.ecommerce.product.simcard.SimCardActivity
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment
import kotlin.jvm.internal.Lambda
import app.font.GeneratedDescriptor as SerialHolder
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/** Shared zero-argument factory; [kind] selects what is produced from [payload]. */
@OptIn(KoinInternalApi::class)
class FactoryLambda(
    val kind: Int,
    val payload: Any,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Nothing is cached, so each call repeats the cast and the resolution; a payload whose runtime
     * type does not match its kind raises ClassCastException.
     */
    override fun invoke(): Any? {
        val target = payload
        return when (kind) {
            1 -> {
                val activity = target as UpdatePasswordActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // No qualifier, key or parameters are supplied; only the class, store, extras and
                // scope are passed.
                resolveViewModel(BaseViewModel::class, viewModelStore, null, extras, null, scope, null)
            }
            13 -> target as SellersCommentDialogFragment
            15 -> target as AddBundleDialogFragment
            18 -> {
                val activity = target as SimCardActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                resolveViewModel(BaseStateViewModel::class, viewModelStore, null, extras, null, scope, null)
            }
            20 -> {
                val holder = target as SerialHolder
                GeneratedSerializerHelper.hashCodeOf(holder, holder.typeParameterDescriptors)
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
