/*
 * A lazy supplier that builds device tags through the logger each time it is invoked. The kind
 * decides which of buildDeviceTags' four arguments receives the stored text, and the other
 * arguments are null. The first argument is the device brand unless the text is placed there.
 */
package app.util2;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int kind;
    public final BuybackLogger owner;
    public final String text;

    public DelegatingSupplier(BuybackLogger owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    /**
     * The kinds come in pairs with the same call: 0 and 2, 1 and 5, 4 and 6, and 3 and any other
     * value. For example, kind 3 calls (brand, null, null, text), and kind 6 calls (text, null,
     * null, null).
     */
    @Override
    public final Object invoke() {
        Object tags;
        // The brand slot, when the text goes elsewhere, holds the device's own brand (the tags'
        // default brand).
        switch (this.kind) {
            case 0:
                tags = this.owner.buildDeviceTags(BuybackDetectionLogs.getDeviceBrand(this.owner), null, this.text, null);
                break;
            case 1:
                tags = this.owner.buildDeviceTags(BuybackDetectionLogs.getDeviceBrand(this.owner), this.text, null, null);
                break;
            case 2:
                tags = this.owner.buildDeviceTags(BuybackDetectionLogs.getDeviceBrand(this.owner), null, this.text, null);
                break;
            case 3:
                tags = this.owner.buildDeviceTags(BuybackDetectionLogs.getDeviceBrand(this.owner), null, null, this.text);
                break;
            case 4:
                tags = this.owner.buildDeviceTags(this.text, null, null, null);
                break;
            case 5:
                tags = this.owner.buildDeviceTags(BuybackDetectionLogs.getDeviceBrand(this.owner), this.text, null, null);
                break;
            case 6:
                tags = this.owner.buildDeviceTags(this.text, null, null, null);
                break;
            default:
                tags = this.owner.buildDeviceTags(BuybackDetectionLogs.getDeviceBrand(this.owner), null, null, this.text);
        }

        return tags;
    }
}
