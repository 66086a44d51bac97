/*
 * Forwards the card and raw list unchanged to the CRMCardBase constructor.
 */
package app.crm2;

import java.util.List;

public final class UnreadSection extends CRMCardBase {
    public UnreadSection(CRMCard cRMCard, List list) {
        super(cRMCard, list);
    }
}
