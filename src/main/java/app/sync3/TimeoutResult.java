package app.sync3;

/**
 * This result always has TIMEOUT as its status.
 */
public final class TimeoutResult implements MarketsConfig {
    public final ClickedProductContext status = ClickedProductContext.TIMEOUT;

    public final ClickedProductContext status() {
        return status;
    }
}
