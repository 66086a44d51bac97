/*
 * An immutable, parcelable style for an input field: hint, background and control tint colors,
 * plus a border and a text style. Two instances are equal when all five values match, and hashCode
 * mixes the same five values. writeToParcel uses a fixed order that the CREATOR from
 * ParcelableFactory has to read back in the same order.
 */
package app.style2

import android.os.Parcel
import android.os.Parcelable
import hashing.HashCombiner
import models.POBorderStyle as BorderStyle
import models.ParcelableFactory
import models.POTextStyle as TextStyle

public class InputFieldStyle(
	@JvmField public val hintTextColor: Int,
	@JvmField public val backgroundColor: Int,
	@JvmField public val controlsTintColor: Int,
	@JvmField public val border: BorderStyle,
	@JvmField public val text: TextStyle,
) : Parcelable {
	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean = when {
		this === other -> true
		other !is InputFieldStyle -> false
		text != other.text -> false
		hintTextColor != other.hintTextColor -> false
		backgroundColor != other.backgroundColor -> false
		controlsTintColor != other.controlsTintColor -> false
		border != other.border -> false
		else -> true
	}

	/**
	 * Starts from the text hash times 31, folds in each color through HashCombiner.combine with a
	 * multiplier of 31, and finally adds the border hash.
	 */
	override fun hashCode(): Int {
		var result = text.hashCode() * 31
		result = HashCombiner.combine(hintTextColor, result, 31)
		result = HashCombiner.combine(backgroundColor, result, 31)
		result = HashCombiner.combine(controlsTintColor, result, 31)
		return border.hashCode() + result
	}

	override fun toString(): String =
		"POInputFieldStyle(text=$text, hintTextColor=$hintTextColor, backgroundColor=$backgroundColor, controlsTintColor=$controlsTintColor, border=$border)"

	/**
	 * The write order is text, the three colors, then border, which is not the constructor's
	 * order; reading code must follow this order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		text.writeToParcel(dest, flags)
		dest.writeInt(hintTextColor)
		dest.writeInt(backgroundColor)
		dest.writeInt(controlsTintColor)
		border.writeToParcel(dest, flags)
	}

	public companion object {
		/**
		 * The cast is unchecked because ParcelableFactory is not typed to this class.
		 */
		@Suppress("UNCHECKED_CAST")
		@JvmField
		public val CREATOR: Parcelable.Creator<InputFieldStyle> =
			ParcelableFactory(22) as Parcelable.Creator<InputFieldStyle>
	}
}
