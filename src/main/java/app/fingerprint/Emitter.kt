/*
 * Holds the shared flow of fingerprint requests and the suspend action that consumes them; the hub
 * stores it under EMITTER_FINGERPRINT.
 */
package app.fingerprint

import kotlinx.coroutines.flow.MutableSharedFlow

internal const val EMITTER_FINGERPRINT: String = "fingerprint emitter"

// The emitter name is fixed, so equality only compares the flow and the action.
public data class Emitter(
    public val actionEmitter: MutableSharedFlow<TrackFingerprint>,
    public val action: suspend (TrackFingerprint) -> Unit,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Emitter) {
            return false
        }

        if (actionEmitter != other.actionEmitter) {
            return false
        }

        // Function values compare by identity here, so two separately created lambdas with the
        // same body make the emitters unequal.
        if (action != other.action) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        // The fixed name adds the same seed to every instance, so only the flow and the action
        // change the hash.
        var result = EMITTER_FINGERPRINT.hashCode()
        result = 31 * result + actionEmitter.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    public override fun toString(): String {
        return "Emitter(name=$EMITTER_FINGERPRINT, actionEmitter=$actionEmitter, action=$action)"
    }
}
