/*
 * Empty marker interface refining TypeMarker, with no members of its own.
 */
package app.common.marker;

public interface DerivedTypeMarker extends TypeMarker {}
