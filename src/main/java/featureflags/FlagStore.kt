package featureflags

import io.rollout.flags.ClientFlag
import io.rollout.flags.RoxStringBase
import java.util.concurrent.ConcurrentHashMap

/**
 * The last fetched value of each Rollout flag, by flag name. [saveFlags] reads each client flag's
 * current value without firing an impression; flags that are not client flags are skipped.
 */
class FlagStore {
    val values: MutableMap<String, String> = ConcurrentHashMap()

    fun saveFlags(flags: Collection<RoxStringBase>) {
        for (flag in flags) {
            val clientFlag = flag as? ClientFlag ?: continue
            val value = clientFlag.peekCurrentValue() ?: continue
            values[flag.name] = value
        }
    }
}
