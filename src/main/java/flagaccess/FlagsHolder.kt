package flagaccess

import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app's single [FlagsAccessor]: values are the flags' current evaluations; [observe] gives
 * the evaluation at the time the stream is collected.
 */
class FlagsHolder : FlagsAccessor {
    override fun RoxFlag.isFlagEnabled(): Boolean = isEnabled

    override fun RoxString.getStringValue(): String = value

    override fun observe(flag: () -> RoxFlag): Flow<Boolean> =
        flow { emit(flag().isEnabled) }
}
