package app.sync3;

/**
 * This result always has SUCCESS as its status.
 */
public final class SuccessResult implements MarketsConfig {
    public final ClickedProductContext status = ClickedProductContext.SUCCESS;
}
