package app.home.modules

import destinations.NavigationTarget
import linking.LinkResolver
import routes.RouteFunction

// One callback object for many call sites; id selects the behaviour and activity holds the captured value.
// Its only construction (RichTextStateMapper's ActivityResultLambda(0, router)) uses it as a LinkResolver.
// The library roles R8 merged in (LibraryActivityResultLambda) and the app activity-result/file-chooser
// role no file builds (LostActivityResultLambda) live in kept-out parts of this class (outside the build).
class ActivityResultLambda(
    val id: Int,
    val activity: Any?
) : LinkResolver {

    /**
     * This ignores id. Any instance used as a link resolver must hold a RouteFunction, or the cast
     * throws.
     */
    override fun apply(o: Any?): NavigationTarget {
        val function = activity as RouteFunction
        return function.invoke(o) as NavigationTarget
    }
}
