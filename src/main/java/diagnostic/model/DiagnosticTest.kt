package diagnostic.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * One test of a device diagnostic: which feature it checks, its group, how it ended and whether the
 * user gave the permission it needs. Screens start it, then complete it with the result; extras
 * carry what a test keeps for later steps (a photo path, a declared condition, ...).
 *
 * The messages, error, details and enabled flag live only in memory: they are not parcelled.
 * The rest is parcelled field by field, in the order ParcelCreator (creator 5) reads them back too.
 */
data class DiagnosticTest(
    val feature: DeviceFeature,
    val group: FeatureGroup,
    var outcome: TaskOutcome = TaskOutcome.SKIPPED,
    var consentState: ConsentState = ConsentState.NONE,
    var startDate: Date? = null,
    var endDate: Date? = null,
    val extras: Bundle = Bundle(),
) : Parcelable, app.buyback.PageCheck {

    val messages: MutableList<String> = mutableListOf()

    var error: String? = null

    var details: String? = null

    /** False while the feature (e.g. Bluetooth) is switched off on the device. */
    var isEnabled: Boolean = true

    val deviceFeature: DeviceFeature
        get() = feature

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feature.name)
        dest.writeString(group.name)
        dest.writeString(outcome.name)
        dest.writeString(consentState.name)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeBundle(extras)
    }

    override fun describeContents(): Int = 0

    /** Marks the start of a run; a previous end date no longer applies. */
    fun start() {
        startDate = Date()
        endDate = null
    }

    fun startTest() = start()

    fun markStarted() = start()

    /** Clears the previous run before the test is checked again; the same as [start]. */
    fun reset() = start()

    /** Ends the run: SUCCESS when [success], ABORTED otherwise. */
    fun complete(success: Boolean) {
        endDate = Date()
        outcome = if (success) TaskOutcome.SUCCESS else TaskOutcome.ABORTED
    }

    fun setResult(success: Boolean) = complete(success)

    fun pass(success: Boolean) = complete(success)

    fun appendToTestResult(success: Boolean) = complete(success)

    fun finish(confirmed: Boolean) = complete(confirmed)

    fun setSuccess(success: Boolean) = complete(success)

    fun setPassed(passed: Boolean) = complete(passed)

    /** Ends the run as failed, keeping the consent as it is. */
    fun markError() = complete(false)

    /** The permission the test needs is granted. */
    fun grant() {
        consentState = ConsentState.GRANTED
    }

    /** The test can run: its permission is already granted. */
    fun prepare() = grant()

    /** The permission was refused: the test ends as failed with a refused consent. */
    fun deny() {
        consentState = ConsentState.REFUSED
        complete(false)
    }

    fun onDenied() = deny()

    /** The feature is switched off on the device. */
    fun markDisabled() {
        isEnabled = false
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiagnosticTest> = object : Parcelable.Creator<DiagnosticTest> {
            override fun createFromParcel(parcel: Parcel): DiagnosticTest = DiagnosticTest(
                DeviceFeature.valueOf(parcel.readString()!!),
                FeatureGroup.valueOf(parcel.readString()!!),
                TaskOutcome.valueOf(parcel.readString()!!),
                ConsentState.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readBundle(DiagnosticTest::class.java.classLoader) ?: Bundle(),
            )

            override fun newArray(size: Int): Array<DiagnosticTest?> = arrayOfNulls(size)
        }
    }
}
