/*
 * Five phase names, firstByte through dns, in a fixed order.
 */
package app.tracking;

import java.util.List;

public abstract class TimingPhases {

    public static final List PHASES = kotlin.collections.ArraysKt.asList(new String[]{"firstByte", "download", "ssl", "connect", "dns"});

}
