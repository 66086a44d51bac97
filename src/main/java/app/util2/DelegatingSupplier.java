package app.util2;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call to buildDeviceTags that passes the stored text in one of four argument slots,
 * chosen by kind.
 */
public final class DelegatingSupplier implements Function0 {
    public final int kind;
    public final BuybackLogger owner;
    public final String text;

    public DelegatingSupplier(BuybackLogger owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Object tags;
        // The last argument is the bit mask of the parameters left at their defaults.
        switch (this.kind) {
            case 0:
                tags = BuybackLogger.buildDeviceTags(this.owner, null, null, this.text, null, 23);
                break;
            case 1:
                tags = BuybackLogger.buildDeviceTags(this.owner, null, this.text, null, null, 27);
                break;
            case 2:
                tags = BuybackLogger.buildDeviceTags(this.owner, null, null, this.text, null, 23);
                break;
            case 3:
                tags = BuybackLogger.buildDeviceTags(this.owner, null, null, null, this.text, 15);
                break;
            case 4:
                tags = BuybackLogger.buildDeviceTags(this.owner, this.text, null, null, null, 30);
                break;
            case 5:
                tags = BuybackLogger.buildDeviceTags(this.owner, null, this.text, null, null, 27);
                break;
            case 6:
                tags = BuybackLogger.buildDeviceTags(this.owner, this.text, null, null, null, 30);
                break;
            // Kinds 0 and 2, 1 and 5, 4 and 6, and 3 and the default each produce the same call.
            default:
                tags = BuybackLogger.buildDeviceTags(this.owner, null, null, null, this.text, 15);
        }

        return tags;
    }
}
