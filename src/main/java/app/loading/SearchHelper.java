package app.loading;

/**
 * Has no members; only the type is used.
 */
public final class SearchHelper {

}
