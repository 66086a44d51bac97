/*
 * An abstract BaseModel whose subclasses must supply their FunctionalErrors value through
 * getError.
 */
package app.parcel2;

import com.jalnerio.data.models.common.error.FunctionalErrors;

public abstract class FunctionalErrorModel extends BaseModel {

    public abstract FunctionalErrors getError();
}
