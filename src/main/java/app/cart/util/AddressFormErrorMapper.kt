package app.cart.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt
import app.recycler.ViewHolderFactory
import app.model6.ParcelableModel
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import app.model6.Swap as SwapFlow
import app.model6.SwapOrigin
import app.analytics8.FlowOrigin
import app.nav.context.LaunchMode
import java.util.HashSet
import app.address5.AddressFormFieldErrors
import app.address5.AddressFormViewModel
import app.resources10.StringResourceIds
import checkout.address.AddressFieldError

/**
 * All members live in the companion as JVM statics; the class itself holds no state.
 */
abstract class AddressFormErrorMapper : ViewHolderFactory {

    companion object {

        @JvmStatic
        fun toFlowOrigin(model: ParcelableModel): FlowOrigin? {
            val origin: FlowOrigin?
            when (model) {
                is RegularFlow -> {
                    // Any regular origin other than after-purchase maps to BUYBACK.
                    origin = when (model.origin) {
                        RegularOrigin.AFTER_PURCHASE -> FlowOrigin.BUYBACK_AFTER_SALE
                        else -> FlowOrigin.BUYBACK
                    }
                }
                is SwapFlow -> {
                    origin = when (model.origin) {
                        SwapOrigin.PRODUCT_PAGE -> FlowOrigin.SWAP_PP
                        SwapOrigin.PRODUCT_OPTIONS -> FlowOrigin.SWAP_OPTION
                        // After-purchase maps to the same origin for both swap and regular flows.
                        SwapOrigin.AFTER_PURCHASE -> FlowOrigin.BUYBACK_AFTER_SALE
                        // An unspecified swap origin yields null, not a default origin.
                        SwapOrigin.NOT_SPECIFIED -> null
                    }
                }
                // ParcelableModel is not sealed here; any other model fails as the exhaustive when did.
                else -> throw NoWhenBranchMatchedException()
            }
            return origin
        }

        /**
         * Converts dp to pixels, scaled by the display density and rounded.
         * Example: 16 dp at density 2.625 gives 42 px.
         */
        @JvmStatic
        fun dpToPx(value: Int, context: Context): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).roundToInt()

        @JvmStatic
        fun newHashSet(): HashSet<Any?> = HashSet()

        /**
         * The address form's field errors as texts, one slot per field. [fromServer] is true for
         * the errors a save returned and false for the local check run on every edit.
         * Guess: the local check names a missing field without text (the save button is off
         * anyway), as the KYC form does; invalid values and server errors get a text.
         */
        @JvmStatic
        fun map(viewModel: AddressFormViewModel, errors: Set<AddressFieldError>, fromServer: Boolean): AddressFormFieldErrors {
            val res = viewModel.res
            val missing = if (fromServer) res.getString(StringResourceIds.form_mandatory_error) else null
            val invalid = res.getString(StringResourceIds.error_message_request_invalid_form)
            // A later error of the same slot wins.
            fun message(vararg pairs: Pair<AddressFieldError, String?>): String? =
                pairs.lastOrNull { it.first in errors }?.second
            return AddressFormFieldErrors(
                firstName = message(AddressFieldError.FIRST_NAME to (if (fromServer) invalid else missing)),
                lastName = message(AddressFieldError.LAST_NAME to (if (fromServer) invalid else missing)),
                phone = message(
                    AddressFieldError.PHONE_MISSING to missing,
                    AddressFieldError.PHONE_INVALID to res.getString(StringResourceIds.form_phone_number_error),
                    AddressFieldError.PHONE_NUMBER to res.getString(StringResourceIds.form_phone_number_error),
                    AddressFieldError.COUNTRY_DIAL_CODE to res.getString(StringResourceIds.form_phone_dial_number_match_error),
                ),
                address1 = message(
                    AddressFieldError.ADDRESS1 to missing,
                    AddressFieldError.ADDRESS to invalid,
                ),
                city = message(AddressFieldError.CITY to (if (fromServer) invalid else missing)),
                postalCode = message(
                    AddressFieldError.POSTAL_CODE_MISSING to missing,
                    AddressFieldError.POSTAL_CODE_INVALID to res.getString(StringResourceIds.form_postal_code_error),
                    AddressFieldError.POSTAL_CODE to res.getString(StringResourceIds.form_postalcode_country_mismatch_error),
                ),
                countryError = message(AddressFieldError.COUNTRY to invalid),
            )
        }

        @JvmStatic
        fun defaultLaunchMode(): LaunchMode = launchmode.defaultLaunchMode()

    }
}
