/*
 * Marker annotation with no elements; by default it stays in class files and is not readable by
 * reflection.
 */
package app.annotations;

public @interface ExperimentalMarker {
}
