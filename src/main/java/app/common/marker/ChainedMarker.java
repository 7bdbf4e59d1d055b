/*
 * Empty marker interface: a ScopeMarker with no members of its own.
 */
package app.common.marker;

public interface ChainedMarker extends ScopeMarker {}
