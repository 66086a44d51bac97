package app.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A screen content that is handed to a composable lambda instance: the (Composer, Int) -> Unit that
 * the instance calls, whose body is the @Composable [Content] (the Compose compiler builds a
 * @Composable lambda with that shape).
 */
abstract class ComposableContent : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    protected abstract fun Content()
}
