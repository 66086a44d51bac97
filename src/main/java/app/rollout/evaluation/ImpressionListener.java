/*
 * Forwards impression events to an ImpressionNotifier. When the event's name has an entry in the
 * setter's experiment map, it first builds an Experiment summary and marks the event as targeted.
 */
package app.rollout.evaluation;

import io.rollout.client.ImpressionNotifier;
import io.rollout.events.Pubsub;
import io.rollout.flags.FeatureFlagsSetter;
import io.rollout.flags.ImpressionEvent;
import io.rollout.flags.models.ExperimentModel;
import io.rollout.models.Experiment;

import java.util.HashSet;

public final class ImpressionListener implements Pubsub.Listener {
    public final FeatureFlagsSetter flagsSetter;
    public final ImpressionNotifier impressionNotifier;

    public ImpressionListener(FeatureFlagsSetter flagsSetter, ImpressionNotifier impressionNotifier) {
        this.flagsSetter = flagsSetter;
        this.impressionNotifier = impressionNotifier;
    }

    @Override
    public final void onEventReceived(String eventName, Object payload) {
        ImpressionEvent event = (ImpressionEvent) payload;

        ImpressionNotifier notifier = this.impressionNotifier;
        // With no notifier, the event is dropped and the map is never read.
        if (notifier != null) {
            Experiment experiment = null;
            ExperimentModel flagExperiment = null;
            FeatureFlagsSetter flagsSetter = this.flagsSetter;
            // When the name is absent, the notifier still gets the event, with null for both the
            // Experiment and the model.
            if (FeatureFlagsSetter.a(flagsSetter).containsKey(event.getName())) {
                ExperimentModel flagExperimentModel = (ExperimentModel) FeatureFlagsSetter.a(flagsSetter).get(event.getName());
                flagExperiment = flagExperimentModel;
                experiment = new Experiment(flagExperimentModel.getName(), flagExperimentModel.getId(),
                    flagExperimentModel.isArchived(), new HashSet(flagExperimentModel.getLabels()));
                // Targeting is set only when an experiment matched, so an untargeted event keeps
                // its incoming flag value.
                event.setTargeting(true);
            }

            notifier.onImpression(event, experiment, flagExperiment);
        }
    }
}
