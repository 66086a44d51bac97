/*
 * Declares the abstract view model for the buyback user-info screen. It has one setter per
 * personal field, from names and birth date to address, country, city and postal code, plus a
 * state stream. It also takes on state updating, event, analytics and presenter callbacks through
 * its interfaces, and leaves every body to subclasses.
 */
package com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g_2
import bi.ErrorMessages
import cs0.ScreenData
import event.SingleUseEvent as Resource
import eq0.StateUpdater
import g20.BuybackUserInfoState
import java.util.Date
import analytics.tracking.EventSink
import ul.ViewModelEvents
import app.callbacks.PresenterCallbacks
import xr0.AnalyticsRouter

internal abstract class BuybackUserInfoViewModel : ViewModel(), StateUpdater<BuybackUserInfoState>, ViewModelEvents,
    EventSink, PresenterCallbacks {

    abstract fun setFirstName(value: String)

    abstract fun setLastName(value: String)

    abstract fun setBirthDate(value: Date)

    abstract fun setNationality(value: String)

    abstract fun setAddress(value: String)

    abstract fun setDayOfBirth(value: Int)

    abstract fun setCountry(value: ErrorMessages)

    abstract fun setCity(value: String)

    abstract fun setPostalCode(value: Int)

    /**
     * Screen events arrive as ScreenData wrapped in SingleUseEvent, imported here under the alias
     * Resource.
     */
    abstract fun getEvents(): MutableLiveData<Resource<ScreenData>>

    abstract val userInfoState: g_2<BuybackUserInfoState>
}
