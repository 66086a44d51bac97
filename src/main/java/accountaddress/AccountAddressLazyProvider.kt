/*
 * Builds the values that AccountAddressActivity initializes lazily, with index choosing which one.
 * Indexes 0 to 2 read EntryParams from the activity's intent, 3 packs the activity's entryType,
 * origin and source into Koin parameters, 4 and 5 create spinner adapters, and any other index
 * returns the binding's address content view.
 */
package accountaddress

import app.address.AddressOrigin as AccountAddressOrigin
import app.home.impressions.AccessibleSpinnerAdapter
import app.palette.LayoutResources
import com.jalnerio.features.account.address.AccountAddressActivity
import org.koin.core.parameter.parametersOf
import entry.EntryParams
import entry.ScreenDirectionType
import androidx.core.content.IntentCompat

// Lazy initializers of AccountAddressActivity; index selects which value is built.
class AccountAddressLazyProvider(
    val activity: AccountAddressActivity,
    val index: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? = when(index){
        0 -> {
            // Each of indexes 0 to 2 reads the extra again and throws IllegalStateException if the
            // intent lacks it.
            val entryParams = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", EntryParams::class.java) ?: error("This intent must contain navigation param.")
            entryParams.type
        }
        1 -> {
            val entryParams = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", EntryParams::class.java) ?: error("This intent must contain navigation param.")
            // The when maps each ScreenDirectionType to the AccountAddressOrigin constant of the
            // same name.
            when (entryParams.origin) {
                ScreenDirectionType.FROM_CHECKOUT -> AccountAddressOrigin.FROM_CHECKOUT
                ScreenDirectionType.FROM_MY_ACCOUNT -> AccountAddressOrigin.FROM_MY_ACCOUNT
            }
        }
        2 -> {
            val entryParams = IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", EntryParams::class.java) ?: error("This intent must contain navigation param.")
            entryParams.featureCode
        }

        3 -> {
            // The activity's properties are read on each call, so they must already be
            // initializable when this runs.
            parametersOf(activity.entryType, activity.origin, activity.source)
        }

        4 -> {
            // Indexes 4 and 5 build identically configured adapters, but each call returns a new
            // instance.
            AccessibleSpinnerAdapter(activity, LayoutResources.item_spinner, 0, 26)
        }

        5 -> {
            AccessibleSpinnerAdapter(activity, LayoutResources.item_spinner, 0, 26)
        }
        else -> {
            activity.binding.userAddressContent
        }
    }
}
