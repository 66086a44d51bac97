/*
 * Converts a profile-update error body into a set of UpdateProfileError values. The dial-in code
 * and phone fields are read directly from the error data, and the name fields from its nested user
 * part. Each problem adds one error, and the set drops repeats while keeping the order of the
 * checks.
 */
package com.jalnerio.data.api.user.model.response.profile

import com.jalnerio.data.api.user.model.response.profile.entities.UpdateProfileErrorData
import com.jalnerio.data.model.user.error.UpdateProfileError
import com.jalnerio.data.model.user.error.UpdateProfileError.DuplicateUserName
import com.jalnerio.data.model.user.error.UpdateProfileError.FirstNameInvalid
import com.jalnerio.data.model.user.error.UpdateProfileError.InvalidUserName
import com.jalnerio.data.model.user.error.UpdateProfileError.LastNameInvalid
import com.jalnerio.data.model.user.error.UpdateProfileError.MissingCountryDialInCode
import com.jalnerio.data.model.user.error.UpdateProfileError.PhoneMismatchDialInvalid
import com.jalnerio.data.model.user.error.UpdateProfileError.PhoneNumberInvalid
import com.jalnerio.data.model.user.error.UpdateProfileErrors
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class UpdateProfileErrorResponse(
    @Json(name = "data")
    val data: UpdateProfileErrorData
) : DomainMappable<UpdateProfileErrors> {

    override fun mapToDomain() =
        UpdateProfileErrors(
            mutableSetOf<UpdateProfileError>()
                .also { set ->
                    data.fields.also { fields ->

                        fields.countryDialInCode?.also {
                            if (it.isNotEmpty()) {
                                // A non-empty dial-in code entry is reported as a missing dial-in
                                // code, whatever its text.
                                set.add(MissingCountryDialInCode)
                            }
                        }

                        fields.phone?.also {
                            // The mismatch marker wins over the general case. A phone entry
                            // holding it yields only PhoneMismatchDialInvalid, never also
                            // PhoneNumberInvalid, while any other non-empty entry yields
                            // PhoneNumberInvalid.
                            if (it.contains("COUNTRY_DIAL_IN_CODE_PHONE_NUMBER_MISMATCH")) {
                                set.add(PhoneMismatchDialInvalid)
                            } else if (it.isNotEmpty()) {
                                set.add(PhoneNumberInvalid)
                            }
                        }

                        // When user is null, none of the three name checks run, so no username or
                        // name errors can appear.
                        fields.user?.apply {
                            username?.also {
                                // Same precedence as phone: DUPLICATE_USERNAME gives
                                // DuplicateUserName alone, and any other non-empty entry gives
                                // InvalidUserName.
                                if (it.contains("DUPLICATE_USERNAME")) {
                                    set.add(DuplicateUserName)
                                } else if (it.isNotEmpty()) {
                                    set.add(InvalidUserName)
                                }
                            }
                            firstName?.also {
                                if (it.isNotEmpty()) {
                                    set.add(FirstNameInvalid)
                                }
                            }
                            lastName?.also {
                                if (it.isNotEmpty()) {
                                    set.add(LastNameInvalid)
                                }
                            }
                        }
                    }
                }
        )
}
