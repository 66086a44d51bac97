package app.continuation

import buyback2.BuybackQuestion
import buyback2.BuybackQuestionOption

/**
 * The buyback question funnel's device detection and question steps (DeviceDetector implements
 * it; the buyback home and shake view models start the funnel through it).
 */
interface ProfileSettings {
    /** Starts over with the given answers (key to value) and returns the first step. */
    suspend fun startWithAnswers(answers: Map<String, String>, enabled: Boolean): QuestionState

    /** Records the option chosen for the question and returns the next step. */
    suspend fun submitOption(
        question: BuybackQuestion,
        option: BuybackQuestionOption,
        forceDetect: Boolean,
        ssSpecial: Boolean,
    ): QuestionState
}
