package com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.connectivity2.ConnectionState
import app.connectivity3.ConnectivityCardViewModel
import app.livedata.ext.DefaultLiveData2
import app.resources5.IconResources
import event.SingleUseEvent

/**
 * One card of the connectivity screen (ConnectivityCardView), read from the state one sub-test
 * holds: its connection state, whether it is available, and its button.
 */
open class ConnectivityCard(
    titleId: Int,
    state: MutableLiveData<ConnectionState>,
    available: LiveData<Boolean>,
    private val descriptionFor: (ConnectionState?) -> Int,
    private val start: () -> Unit,
    private val click: () -> Unit,
) : ConnectivityCardViewModel {

    // One sub-test per card: it counts as done once connected.
    override val completedTestCount = DefaultLiveData2(0, false)
    override val totalTestCount = DefaultLiveData2(1, false)
    override val statusLiveData = state
    override val resultLiveData = MutableLiveData<Boolean>()

    override val title: LiveData<Int> = MutableLiveData(titleId)
    override val description: LiveData<Int> = state.map { descriptionFor(it) }

    // Guess: connected shows the filled check, disabled the filled cross, in progress no icon.
    override val status: LiveData<Int?> = state.map {
        when (it) {
            ConnectionState.CONNECTED -> IconResources.checkInCircleFilledIcon
            ConnectionState.DISABLED -> IconResources.crossInCircleFilledIcon
            else -> null
        }
    }
    override val isEnabled: LiveData<Boolean> = available

    /** Records the sub-test's result, as it reports it. */
    fun setResult(success: Boolean) {
        resultLiveData.value = success
        completedTestCount.value = if (success) 1 else 0
    }

    override fun runAllTests() = start()

    override fun onCardClicked() = click()
}

/** The settings screen the radio card opens for a result; [condition] false skips it. */
class SettingsRequest(val intent: Intent, val condition: Boolean)

/**
 * The radio (mobile data) card: its permission answer can come back denied, or granted with the
 * settings screen to open.
 */
class RadioCardViewModel(
    titleId: Int,
    state: MutableLiveData<ConnectionState>,
    available: LiveData<Boolean>,
    descriptionFor: (ConnectionState?) -> Int,
    start: () -> Unit,
    click: () -> Unit,
) : ConnectivityCard(titleId, state, available, descriptionFor, start, click) {

    val onDenied = MutableLiveData<SingleUseEvent<Unit>>()

    val onPermissionsGranted = MutableLiveData<SingleUseEvent<SettingsRequest>>()
}
