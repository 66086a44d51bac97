/*
 * Static int identifiers named for device illustrations and a tips_progress entry. They are public
 * and not final, so any code can reassign them.
 */
package app.resources.illustration;

public abstract class DeviceIllustrations {
   public static int illusteration_devices_error_content = 2131231434;
   public static int illusteration_devices_phone = 2131231435;
   public static int illusteration_devices_tablet = 2131231436;
   public static int illustration_devices_welcome_content = 2131231439;
   public static int illustration_trade_in_device = 2131231440;
   public static int tips_progress = 2131231642;
}
