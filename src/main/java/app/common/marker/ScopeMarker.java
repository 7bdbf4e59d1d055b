/*
 * Empty marker extending BaseMarker; ChainedMarker and its subtypes build on it.
 */
package app.common.marker;

public interface ScopeMarker extends BaseMarker {}
