/*
 * Acts as a coroutine exception handler registered under CoroutineExceptionHandler.Key, so
 * uncaught failures in coroutines whose context includes it are reported through Logger.
 */
package com.jalnerio.features.account.myaccount.model

import aw.LogTags
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import pr0.Logger

internal class MyAccountExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(
    key = CoroutineExceptionHandler.Key
) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context is ignored, and every failure is logged with the same fixed message and its
        // throwable.
        Logger.report(
            tag = LogTags.error,
            message = "Something went wrong ",
            throwable = exception
        )
    }
}
