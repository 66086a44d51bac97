/*
 * Loading update state with a shared instance, printed as "Loading". Every LoadingState compares
 * equal to every other and all share one fixed hash.
 */
package app.state7;

public final class LoadingState implements UpdateState {
    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // Null fails this instanceof check and gives false. Any other LoadingState counts as
        // equal, since the type has no fields.
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1816283618;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
