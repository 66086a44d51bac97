/*
 * Empty marker interface; ChannelKeyBase and ScopeKey extend or implement it.
 */
package app.mvi;

public interface Tag {
}
