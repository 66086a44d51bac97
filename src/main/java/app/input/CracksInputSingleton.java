/*
 * Shared single instance of a cracks input reporting type CRACKS.
 */
package app.input;

public final class CracksInputSingleton extends CracksInputBase implements CracksInput {
    public static final CracksInputSingleton INSTANCE = new CracksInputSingleton();
}
