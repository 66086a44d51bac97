// Stand-in for the CloudBees Feature Management (io.rollout.rox) SDK's string flag, which no served
// registry here provides: holds its default value and its allowed variations; no remote evaluation.
package io.rollout.flags;

public class RoxString extends RoxStringBase {
    public RoxString(String defaultValue) {
        this(defaultValue, new String[0]);
    }

    public RoxString(String defaultValue, String[] variations) {
        super(defaultValue, variations);
    }

    public String getValue() {
        return getStringValue(null, null);
    }
}
