/*
 * Contract for an object with an on/off flag that can be read and set, plus a match test against
 * an array of tags.
 */
package app.flags3;

public interface Toggleable {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean matchesAny(Object[] tags);
}
