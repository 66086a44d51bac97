package app.funnel

import androidx.fragment.app.Fragment

/**
 * The navigator of a questions funnel page: the funnel that holds it, which shows the page's step
 * and opens the next one.
 */
// Guess: the lost navigator lookup is the page's questions host, as the other question pages use.
fun Fragment.findNavigator(): QuestionsHost = questionsHost()
