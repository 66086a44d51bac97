/*
 * Runs the confirm action of the checkout user-info sheet: it reads the birth date and tax id from
 * the view model's uiState, saves them through updateUserInfo, and then either publishes a
 * UserInfo on navigationEvent or shows an error and restores the header buttons. Any exception in
 * the save block, including a missing birth date, lands in onFailure.
 */
package app.userinfo

import app.checkout.config.CheckoutUserInfoConfig
import app.logging.logInfo
import app.logging.util.logError
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.signin.model.UserInfo
import app.userinfo.CheckoutViewModel.Companion.requireBirthDate
import app.util3.AppUtils
import cart2.CartUpdateUserInformation
import com.jalnerio.data.models.common.error.network.HttpException
import com.bumptech.glide.c_2
import forms.model.Birthdate
import forms.model.TaxId

internal class TaxIdUpdater(
    private val vm: CheckoutViewModel
) {
    suspend operator fun invoke() = runCatching {
        // Header buttons are switched before the save and switched back only on failure.
        AppUtils.updateHeaderButtons(vm, true)

        val birthDate = vm.requireBirthDate()
        // A blank id is sent as null, while the success branch below re-reads the raw id, which
        // may still be blank.
        val taxId = vm.uiState.value?.fields?.filterIsInstance<TaxId>()?.firstOrNull()?.id?.takeIf { it.isNotBlank() }

        vm.updateUserInfo.save(CartUpdateUserInformation(taxId = taxId, birthDate = birthDate))

        if (taxId != null) {
            CheckoutUserInfoConfig.instance.logInfo("Tax id has been set")
        }
    }.fold(
        onSuccess = {
            LiveDataUtils.setLiveValue(
                source = vm.navigationEvent,
                value =
                    UserInfo(
                        taxId = vm.uiState.value?.fields?.filterIsInstance<TaxId>()?.firstOrNull()?.id,
                        birthDate = vm.uiState.value?.fields?.filterIsInstance<Birthdate>()?.firstOrNull()?.birthDate
                    )
            )
        },
        onFailure = {
            AppUtils.updateHeaderButtons(vm, false)
            c_2.k0(vm, vm.res.getString(StringResourceIds.error_message_default), "")
            // Unauthorized responses are not reported
            if (it !is HttpException || it.code != 401) {
                CheckoutUserInfoConfig.instance.logError("Failure during the update of user info", it)
            }
        }
    )
}
