/*
 * Declares no members; classes can implement it as a type tag.
 */
package app.marker;

public interface Marker {
}
