/*
 * Parcelable parameters: insurance form type plus the existing user's info, if any.
 */
package app.signin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Params(
    val type: InsuranceFormType,
    val existingUserInfo: UserInfo?
) : Parcelable
