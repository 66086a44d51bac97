/*
 * Listens for flag events. For each flag payload it looks up the flag's experiment by name in the
 * map returned by FeatureFlagsSetter.a. It then hands the flag back to the setter together with
 * that experiment's deployment condition.
 */
package app.rollout.evaluation;

import io.rollout.events.Pubsub;
import io.rollout.flags.FeatureFlagsSetter;
import io.rollout.flags.RoxStringBase;
import io.rollout.flags.models.ExperimentModel;

import java.util.Optional;

public final class FlagConditionListener implements Pubsub.Listener {
    public final FeatureFlagsSetter flagsSetter;

    public FlagConditionListener(FeatureFlagsSetter flagsSetter) {
        this.flagsSetter = flagsSetter;
    }

    @Override
    public final void onEventReceived(String eventName, Object payload) {
        RoxStringBase flag = (RoxStringBase) payload;

        // Stays empty when the map is null or has no entry for the flag's name, so the setter gets
        // Optional.empty() in that case.
        Optional condition = Optional.empty();
        FeatureFlagsSetter flagsSetter = this.flagsSetter;
        // The map is fetched again on every access instead of being held in a local variable.
        if (FeatureFlagsSetter.a(flagsSetter) != null && FeatureFlagsSetter.a(flagsSetter).get(flag.getName()) != null) {
            ExperimentModel experiment = (ExperimentModel) FeatureFlagsSetter.a(flagsSetter).get(flag.getName());
            condition = Optional.of(experiment.getDeploymentConfiguration().getCondition());
        }

        FeatureFlagsSetter.a(flagsSetter, flag, condition);
    }
}
