/*
 * The event carried by the fingerprint emitter's flow, wrapping an optional request callback;
 * equality and hashing depend on the callback alone, and a null callback hashes to 0.
 */
package app.fingerprint

import com.garsatia.core.callback.GarsatiaRequestCallback

public data class TrackFingerprint(
    public val callback: GarsatiaRequestCallback?,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TrackFingerprint) {
            return false
        }

        if (callback != other.callback) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        return callback?.hashCode() ?: 0
    }

    public override fun toString(): String {
        return "TrackFingerprint(callback=$callback)"
    }
}
