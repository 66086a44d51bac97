/*
 * Request body for a profile update. Both contact fields carry SkipNullSerialization, and user
 * narrows the base class's Any to a required UserParam.
 */
package com.jalnerio.data.apis.user.profile.model.params

import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization as SkipNullSerializationPublic
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.user.model.params.entities.UserParam
import com.jalnerio.data.apis.user.profile.model.common.BaseUserProfile

@JsonClass(generateAdapter = true)
data class UserProfileParam(
    @SkipNullSerializationPublic
    override val countryDialInCode: String?,
    @SkipNullSerializationPublic
    override val phone: String?,
    override val user: UserParam,
) : BaseUserProfile()
