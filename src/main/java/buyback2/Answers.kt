package buyback2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Map reads delegate to answers, so its changes show up here.
 */
@Parcelize
data class Answers(val answers: MutableMap<BuybackQuestionKey, BuybackQuestionOption>) :
    Map<BuybackQuestionKey, BuybackQuestionOption> by answers,
    Parcelable {

    fun putAnswer(key: String, value: BuybackQuestionOption) {
        val answersMap = answers
        // dropWhile copies the keys into a list first, so removing from the map inside forEach is
        // allowed.
        if (answersMap.keys.contains(BuybackQuestionKey(key))) {
            // Drops the given key together with every key that follows it
            answersMap.keys.dropWhile { it.value != key }.forEach { answersMap.remove(it) }
        }
        answersMap[BuybackQuestionKey(key)] = value
    }

    /** The answer to the question with this key (the form the funnel readers use: answers["category"]). */
    operator fun get(key: String): BuybackQuestionOption? = answers[BuybackQuestionKey(key)]

    fun clear() = answers.clear()

    fun toPlainMap(): LinkedHashMap<String, String> =
        answers.entries.associateTo(LinkedHashMap<String, String>()) { it.key.value to it.value.value.value }

    override fun toString(): String = "SelectedBuybackOptions(answers=$answers)"
}
