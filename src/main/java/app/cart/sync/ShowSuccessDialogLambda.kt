/*
 * Decides what follows a cart step. With no results it navigates to checkout. Otherwise it awaits
 * a navigation screen, which then either leads to checkout or to a success dialog, depending on
 * the outcome.
 */
package app.cart.sync

import androidx.lifecycle.viewModelScope
import cart.navigation.NavigationProxy
import app.checkout5.CartViewModel
import app.coroutines3.NoopAction
import app.coroutines3.Success as SuccessResult
import app.resources10.StringResourceIds
import app.serialization.awaitValue
import kotlinx.coroutines.launch

suspend fun <host> ShowSuccessDialogLambda(host: host): Unit where host : CartViewModel {
    if (!host.useCases.hasResults()) {
        // Launched in viewModelScope, so this function returns without waiting for navigation.
        host.viewModelScope.launch { NavigateResultLambda(host) }
        return
    }
    // Result types other than Success and NoopAction fall through both checks and do nothing.
    val result = host.loadingLiveData.awaitValue(NavigationProxy)
    if (result is SuccessResult<*>) host.viewModelScope.launch { NavigateResultLambda(host) }
    if (result is NoopAction) {
        val title = host.res.getString(StringResourceIds.cart_earth_day_dialog_success_title)
        val message = host.res.getString(StringResourceIds.cart_earth_day_dialog_success_text)
        com.bumptech.glide.c_2.m0(host, message, title)
    }
}
