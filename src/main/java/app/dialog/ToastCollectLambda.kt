/*
 * Passes every emitted toast value, nulls included, to the lambda.
 */
package app.dialog

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<AndroidToastData?>.collectToasts(lambda: (AndroidToastData?) -> Unit) = collect(lambda)
