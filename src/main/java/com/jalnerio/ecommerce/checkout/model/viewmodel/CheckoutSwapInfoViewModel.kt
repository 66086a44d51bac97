/*
 * Contract for the swap details form model: the view picks gender and nationality by index into
 * the published title lists, sets a birth date, and calls submit to send the resulting selection
 * as navigation.
 */
package com.jalnerio.ecommerce.checkout.model.viewmodel

import analytics.AnalyticsObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import destination.Destination
import java.util.Date
import navigation.NavigationViewModel
import uistate.SwapFormState
import viewstate.EventSender

internal abstract class CheckoutSwapInfoViewModel : ViewModel(),
    EventSender<SwapFormState>,
    NavigationViewModel<Destination>,
    AnalyticsObserver {
    abstract val genderTitles: LiveData<List<String>>
    abstract val nationalityTitles: LiveData<List<String>>

    abstract fun setGenderIndex(index: Int)
    abstract fun setNationalityIndex(index: Int)
    abstract fun setBirthDate(date: Date)

    abstract fun submit()
}
