/*
 * Parcelable wrapper around a single compliance Container. Writing stores only that container, and
 * reading is left to a ParcelableModelCreator instance built with 20.
 */
package insurance.params

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelableModelCreator
import insurance.compliance.Container

/**
 * Data class for insurance params
 */
data class InsuranceParams(
    val insuranceCompliance: Container
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(insuranceCompliance, flags)
    }

    /**
     * Replaces the generated data class string and labels the output Params instead of
     * InsuranceParams.
     */
    override fun toString(): String = "Params(insuranceCompliance=$insuranceCompliance)"

    companion object {
        /**
         * Default static creator for instantiating [InsuranceParams] from a parcel
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceParams> = ParcelableModelCreator(20)
    }
}
