/*
 * Holds optional style overrides for the native alternative payment screen and writes them to a
 * Parcel by hand. Reading goes through the shared SwitchingCreator with kind 0, which must read
 * the same sixteen flag-and-value pairs in the same order. Parcelable parts write themselves
 * inline through writeToParcel rather than writeParcelable, so no class name is stored and the
 * reader must know each part's type.
 */
package app.payment8

import android.os.Parcel
import android.os.Parcelable
import app.style2.InputFieldStyle
import app.style2.InputStyle
import app.parcel5.ParcelItemGroup
import insets.StyledInsetsPair
import labels.Labels
import layout.Position
import layout.SizeRange
import models.POTextStyle

/**
 * Look of the native alternative payment screen; every part is optional and null keeps the
 * default. Each value is written after a presence flag (0 for null, else 1 and the value).
 */
data class PaymentDetails(
    val title: POTextStyle?,
    val input: InputStyle?,
    val codeInput: InputStyle?,
    val dropdownMenu: InputFieldStyle?,
    val radioButton: ParcelItemGroup?,
    val primaryButton: StyledInsetsPair?,
    val secondaryButton: StyledInsetsPair?,
    val background: Position?,
    val backgroundColor: Int?,
    val progressIndicatorColor: Int?,
    val controlsTintColor: Int?,
    val message: POTextStyle?,
    val successMessage: POTextStyle?,
    val successImageResId: Int?,
    val backgroundDecoration: SizeRange?,
    val dialog: Labels?,
) : Parcelable {

    /**
     * Order matters: the three Int? colours come after background and the image resource id comes
     * after successMessage, so moving a line breaks reading. Example: title null and input set
     * writes 0, then 1 and input's own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeOptional(dest, flags, title)
        writeOptional(dest, flags, input)
        writeOptional(dest, flags, codeInput)
        writeOptional(dest, flags, dropdownMenu)
        writeOptional(dest, flags, radioButton)
        writeOptional(dest, flags, primaryButton)
        writeOptional(dest, flags, secondaryButton)
        writeOptional(dest, flags, background)
        writeOptional(dest, backgroundColor)
        writeOptional(dest, progressIndicatorColor)
        writeOptional(dest, controlsTintColor)
        writeOptional(dest, flags, message)
        writeOptional(dest, flags, successMessage)
        writeOptional(dest, successImageResId)
        writeOptional(dest, flags, backgroundDecoration)
        writeOptional(dest, flags, dialog)
    }

    private fun writeOptional(dest: Parcel, flags: Int, value: Parcelable?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        }
    }

    /**
     * Int overload: a value of 0 writes 1 and then 0, so zero and null stay apart.
     */
    private fun writeOptional(dest: Parcel, value: Int?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = SwitchingCreator(0) as Parcelable.Creator<PaymentDetails>
    }
}
