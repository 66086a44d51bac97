package extensions

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import screen.ScreenDataHolder
import ui.ScreenExtensions

/**
 * Screen helpers that the decompiled screens call through their file class `Ext` (BelvoZaActivity).
 */
object Ext {

    /**
     * Guess: the R8 twin of the KYC activity (buyback/kyc/activity/BuybacKycActivity) calls
     * z6.b_2.c(this, binding) at the spot where its decompiled twin calls
     * ScreenExtensions.setBindingContent(this, binding): the binding's root becomes the content.
     */
    fun attachBinding(activity: Activity, binding: ViewBinding) = ScreenExtensions.setBindingContent(activity, binding)

    /**
     * Passes each value of the screen's data to [observer] while [owner] is active (BelvoZaActivity,
     * BuybackHomeFragment), as the KYC twin observes its view model's events.
     */
    fun observeEvents(holder: ScreenDataHolder<*>, owner: LifecycleOwner, observer: (Any?) -> Any?) {
        holder.data.observe(owner) { observer(it) }
    }

}
