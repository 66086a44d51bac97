/*
 * Immutable pair of navigation flags, single-top and clear-stack, with value equality: two modes
 * with the same flags compare equal and hash alike.
 */
package app.nav.context;

public final class LaunchMode {
    public final boolean clearStack;
    public final boolean singleTop;

    public LaunchMode(boolean singleTop, boolean clearStack) {
        this.singleTop = singleTop;
        this.clearStack = clearStack;
    }

    // Only bit 0 of the mask is read; it turns single-top on.
    public LaunchMode(int i) {
        // clearStack is always false from this constructor; for example, a mask of 3 turns
        // single-top on and leaves clear-stack off.
        this((i & 1) != 0, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchMode)) {
            return false;
        }
        LaunchMode launchMode = (LaunchMode) obj;
        if (this.singleTop != launchMode.singleTop) {
            return false;
        }
        return this.clearStack == launchMode.clearStack;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so singleTop=true with
        // clearStack=false hashes to 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.clearStack) + Boolean.hashCode(this.singleTop) * 31;
    }

    public final String toString() {
        return "LaunchMode(isSingleTop=" + this.singleTop + ", clearStack=" + this.clearStack + ")";
    }
}
