/*
 * Value wrapper for an integer resource id: two instances are equal exactly when their ids match,
 * and the hash is that of the id, so it works as a map key.
 */
package animation;

import app.permission.CommonUtils;

public final class RawRes {

    public final int resId;

    public RawRes(int resId) {
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RawRes)) {
            return false;
        }
        return this.resId == ((RawRes) other).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendIntAndString(this.resId, ")", new StringBuilder("RawRes(resId="));
    }
}
