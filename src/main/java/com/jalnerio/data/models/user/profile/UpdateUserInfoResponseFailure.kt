/*
 * Throwable that wraps the list of user-info errors mapped from one response.
 */
package com.jalnerio.data.models.user.profile

data class UpdateUserInfoResponseFailure(val errors: ArrayList<UserInfoError>) : Throwable()
