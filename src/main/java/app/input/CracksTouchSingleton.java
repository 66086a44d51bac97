/*
 * Single instance typed as TouchInput, yet getType reports CRACKS.
 */
package app.input;

public final class CracksTouchSingleton extends CracksInputBase implements TouchInput {
    public static final CracksTouchSingleton INSTANCE = new CracksTouchSingleton();
}
