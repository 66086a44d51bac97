/*
 * Applies experiment configurations to registered flags. setForExperiments indexes experiments by
 * each flag name they list, gives every matching registered flag that experiment's deployment
 * condition, and resets all other registered flags to an empty condition. A FlagConditionListener
 * is registered for the flag-added event. Each configured flag also gets the shared parser and an
 * impression pubsub whose listener is built with the notifier. getExperimentValue evaluates an
 * experiment's condition by flag name straight from the index, whether or not such a flag is
 * registered.
 */
package io.rollout.flags;

import app.rollout.evaluation.FlagConditionListener;
import app.rollout.evaluation.ImpressionListener;

import io.rollout.client.ImpressionNotifier;
import io.rollout.context.Context;
import io.rollout.events.Pubsub;
import io.rollout.flags.models.ExperimentModel;
import io.rollout.flags.models.FeatureFlagModel;
import io.rollout.roxx.EvaluationContext;
import io.rollout.roxx.Parser;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class FeatureFlagsSetter {
    private ConcurrentHashMap<String, ExperimentModel> experimentsByFlag = new ConcurrentHashMap<>();
    private final Parser parser;
    private final FeatureFlagsRepository flagsRepository;
    private final Pubsub<ImpressionEvent> impressionPubsub;

    public static ConcurrentHashMap getExperimentsByFlag(FeatureFlagsSetter setter) {
        return setter.experimentsByFlag;
    }

    public static void applyFlagConfig(FeatureFlagsSetter setter, RoxStringBase flag, Optional<String> optional) {
        setter.configureFlag(flag, optional);
    }

    /**
     * When two experiments list the same flag name, the later one in the list wins the map entry.
     */
    private static ConcurrentHashMap<String, ExperimentModel> indexExperimentsByFlag(List<ExperimentModel> list) {
        ConcurrentHashMap<String, ExperimentModel> concurrentHashMap = new ConcurrentHashMap<>();

        for (ExperimentModel ExperimentModel : list) {
            for (FeatureFlagModel FeatureFlagModel : ExperimentModel.getFeatureFlags()) {
                concurrentHashMap.put(FeatureFlagModel.getName(), ExperimentModel);
            }
        }


        return concurrentHashMap;
    }

    /**
     * Walks the repository map's keys and looks each flag up again, skipping any that is no longer
     * present. Names found in the list keep the experiment condition they were just given.
     */
    private void disableFlagsNotIn(List<String> list) {
        Enumeration<String> allFlags = this.flagsRepository.getAllFlags().keys();
        while (allFlags.hasMoreElements()) {
            String flagName = allFlags.nextElement();
            RoxStringBase flag = this.flagsRepository.getFeatureFlagByName(flagName);
            if (!list.contains(flagName) && (flag != null)) {
                configureFlag(flag, Optional.empty());
            }
        }
    }

    private void configureFlag(RoxStringBase flag, Optional<String> optional) {
        flag.setParser(this.parser);
        flag.setCondition(optional);
        flag.setPubsub(this.impressionPubsub);
    }

    public FeatureFlagsSetter(FeatureFlagsRepository flagsRepository, Parser parser, Pubsub<RoxStringBase> pubsub, ImpressionNotifier notifier) {
        this.parser = parser;
        this.flagsRepository = flagsRepository;
        pubsub.addListener("io.rollout.flags.flagAddedEvent", new FlagConditionListener(this));
        this.impressionPubsub = new Pubsub<>();
        this.impressionPubsub.addListener("flagImpression", new ImpressionListener(this, notifier));
    }

    public String getExperimentValue(String str, Context context, EvaluationContext evaluationContext) {
        ConcurrentHashMap<String, ExperimentModel> experiments = this.experimentsByFlag;
        // Returns null when the name belongs to no experiment. Otherwise the condition string is
        // evaluated against the given contexts on every call.
        ExperimentModel experiment = (experiments != null) ? experiments.get(str) : null;
        if (experiment != null) {
            return this.parser.evaluateExpression(experiment.getDeploymentConfiguration().getCondition(), context, evaluationContext).stringValue();
        }
        return null;
    }

    public void setForExperiments(List<ExperimentModel> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        // The index is replaced wholesale rather than merged, so experiments missing from this
        // list are dropped.
        this.experimentsByFlag = indexExperimentsByFlag(list);

        Enumeration<String> keys = this.experimentsByFlag.keys();
        while (keys.hasMoreElements()) {
            String nextElement = keys.nextElement();

            RoxStringBase featureFlagByName = this.flagsRepository.getFeatureFlagByName(nextElement);
            if (featureFlagByName != null) {
                configureFlag(featureFlagByName, Optional.of(this.experimentsByFlag.get(nextElement).getDeploymentConfiguration().getCondition()));
                arrayList.add(nextElement);
            }
        }


        // Only names that are both registered and part of an experiment are collected, so every
        // other registered flag loses any earlier condition.
        disableFlagsNotIn(arrayList);
    }
}
