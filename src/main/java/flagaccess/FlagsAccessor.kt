package flagaccess

import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxString
import kotlinx.coroutines.flow.Flow

/**
 * Reads rollout flags; the flag groups delegate to it so their bodies can read a flag directly
 * (`flag.isFlagEnabled()`) or follow one as a stream ([observe]).
 */
interface FlagsAccessor {
    fun RoxFlag.isFlagEnabled(): Boolean

    fun RoxString.getStringValue(): String

    /** Follows the flag that [flag] picks, as its enabled state. */
    fun observe(flag: () -> RoxFlag): Flow<Boolean>
}
