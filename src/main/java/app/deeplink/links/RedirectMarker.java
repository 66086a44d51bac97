/*
 * Empty marker interface: implementing it adds no methods or behavior.
 */
package app.deeplink.links;

public interface RedirectMarker {
}
