/*
 * Same title, type, status and detail as FunctionalErrors, but its errors may be any Parcelable
 * and it adds a context value.
 */
package com.jalnerio.data.models.payment

import android.os.Parcelable
import com.jalnerio.data.models.common.error.BaseFunctionalErrors
import kotlinx.parcelize.Parcelize
import app.parcel2.Context2

@Parcelize
data class PaymentProblemDetail(
    val title: String,
    val type: String,
    val status: Int,
    val detail: String,
    val errors: List<Parcelable>,
    val context: Context2,
) : BaseFunctionalErrors(), Parcelable
