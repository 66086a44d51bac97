/*
 * Holds the parser, target-group repository, link archiver, flag repository and flag setter that
 * the experiment operators need, and registers six named operators on the parser when extend is
 * called. The flagValue, isInTargetGroup and isTargetGroupPaired operators receive this instance,
 * whose collaborators the static getters expose. The mergeSeed and percentage operators are built
 * without it. hashToPercentage maps a string's hash from MD5.hashAsInt to a stable fraction from 0
 * up to, but not including, 1.
 */
package io.rollout.experiments.roxx;

import operators.MergeSeedOperator;
import operators.IsInPercentageOperator;
import operators.IsInPercentageRangeOperator;
import operators.FlagValueOperator;
import operators.IsInTargetGroupOperator;
import operators.IsTargetGroupPairedOperator;

import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.experiments.TargetGroupsRepository;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.FeatureFlagsSetter;
import io.rollout.hashing.MD5;
import io.rollout.roxx.Parser;

public class ExperimentsExtensions {
    private Parser parser;
    private TargetGroupsRepository targetGroupsRepository;
    private TargetGroupLinkArchiver targetGroupLinkArchiver;
    private FeatureFlagsRepository flagsRepository;
    private FeatureFlagsSetter flagsSetter;

    public static TargetGroupLinkArchiver getTargetGroupLinkArchiver(ExperimentsExtensions extensions) {
        return extensions.targetGroupLinkArchiver;
    }


    public static TargetGroupsRepository getTargetGroupsRepository(ExperimentsExtensions extensions) {
        return extensions.targetGroupsRepository;
    }


    public static FeatureFlagsRepository getFlagsRepository(ExperimentsExtensions extensions) {
        return extensions.flagsRepository;
    }


    public static FeatureFlagsSetter getFlagsSetter(ExperimentsExtensions extensions) {
        return extensions.flagsSetter;
    }


    /**
     * Reads the 32-bit hash as unsigned by widening it to long and masking it, then divides by
     * 2^32 - 1, so the quotient lies in 0 to 1 inclusive. For example, a hash of -1 becomes
     * 4294967295, which divides to exactly 1.0.
     */
    public static double hashToPercentage(String str) {
        int mergeHash = MD5.hashAsInt(str);
        long longValue = ((long)mergeHash & 0xffffffffL);
        double value = ((long)longValue) / (Math.pow(2.0, 32.0) - 1.0);

        // The one input that reaches 1.0 is folded to 0.0, which keeps every result below 1.
        if (value == 1.0) {
            value = 0.0;
        }

        return value;
    }

    public ExperimentsExtensions(Parser parser, TargetGroupsRepository targetGroupsRepository, TargetGroupLinkArchiver targetGroupLinkArchiver, FeatureFlagsRepository flagsRepository, FeatureFlagsSetter flagsSetter) {
        this.parser = parser;
        this.targetGroupsRepository = targetGroupsRepository;
        this.targetGroupLinkArchiver = targetGroupLinkArchiver;
        this.flagsRepository = flagsRepository;
        this.flagsSetter = flagsSetter;
    }

    public void extend() {
        parser.addOperator("mergeSeed", new MergeSeedOperator());
        parser.addOperator("isInPercentage", new IsInPercentageOperator());
        parser.addOperator("isInPercentageRange", new IsInPercentageRangeOperator());
        parser.addOperator("flagValue", new FlagValueOperator(this));
        parser.addOperator("isInTargetGroup", new IsInTargetGroupOperator(this));
        parser.addOperator("isTargetGroupPaired", new IsTargetGroupPairedOperator(this));
    }
}
