/*
 * Immutable value holding a single boolean preference; equality, hashing and the text form all
 * derive from that one flag, so two instances with the same flag compare equal and hash alike.
 */
package app.user2;

import app.text.BuilderUtils;

/**
 * User preferences, such as whether the shipping address is reused for billing.
 */
public final class UserPreferences {

    public final boolean useSameAddressForBilling;

    public UserPreferences(boolean useSameAddressForBilling) {
        this.useSameAddressForBilling = useSameAddressForBilling;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserPreferences)) {
            return false;
        }
        // Null and any other type were rejected above, so this cast cannot fail and equality rests
        // on the flag alone.
        return this.useSameAddressForBilling == ((UserPreferences) object).useSameAddressForBilling;
    }

    @Override
    public final int hashCode() {
        // Only the flag feeds the hash, which matches equals: equal instances always give equal
        // hashes.
        return Boolean.hashCode(this.useSameAddressForBilling);
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("UserPreferences(useSameAddressForBilling=");
        return BuilderUtils.appendBooleanAndString(sb, this.useSameAddressForBilling, ")");
    }
}
