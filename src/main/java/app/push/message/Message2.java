/*
 * Immutable record of one push message's fields, set once through the constructor. newBuilder
 * returns a MessageBuilder preset to empty values, and its build() turns them into a Message2. The
 * three enums supply the type, platform and event fields.
 */
package app.push.message;

public final class Message2 {
  public final long timestamp;

  public final String messageId;

  public final String collapseKey;

  public final MessageType type;

  public final PlatformType platform;

  public final String title;

  public final String body;

  public final int ttl;

  public final int priority;

  public final String topic;

  public final MessageEventType event;

  public final String token;

  public final String sender;

  // Loads the enum classes together with this class
  static {
    MessageType defaultType = MessageType.UNKNOWN;
    PlatformType defaultPlatform = PlatformType.UNKNOWN_OS;
    MessageEventType defaultEvent = MessageEventType.UNKNOWN_EVENT;
  }

  /**
   * Stores every argument as given, with no checks, so a null passed here stays null in the field.
   */
  public Message2(long timestamp, String messageId, String collapseKey, MessageType type, PlatformType platformType, String title, String body, int ttl, int priority, String topic, MessageEventType event, String token,
                  String sender
  ) {
    this.timestamp = timestamp;
    this.messageId = messageId;
    this.collapseKey = collapseKey;
    this.type = type;
    this.platform = platformType;
    this.title = title;
    this.body = body;
    this.ttl = ttl;
    this.priority = priority;
    this.topic = topic;
    this.event = event;
    this.token = token;
    this.sender = sender;
  }

  /**
   * Presets all thirteen fields: strings to "", numbers to 0 and enums to their unknown constant,
   * so build() on an untouched builder yields no null fields.
   */
  public static MessageBuilder newBuilder() {
    MessageBuilder builder = new MessageBuilder();
    builder.setTimestamp(0L);
    builder.setMessageId("");
    builder.setCollapseKey("");
    builder.setType(MessageType.UNKNOWN);
    builder.setPlatform(PlatformType.UNKNOWN_OS);
    builder.setTitle("");
    builder.setBody("");
    builder.setTtl(0);
    builder.setPriority(0);
    builder.setTopic("");
    builder.setEvent(MessageEventType.UNKNOWN_EVENT);
    builder.setToken("");
    builder.setSender("");
    return builder;
  }
}
