/*
 * CRMCardBase subtype that passes its card and list straight to the base.
 */
package app.crm2;

import java.util.List;

public final class CompletedSection extends CRMCardBase {
    public CompletedSection(CRMCard cRMCard, List list) {
        super(cRMCard, list);
    }
}
