/*
 * A navigation target that opens the info dialog fragment for the given params. Payload,
 * parcelable, equality, hash and string form depend on params. Every other property is fixed:
 * restricted, no categories, not a new task, the default launch mode and AuthIntentReader's
 * default route context.
 */
package navigation

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest
import app.nav.market.ArrayCopyBase
import com.jalnerio.shared.components.zaltenia.explanation.ui.ZalteNiaInfoDialogFragment
import zaltenia.ZalteNiaInfoParams
import app.auth.AuthIntentReader
import launchmode.defaultLaunchMode
import androidx.core.os.bundleOf

class SwapInfoDestination(val params: ZalteNiaInfoParams) : ArrayCopyBase(),
    ParcelableNavigationRequest {

    override val categories: HashSet<Any?> get() {
        return HashSet()
    }

    override val isRestricted: Boolean get() {
        return true
    }

    /**
     * Each read builds a new fragment that carries params in its arguments bundle, so repeated
     * reads return different instances.
     */
    override val payload: Any get() {
        // The fragment reads its arguments under the ":ARG_PARAMS" key, so the key must match what
        // ZalteNiaInfoDialogFragment expects.
        val pairs = arrayOf(Pair(":ARG_PARAMS", params))
        val fragment = ZalteNiaInfoDialogFragment()
        fragment.setArguments(bundleOf(*pairs))
        return fragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SwapInfoDestination) {
            return false
        }
        if (params != other.params) {
            return false
        }
        return true
    }

    override val parcelable: Parcelable get() {
        return params
    }

    override val launchMode: LaunchMode get() {
        return defaultLaunchMode()
    }

    /**
     * The hash uses only params.hasOffer, so destinations with different params but the same
     * hasOffer share a hash value, while equals still compares the whole params.
     */
    override fun hashCode(): Int {
        return params.hasOffer.hashCode()
    }

    override val isNewTask: Boolean get() {
        return false
    }

    override val routeType: NavDirectionContext get() {
        return AuthIntentReader.defaultContext
    }

    override fun toString(): String {
        return "SwapInfo(navParam=" + params + ")"
    }
}
