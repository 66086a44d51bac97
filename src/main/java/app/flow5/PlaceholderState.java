/*
 * IneligibleUserBase variant with two shared instances, loading and empty, told apart only by
 * identity.
 */
package app.flow5;

public final class PlaceholderState extends IneligibleUserBase {

    public static final PlaceholderState loading = new PlaceholderState();
    public static final PlaceholderState empty   = new PlaceholderState();
}
