/*
 * Wraps one Message2. Separately, createRequest builds a new DeviceCapabilityChecks with arguments
 * 17 and false, then sets its value to null.
 */
package app.push.message;

import app.adapter2.DeviceCapabilityChecks;

public final class MessageHolder {
  public final Message2 message;

  public MessageHolder(final Message2 message) {
    this.message = message;
  }

  public static DeviceCapabilityChecks createRequest() {
    DeviceCapabilityChecks request = new DeviceCapabilityChecks(17, false);
    request.value = null;
    return request;
  }
}
