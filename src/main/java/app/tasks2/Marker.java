package app.tasks2;

/**
 * Declares an empty interface that implementing types carry as a type tag.
 */
public interface Marker {}
