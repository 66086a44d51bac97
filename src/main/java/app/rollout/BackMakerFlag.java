/*
 * A flag value that writes its boolean to Rox under the is_back_maker key when applied, and that
 * compares, hashes and prints by that boolean alone.
 */
package app.rollout;

import io.rollout.android.Rox;


public final class BackMakerFlag extends FeatureFlag2 {

    public final boolean enabled;

    public BackMakerFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // app.rollout.FeatureFlag2
    public final void apply() {
        Rox.setCustomBooleanProperty(RolloutKey.IS_BACK_MAKER.getKey(), this.enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other FeatureFlag2 subclasses, so only BackMakerFlag
        // instances can be equal.
        if (!(obj instanceof BackMakerFlag)) {
            return false;
        }
        return this.enabled == ((BackMakerFlag) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "IsBackMaker(isEnabled=" + this.enabled + ")";
    }
}
