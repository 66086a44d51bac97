package app.common;

import app.holder.ServiceTarget;

/** Holds a ServiceTarget together with its ServiceConfig. */
public final class ServiceHolder {
    /**
     * Both fields are public and mutable and start out null.
     */
    public ServiceTarget target;
    public ServiceConfig config;
}
