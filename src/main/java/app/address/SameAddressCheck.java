package app.address;

import app.text.BuilderUtils;

/**
 * Value-equal result type: two instances are equal exactly when their flags match.
 */
public final class SameAddressCheck extends AddressCheckResult {
    public final boolean value;

    public SameAddressCheck(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other AddressCheckResult subtype is never equal to this one.
        if (!(obj instanceof SameAddressCheck)) {
            return false;
        }
        return this.value == ((SameAddressCheck) obj).value;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since it hashes only the flag.
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Renders as SameAddress(value=true) or SameAddress(value=false).
        return BuilderUtils.appendBooleanAndString(new StringBuilder("SameAddress(value="), this.value, ")");
    }
}
