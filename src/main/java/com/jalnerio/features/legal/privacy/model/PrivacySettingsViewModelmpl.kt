/*
 * Concrete privacy settings view model. On creation it maps the settings fetched on the background
 * dispatcher into settingsLiveData, and relays the delegated downloader's PDF events through a
 * MediatorLiveData. loadSettings reads the consent items currently held in settingsLiveData,
 * switches ConsentManager to CUSTOMIZED mode and saves the choices. Until the first load has
 * posted a value, loadSettings saves nothing.
 */
package com.jalnerio.features.legal.privacy.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import concurrency.AppDispatchers
import consent.ConsentManager
import consent.Gdpr
import gdpr.GetGdprPdfUrl
import kotlinx.coroutines.launch
import pdf.PdfDownloader
import privacysettings.PrivacySettings
import privacysettings.PrivacySettingsMapper
import privacyusecases.GetPrivacySettingsUseCase
import privacyusecases.SetPrivacySettingsUseCase
import event.SingleUseEvent as Resource
import routes.PrivacySettingsScreen
import screenevents.PrivacyScreenEvent
import settings.SettingsItem
import tracking.Analytics

/**
 * Manage and handle actions for the privacy settings layout
 */
class PrivacySettingsViewModelmpl(
    resources: Resources,
    override val analytics: Analytics,
    private val getPrivacySettingsUseCase: GetPrivacySettingsUseCase,
    private val setPrivacySettings: SetPrivacySettingsUseCase,
    private val mapper: PrivacySettingsMapper,
    private val params: PrivacySettingsScreen.PrivacyParams,
    private val getGdprPdfUrl: GetGdprPdfUrl,
    downloadFile: PdfDownloader
) : PrivacySettingsViewModel(), PdfDownloader by downloadFile {
    override val screen = PrivacyScreenEvent.Default
    override val settingsLiveData = MutableLiveData<PrivacySettings>()
    override val pdfLiveData: LiveData<Resource<SettingsItem>> get() = downloadLiveData

    private val downloadLiveData = MediatorLiveData<Resource<SettingsItem>>()

    init {
        // The source is observed only while downloadLiveData itself has active observers, and each
        // value is forwarded unchanged.
        downloadLiveData.addSource(downloadFile.pdfLiveData) {
            downloadLiveData.value = it
        }

        viewModelScope.launch(AppDispatchers.background) {
            // postValue is required because this runs off the main thread, where setValue throws.
            settingsLiveData.postValue(mapper.map(getPrivacySettingsUseCase.execute(), params, getGdprPdfUrl))
        }
    }

    override fun loadSettings() {
        // This is null when nothing has loaded yet. If two consent items share a key, associate
        // keeps the last one.
        val consentChoices = settingsLiveData.value?.items
            ?.filterIsInstance<PrivacyItem.Consent>()
            ?.associate { it.key to it.value }
        // The mode changes even when there are no choices to save.
        ConsentManager.updateMode(Gdpr.CUSTOMIZED)
        if (consentChoices != null) {
            setPrivacySettings.execute(consentChoices)
        }
    }
}
