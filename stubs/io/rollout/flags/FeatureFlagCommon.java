// Stand-in for the io.rollout.rox SDK's common flag type (the SDK is not served here), which the
// app's boolean and int flag interfaces extend.
package io.rollout.flags;

public interface FeatureFlagCommon {
    String getName();
}
