// Stand-in for the CloudBees Feature Management (io.rollout.rox) SDK's flag base class (the SDK is not
// served here; the app keeps a partial copy under src/main/java/io/rollout): keeps the flag's default
// value and allowed variations, with no remote evaluation, so every flag reads its default.
package io.rollout.flags;

public class RoxStringBase {
    private final String defaultValue;
    private final String[] variations;
    private String name;

    public RoxStringBase(boolean defaultValue) {
        this(String.valueOf(defaultValue), new String[] {"false", "true"});
    }

    public RoxStringBase(int defaultValue) {
        this(String.valueOf(defaultValue), new String[0]);
    }

    public RoxStringBase(String defaultValue, String[] variations) {
        this.defaultValue = defaultValue;
        this.variations = variations;
    }

    /** The flag's registered name (namespace and field name), set when its container is registered. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return defaultValue;
    }

    public String[] getVariations() {
        return variations;
    }

    public boolean getBooleanValue() {
        return Boolean.parseBoolean(defaultValue);
    }

    public int getIntValue() {
        return Integer.parseInt(defaultValue);
    }
}
