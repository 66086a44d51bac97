/*
 * Groups every recognized password error; the mapper never builds it with an empty list.
 */
package com.jalnerio.data.models.authentication

data class UpdatePasswordResponseFailure(
    val errors: ArrayList<UpdatePasswordError>,
) : Throwable()
