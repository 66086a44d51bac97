/*
 * Sets up the biometric touch test: at construction it creates a test item for the
 * BIOMETRIC_SENSOR_TOUCH button type and records its sensor status as FAILED through
 * SensorStatusUpdater. Events leave through read-only LiveData views over private mutable holders,
 * and the intro card text and animation are read from resources once.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.biometric.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel
import event.SingleUseEvent as Resource
import i80.Diagnostic
import kh.ButtonType
import app.resources10.StringResourceIds as AccountStrings
import op.AudioPlayer
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import s70.AnimationIds
import xp0.ScreenName
import xp0.TestId
import y90.SensorStatusUpdater
import z90.IntroState
import z90.SensorStatus
import z90.TestAction

class BiometricTestViewModel(
    private val resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter
) : TestViewModel(resources, diagnostic, analytics) {

    override val resultSource: ResultHolder = AudioPlayer

    override val testType = ScreenName.BIOMETRIC
    override val testName = TestId.TEST_BIOMETRIC

    /**
     * Initialised before the init block runs, so SensorStatusUpdater receives the created test
     * rather than null.
     */
    private val sensorTest = diagnostic.createTest(ButtonType.BIOMETRIC_SENSOR_TOUCH)

    /**
     * Only this class can post to the mutable holder; observers get the read-only LiveData view on
     * the next line.
     */
    private val mutableActions = MutableLiveData<Resource<TestAction>>()
    val actions: LiveData<Resource<TestAction>> = mutableActions
    private val mutableState = MutableLiveData<Resource<Unit>>()
    val state: LiveData<Resource<Unit>> = mutableState

    /**
     * Created already holding its value, so an observer sees the intro card on first subscription;
     * the button label reuses the brightness test's before-start string.
     */
    val introState = MutableLiveData(
        IntroState(
            title = resources.getString(AccountStrings.diagnostic_test_biometric_touch_before_start_title),
            button = resources.getString(AccountStrings.diagnostic_test_brightness_before_start_button),
            lottieId = AnimationIds.lottie_biometric
        )
    )

    init {
        SensorStatusUpdater.update(sensorTest, SensorStatus.FAILED)
    }

    companion object {
        /**
         * No id appears in both lists, and the companion holds one copy shared by all instances.
         */
        val STEP_IDS = arrayOf(1, 3, 4, 7, 8, 9, 11, 12)
        val SKIPPED_STEP_IDS = arrayOf(10, 5, 2, 13)
    }
}
