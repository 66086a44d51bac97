/*
 * Reads the hardware serial number through Build.getSerial and declares permissions that depend on
 * the API level.
 */
package device.serial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import atd.parameter.PermissionedParameter;
import atd.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SerialNumberProvider extends PermissionedParameter {

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String collect(Context context) {
        // Build.getSerial exists from API 26 and throws SecurityException when the caller lacks
        // the required permission.
        return Build.getSerial();
    }

    @Override
    public List<String> getRequiredPermissions() {
        List<String> permissions = new ArrayList<>();
        // On Android 10 (Q) and later, an extra decoded permission is placed before the common
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(StringDecoder.decode(-124025562308136L));
        }
        permissions.add(StringDecoder.decode(-123823698845224L));

        // Callers get a read-only view and cannot add to or remove from the list.
        return Collections.unmodifiableList(permissions);
    }

    @Override
    public String getName() {
        return StringDecoder.decode(-123978317667880L);
    }
}
