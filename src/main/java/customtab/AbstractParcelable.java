/*
 * Abstract base that adds nothing to Parcelable, so subclasses implement all its members.
 */
package customtab;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {

}
