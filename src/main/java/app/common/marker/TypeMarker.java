/*
 * Empty marker extending BaseMarker; DerivedTypeMarker builds on it.
 */
package app.common.marker;

public interface TypeMarker extends BaseMarker {}
