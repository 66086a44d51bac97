package io.bytes;

import java.util.logging.Logger;

/** Holds the shared Okio logger. */
public abstract class Okio {

    /**
     * The logger name is fixed as okio.Okio, whatever package this class is in.
     */
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
