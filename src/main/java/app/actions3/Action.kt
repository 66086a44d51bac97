package app.actions3

/**
 * State the wallet screen's loading live data holds: [LoadingAction], [IdleAction] or [RetryAction].
 */
abstract class Action
