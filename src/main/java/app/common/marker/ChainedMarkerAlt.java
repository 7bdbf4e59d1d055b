/*
 * Member-less marker interface that refines ChainedMarker and adds nothing beyond it.
 */
package app.common.marker;

public interface ChainedMarkerAlt extends ChainedMarker {}
