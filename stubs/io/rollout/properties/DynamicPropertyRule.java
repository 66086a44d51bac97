// Stand-in for the io.rollout.rox SDK's dynamic property rule (the SDK is not served here): the app
// passes it through the options and compares against DEFAULT, the rule used when none is set.
package io.rollout.properties;

public interface DynamicPropertyRule {
    DynamicPropertyRule DEFAULT = new DynamicPropertyRule() {
    };
}
