package usermappers

import api.model.Rfc3339
import app.orders2.InsuranceFormType
import cart2.CartUpdateUserInformation
import com.jalnerio.data.apis.cart.model.request.ApiUpdateUserInformationRequest

/**
 * The cart's user information as the update request: the insurance-only form with the birth date
 * and tax id, no sourcing address (as the kept-out LostAppUtils.toInsuranceRequest builds it).
 */
fun CartUpdateUserInformation.remoteUserCart(): ApiUpdateUserInformationRequest =
    ApiUpdateUserInformationRequest(InsuranceFormType.INSURANCE_ONLY_FORM, Rfc3339(birthdate), null, taxId)
