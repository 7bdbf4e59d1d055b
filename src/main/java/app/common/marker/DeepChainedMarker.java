/*
 * Member-less marker one level below ChainedMarker, alongside ChainedMarkerAlt.
 */
package app.common.marker;

public interface DeepChainedMarker extends ChainedMarker {}
