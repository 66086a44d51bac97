/*
 * Value type holding a frustration count; equality and hashing use only that int, and toString
 * prints it as Action(frustrationCount=n).
 */
package telemetry;

import app.device.format.DeviceNameFormatter;

public final class FrustrationAction extends DeviceNameFormatter {
    public final int frustrationCount;

    public FrustrationAction(int frustrationCount) {
        this.frustrationCount = frustrationCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Since the class is final, instanceof admits only FrustrationAction itself, so another
        // DeviceNameFormatter subtype never equals it.
        if (!(other instanceof FrustrationAction)) {
            return false;
        }
        int frustrationCount2 = frustrationCount;
        int frustrationCount3 = ((FrustrationAction) other).frustrationCount;
        return frustrationCount2 == frustrationCount3;
    }

    @Override
    public final int hashCode() {
        int frustrationCount = this.frustrationCount;
        // Integer.hashCode returns the int unchanged, so a count of 3 hashes to 3.
        frustrationCount = Integer.hashCode(frustrationCount);
        return frustrationCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilder = sb.append("Action(frustrationCount=");
        stringBuilder.append(frustrationCount);
        stringBuilder.append(")");
        return sb.toString();
    }
}
