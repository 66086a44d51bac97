/*
 * Profile update body with a dial-in code, phone number and nested user. It supplies the three
 * BaseUserProfile properties as required values.
 */
package com.jalnerio.data.api.user.model.params

import com.jalnerio.data.api.user.model.common.profile.base.BaseUserProfile
import com.jalnerio.data.api.user.model.params.entities.UserParam
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileParam(
    override val countryDialInCode: String,
    override val phone: String,
    override val user: UserParam
) : BaseUserProfile()
