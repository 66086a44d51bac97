/*
 * Backs the swap details form with a StateLiveData of indices and a date. Gender titles come
 * eagerly from genders(). Nationality titles load when first observed, which fills nationalities
 * and applies any prior selection. Submit maps the indices back to a SwapSelection.
 */
package com.jalnerio.ecommerce.checkout.model.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.jalnerio.R
import countries.GetLocaleCountries
import country.Country
import event.SingleUseEvent as Event
import gender.Gender
import helpers.today
import java.util.Date
import livedata.StateLiveData
import message.Message
import selection.SwapSelection
import swap.genders
import swap.update
import trackers.SwapTracker
import tracking.Analytics
import tracking.Tracker
import uistate.SwapFormState

internal class CheckoutSwapInfoViewModelImpl(
    override val analytics: Analytics,
    private val getLocaleCountries: GetLocaleCountries,
    private val selection: SwapSelection?,
    private val res: Resources,
) : CheckoutSwapInfoViewModel() {

    override val tracker: Tracker = SwapTracker

    override val navigationEvents: MutableLiveData<Event<Message>> = MutableLiveData()

    /**
     * Titles follow genders() order, so a title's position is a valid genderIndex; any gender
     * other than male or female throws while the model is constructed.
     */
    override val genderTitles: MutableLiveData<List<String>> = MutableLiveData(genders().map {
        when (it) {
            Gender.MALE -> res.getString(R.string.gender_male)
            Gender.FEMALE -> res.getString(R.string.gender_female)
            else -> throw UnsupportedOperationException()
        }
    })

    /**
     * The form defaults to male, the first nationality and today until a prior selection is
     * applied.
     */
    private val _formState = StateLiveData(
        initialValue = SwapFormState(
            genderIndex = genders().indexOf(Gender.MALE),
            nationality = 0,
            birthDate = today()
        ),
        initialSendFromThread = true
    )
    override val state: StateLiveData<SwapFormState> = _formState

    /**
     * This is assigned only inside the nationalityTitles builder, which runs once that LiveData is
     * observed; submit reads it, so the titles must have loaded first.
     */
    lateinit var nationalities: List<Country>
    override val nationalityTitles: LiveData<List<String>> = liveData {
        nationalities = getLocaleCountries()
        emit(nationalities.map { it.name })

        // The restored state is sent after the titles are emitted, so its nationality index refers
        // to the list the view already has.
        selection?.let {
            sendState(SwapFormState(
                genderIndex = genders().indexOf(it.gender),
                nationality = nationalities.indexOfFirst { c -> c.code == it.nationality },
                birthDate = it.birthDate
            ))
        }
    }

    override fun setNationalityIndex(index: Int) = update(nationality = index)
    override fun setBirthDate(date: Date) = update(date = date)
    override fun setGenderIndex(index: Int) = update(gender = index)

    /**
     * For example, genderIndex 1 and nationality 3 become genders()[1] and the code of
     * nationalities[3].
     */
    override fun submit() {
        val form = _formState.value
        navigationEvents.send(
            SwapSelection(
                gender = genders()[form.genderIndex],
                birthDate = form.birthDate,
                nationality = nationalities[form.nationality].code
            )
        )
    }
}
