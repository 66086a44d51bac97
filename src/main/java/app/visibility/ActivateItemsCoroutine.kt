/*
 * Marks one carousel item per character of the string as done animating, waiting delay
 * milliseconds after each one, including the last.
 */
package app.visibility

import app.collections3.CarouselItems
import app.text.AnnotatedString
import ui.textanim.TextAnimatedState
import kotlinx.coroutines.delay

suspend fun activateItemsCoroutine(
    it: AnnotatedString,
    items: CarouselItems,
    delay: Long
) {
    repeat(it.length) {
        (items[it] as TextAnimatedState)
            .transitionState
            .isDoneAnimating
            .value = true
        delay(timeMillis = delay)
    }
}
