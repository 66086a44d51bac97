// Stand-in for the io.rollout.rox SDK's flag registry interface (the SDK is not served here); the app's
// copy of its implementation is io.rollout.flags.FeatureFlagsRepositoryImpl.
package io.rollout.flags;

import io.rollout.context.Context;
import io.rollout.roxx.EvaluationContext;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public interface FeatureFlagsRepository {
    void addFeatureFlag(RoxStringBase flag, String name);

    void clearAll();

    ConcurrentHashMap<String, RoxStringBase> getAllFlags();

    RoxStringBase getFeatureFlagByName(String name);

    Collection<RoxStringBase> getFlagsForNamespace(String namespace);

    String getValueForFeatureFlagByName(String name, Context context, EvaluationContext evaluationContext);
}
