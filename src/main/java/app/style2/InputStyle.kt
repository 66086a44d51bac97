/*
 * Pairs the input style for the normal state with the one for the error state. Both parts are used
 * for equality and hashing, and both are parceled with normal first.
 */
package app.style2

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

public class InputStyle(
	@JvmField public val normal: InputStateStyle,
	@JvmField public val error: InputStateStyle,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean = when {
		this === other -> true
		other !is InputStyle -> false
		normal != other.normal -> false
		error != other.error -> false
		else -> true
	}

	/**
	 * Mixes normal's hash with error's hash times 31, so swapping the two states gives a different
	 * hash.
	 */
	override fun hashCode(): Int {
		var result = normal.hashCode()
		result = 31 * result + error.hashCode()
		return result
	}

	override fun toString(): String = "POInputStyle(normal=$normal, error=$error)"

	override fun writeToParcel(dest: Parcel, flags: Int) {
		normal.writeToParcel(dest, flags)
		error.writeToParcel(dest, flags)
	}

	public companion object {
		@Suppress("UNCHECKED_CAST")
		@JvmField
		public val CREATOR: Parcelable.Creator<InputStyle> =
			ParcelableFactory(24) as Parcelable.Creator<InputStyle>
	}
}
