/*
 * Owns an IO-dispatcher scope whose SupervisorJob keeps one failed child from cancelling the
 * others, plus the insertion-ordered map of emitters by name.
 */
package app.fingerprint

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

public class EmitterHub(coroutineContextProvider: DispatcherProvider) : EmitterRegistry {
    public val scope: CoroutineScope = CoroutineScope(
        coroutineContextProvider.io + SupervisorJob()
    )
    public val emitters: LinkedHashMap<String, Emitter> = linkedMapOf<String, Emitter>()
}
