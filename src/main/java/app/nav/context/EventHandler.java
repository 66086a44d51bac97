package app.nav.context;

/**
 * Common type of every navigation event a screen receives (directions, deep link targets,
 * navigation requests); it declares no members, each kind adds its own.
 */
public interface EventHandler {
}
