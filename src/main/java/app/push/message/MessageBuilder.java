/*
 * Mutable holder for Message2's thirteen fields. The setters assign them one by one, and build()
 * passes them in constructor order to a new Message2.
 */
package app.push.message;

public final class MessageBuilder {

  /**
   * The fields are public and start at Java defaults (0 or null) unless the builder comes from
   * Message2.newBuilder, which presets them.
   */
  public long timestamp;

  public String messageId;

  public String collapseKey;

  public MessageType type;

  public PlatformType platform;

  public String title;

  public String body;

  public int ttl;

  public int priority;

  public String topic;

  public MessageEventType event;

  public String token;

  public String sender;

  /**
   * Each call makes a new Message2 from the current values. The builder stays usable, and later
   * setter calls don't change messages already built, because their fields are final.
   */
  public final Message2 build() {
    return new Message2(
        timestamp,
        messageId,
        collapseKey,
        type,
        platform,
        title,
        body,
        ttl,
        priority,
        topic,
        event,
        token,
        sender
    );
  }

  /**
   * The setters neither validate nor return the builder, so calls can't be chained.
   */
  public final void setToken(final String token) {
    this.token = token;
  }

  public final void setBody(final String body) {
    this.body = body;
  }

  public final void setSender(final String sender) {
    this.sender = sender;
  }

  public final void setEvent(final MessageEventType event) {
    this.event = event;
  }

  public final void setCollapseKey(final String collapseKey) {
    this.collapseKey = collapseKey;
  }

  public final void setMessageId(final String messageId) {
    this.messageId = messageId;
  }

  public final void setType(final MessageType type) {
    this.type = type;
  }

  public final void setTitle(final String title) {
    this.title = title;
  }

  public final void setTtl(final int ttl) {
    this.ttl = ttl;
  }

  public final void setTimestamp(final long timestamp) {
    this.timestamp = timestamp;
  }

  public final void setPlatform(final PlatformType platform) {
    this.platform = platform;
  }

  public final void setTopic(final String topic) {
    this.topic = topic;
  }

  public final void setPriority(final int priority) {
    this.priority = priority;
  }
}
