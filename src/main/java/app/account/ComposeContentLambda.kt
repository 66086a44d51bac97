/*
 * Provides composable content that, for kind 1, renders a scaffold with three parts: a navigation
 * top bar, a bottom bar driven by a State, and a ScreenContent body built from a text, a modifier
 * and that same State. Any other kind throws IllegalArgumentException. Each of the three slots is
 * wrapped through ComposableLambdas.remember with its own fixed integer key.
 */
package app.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import bottombar.StateBottomBar
import composelambdas.ComposableLambdas
import navbar.NavigationTopBar
import navigation.NavigationActions
import scaffolds.Scaffolds
import screencontent.ScreenContent

// One class for several composable content lambdas; kind selects the body.
class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * The parameters are swapped on the way in: text is stored as second and state as third, which
     * is where kind 1 reads them back.
     */
    constructor(
        navigation: NavigationActions,
        state: State<*>,
        text: String,
        modifier: Modifier
    ) : this(navigation, text, state, modifier, 1)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds no file creates (composable bodies of screens that build their content
            // elsewhere) live in the kept-out part of this class (outside the build).
            0, 2, 3 -> throw IllegalArgumentException("Unknown kind $kind")
            1 -> {
                // When the changed bits report no new input and the composer may skip, the whole
                // group is skipped and the previous scaffold stays.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navigation = first as NavigationActions
                    val screenState = third as State<*>
                    Scaffolds.scaffold(
                        null,
                        ComposableLambdas.remember(-913845763, composer, NavigationTopBar(11, navigation)),
                        ComposableLambdas.remember(12908990, composer, StateBottomBar(screenState, 3)),
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        ComposableLambdas.remember(
                            1704778760,
                            composer,
                            ScreenContent(second as String, fourth as Modifier, screenState, 6)
                        ),
                        composer,
                        805306800,
                        505
                    )
                }
            }

            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
