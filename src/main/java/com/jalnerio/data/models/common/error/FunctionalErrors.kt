/*
 * Parcelable error payload with title, type, status and detail plus a list of individual errors,
 * whose message codes the password mapper reads.
 */
package com.jalnerio.data.models.common.error

import android.os.Parcelable
import app.error3.FunctionalError
import kotlinx.parcelize.Parcelize

@Parcelize
data class FunctionalErrors(
    val title: String,
    val type: String,
    val status: Int,
    val detail: String,
    val errors: ArrayList<FunctionalError>,
) : BaseFunctionalErrors(), Parcelable
