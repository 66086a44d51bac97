package app.review9

/**
 * The review collection screen while its form loads (the state the view model starts in, before
 * SuccessState or ErrorState).
 */
object LoadingState : SupportScreenBase()
