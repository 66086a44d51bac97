/*
 * Same shape as the other sections: forwards card and list to CRMCardBase.
 */
package app.crm2;

import java.util.List;

public final class NewSection extends CRMCardBase {
    public NewSection(CRMCard cRMCard, List list) {
        super(cRMCard, list);
    }
}
