/*
 * Push message event kinds; getNumber gives each constant's proto wire number, 0 for
 * UNKNOWN_EVENT.
 */
package app.push.message;

public enum MessageEventType implements com.google.firebase.encoders.proto.ProtoEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  private final int number_;

  MessageEventType(int number) {
    this.number_ = number;
  }

  @Override
  public int getNumber() {
    return this.number_;
  }
}
