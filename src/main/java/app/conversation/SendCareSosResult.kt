package app.conversation

/** Outcome of sending a care SOS request ([CoroutineEvent.fetchStatus]). */
sealed interface SendCareSosResult

/** The care SOS request was sent. */
object SendCareSosSuccess : SendCareSosResult

/** The care SOS request failed, whatever the cause. */
object SendCareSosFailure : SendCareSosResult
