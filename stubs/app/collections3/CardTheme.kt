// Stand-in for the Compose runtime's lambda instance under the name R8 gave it (ComposableLambdaImpl,
// which the library keeps internal): the screens build it as CardTheme(block, tracked, key), and it
// hands every call to the runtime's own instance for that key.
package app.collections3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class CardTheme(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
