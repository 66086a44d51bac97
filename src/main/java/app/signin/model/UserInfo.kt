/*
 * Parcelable user details; the birthdate and the tax id may each be null.
 */
package app.signin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
public data class UserInfo(
    public val birthdate: Date?,
    public val taxId: String?
) : Parcelable
