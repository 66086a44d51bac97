/*
 * Client platforms as a proto enum; getNumber yields 0 for UNKNOWN_OS through 3 for WEB.
 */
package app.push.message;

public enum PlatformType implements com.google.firebase.encoders.proto.ProtoEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  private final int number_;

  PlatformType(int number) {
    this.number_ = number;
  }

  @Override
  public int getNumber() {
    return this.number_;
  }
}
