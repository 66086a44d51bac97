package app.recommendations4

/**
 * The recommendation tracking state that HomeModulesMapper clears when the page holds an OTHER
 * static block (its class was lost). Guess: no file shows what it holds, so clearing it does
 * nothing here.
 */
object RecommendationsTracker {
    fun clear() = Unit
}
