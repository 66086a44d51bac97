/*
 * The base for flag values whose apply method pushes the value out; BackMakerFlag is one
 * implementation.
 */
package app.rollout;

public abstract class FeatureFlag2 {

    public abstract void apply();
}
