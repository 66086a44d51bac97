/*
 * Holds four review-prompt thresholds as int fields and gives value-style equality, hashing and a
 * readable string over them. Each field is set from a literal (3, 3, 3 and 7), and no constructor
 * changes it, so every instance carries the same values.
 */
package app.appreview;

import hashing.HashCombiner;
import app.permission.CommonUtils;

public final class AppReviewParams {

    public final int maxNumberOfReviewRequests = 3;

    public final int minNumberOfSessions = 3;

    public final int daysBeforeRequestingAgain = 3;

    public final int daysAfterLastCrash = 7;

    @Override
    public final boolean equals(Object obj) {
        // Compares the four fields in declaration order and stops at the first mismatch; since the
        // values are fixed, any two instances end up equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppReviewParams)) {
            return false;
        }
        AppReviewParams appReviewParams = (AppReviewParams) obj;
        if (this.maxNumberOfReviewRequests != appReviewParams.maxNumberOfReviewRequests) {
            return false;
        }
        if (this.minNumberOfSessions != appReviewParams.minNumberOfSessions) {
            return false;
        }
        if (this.daysBeforeRequestingAgain != appReviewParams.daysBeforeRequestingAgain) {
            return false;
        }
        return this.daysAfterLastCrash == appReviewParams.daysAfterLastCrash;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from first field to last: maxNumberOfReviewRequests times 31 (3 * 31 =
        // 93) seeds the chain, HashCombiner.combine folds in the next two with 31 as its third
        // argument, and daysAfterLastCrash (7) is added at the end.
        return Integer.hashCode(this.daysAfterLastCrash) + HashCombiner.combine(this.daysBeforeRequestingAgain, HashCombiner.combine(this.minNumberOfSessions, Integer.hashCode(this.maxNumberOfReviewRequests) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int i = this.maxNumberOfReviewRequests;
        int i2 = this.minNumberOfSessions;
        int i3 = this.daysBeforeRequestingAgain;
        int i4 = this.daysAfterLastCrash;
        StringBuilder sb = new StringBuilder("AppReviewParams(maxNumberOfReviewRequests=");
        sb.append(i);
        sb.append(", minNumberOfSessions=");
        sb.append(i2);
        sb.append(", daysBeforeRequestingAgain=");
        sb.append(i3);
        sb.append(", daysAfterLastCrash=");
        // The builder already holds every label and the first three values; the last value and the
        // closing parenthesis go through CommonUtils.appendIntAndString, whose result is returned.
        return CommonUtils.appendIntAndString(i4, ")", sb);
    }
}
