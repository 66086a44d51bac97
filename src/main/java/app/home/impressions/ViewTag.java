/*
 * Empty interface, passed as the callback of LayoutChangeListener and SharedFlowCollector.
 */
package app.home.impressions;

public interface ViewTag
{
}
