/*
 * Empty interface with no methods; it serves only as a type.
 */
package buyback7;

public interface ProfileMarker{}
