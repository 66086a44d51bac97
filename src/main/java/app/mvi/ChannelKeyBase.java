/*
 * Marker subtype of Tag that groups the channel key classes.
 */
package app.mvi;

public interface ChannelKeyBase extends Tag {
}
