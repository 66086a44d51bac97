/*
 * A parcelable style for one input state, made of a title, a field style and a description.
 * Equality, hashing and parceling all use these three parts in the order title, field,
 * description.
 */
package app.style2

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory
import models.POTextStyle as TextStyle

public class InputStateStyle(
	@JvmField public val title: TextStyle,
	@JvmField public val field: InputFieldStyle,
	@JvmField public val description: TextStyle,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean = when {
		this === other -> true
		other !is InputStateStyle -> false
		title != other.title -> false
		field != other.field -> false
		description != other.description -> false
		else -> true
	}

	/**
	 * Standard 31-multiplier hash: title, then field, then description, so reordering the parts
	 * changes the hash.
	 */
	override fun hashCode(): Int {
		var result = title.hashCode()
		result = 31 * result + field.hashCode()
		result = 31 * result + description.hashCode()
		return result
	}

	override fun toString(): String =
		"POInputStateStyle(title=$title, field=$field, description=$description)"

	/**
	 * Each part writes itself in turn; the CREATOR must read them back in the same order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		title.writeToParcel(dest, flags)
		field.writeToParcel(dest, flags)
		description.writeToParcel(dest, flags)
	}

	public companion object {
		@Suppress("UNCHECKED_CAST")
		@JvmField
		public val CREATOR: Parcelable.Creator<InputStateStyle> =
			ParcelableFactory(23) as Parcelable.Creator<InputStateStyle>
	}
}
