package app.sized;

import w3.d_2;

public final class SizedCounter extends d_2 {

    public SizedCounter(int size) {
        super(size);
    }

    /**
     * Set by callers; the constructor does not assign it.
     */
    public long timestamp;

}
