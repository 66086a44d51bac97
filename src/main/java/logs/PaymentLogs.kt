package logs

import app.logging5.PaymentLogger

/** Logs [message] at INFO; [transactionId] supplies the payment id attached as "transaction.id". */
fun PaymentLogger.i(message: String, transactionId: (() -> String)? = null) =
    info(message, null) { params -> transactionId?.let { params.putAttribute(it(), "transaction.id") } }

/** Logs [message] at ERROR with its cause, if any. */
fun PaymentLogger.e(message: String, throwable: Throwable? = null) =
    error(message, throwable) { }
