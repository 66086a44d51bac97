package com.jalnerio.features.market.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.market.EldaTroUiState
import settings2.BaseViewModel

/**
 * The market switch screen's view model: the screen state (catchphrases, markets, confirm button)
 * and the navigation it posts, over the shared screen base (tracking, messages, the five title taps
 * of onTitleTap). Another version's form is in LostEldaTroViewModel.kt.
 */
abstract class EldaTroViewModel : BaseViewModel() {

    abstract fun getUiState(): LiveData<EldaTroUiState?>

    abstract fun getNavigation(): MutableLiveData<Any?>
}
