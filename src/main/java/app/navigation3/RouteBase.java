/*
 * An abstract subclass of ClaimBase that declares nothing of its own.
 */
package app.navigation3;

import app.claims.ClaimBase;

public abstract class RouteBase extends ClaimBase {
}
