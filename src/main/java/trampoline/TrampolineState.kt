package trampoline

/**
 * Whether the payment web trampoline screen shows its content ([TrampolineVisible]) or keeps it
 * hidden ([TrampolineHidden]).
 */
sealed interface TrampolineState
