/*
 * Declares the contract for the buyback user info form. It exposes a title stream and one change
 * callback for each field. Through its supertypes it also coordinates UserInfoState, reports
 * errors, provides screen analytics and holds screen state for UserInfo.
 */
package com.jalnerio.features.buyback.kyc.fragment.user.info.model

import address.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import coordinator.Coordinator
import errors.ErrorReporter
import form.FormField
import profile.UserInfo
import screen.ScreenState
import screenanalytics.ScreenAnalytics
import userinfo.UserInfoState
import java.util.Date

abstract class BuybackUserInfoViewModel : ViewModel(), Coordinator<UserInfoState>, ErrorReporter, ScreenAnalytics, ScreenState<UserInfo> {
    abstract val title: LiveData<String>

    /**
     * Takes the raw birth date text, while onBirthDateChanged takes a Date.
     */
    abstract fun onBirthDateTextChanged(
        birthDate: String
    )

    abstract fun onAddressChanged(
        address: Address
    )

    abstract fun onPhoneNumberChanged(
        phoneNumber: String
    )

    /**
     * The status arrives as a FormField rather than a plain string.
     */
    abstract fun onStatusChanged(
        status: FormField
    )

    abstract fun onCountryChanged(
        country: String
    )

    abstract fun onFirstNameChanged(
        firstName: String
    )

    abstract fun onLastNameChanged(
        lastName: String
    )

    abstract fun onBirthDateChanged(
        birthDate: Date
    )
}
