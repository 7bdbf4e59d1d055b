/*
 * Marker interface with an equally empty nested marker; both extend BaseMarker directly.
 */
package app.common.marker;

public interface NestedMarker extends BaseMarker {
    interface NestedMarkerChild extends BaseMarker {
    }
}
