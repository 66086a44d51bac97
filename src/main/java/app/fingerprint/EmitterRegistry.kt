package app.fingerprint

/**
 * A holder of named fingerprint emitters, such as [EmitterHub]; collectEmitters reads the emitters
 * and scope straight from the hub.
 */
public interface EmitterRegistry
