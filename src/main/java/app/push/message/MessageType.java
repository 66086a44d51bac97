/*
 * Push message kinds for proto encoding; getNumber returns 0 to 3, with UNKNOWN as 0.
 */
package app.push.message;

public enum MessageType implements com.google.firebase.encoders.proto.ProtoEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  private final int number_;

  MessageType(int number) {
    this.number_ = number;
  }

  @Override
  public int getNumber() {
    return this.number_;
  }
}
