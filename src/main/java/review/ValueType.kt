package review

/**
 * Kinds of answer value; [value] is the JSON key the value is written under.
 */
enum class ValueType(val value: String) {
    RATE("rate"),
    COMMENT("comment"),
    ATTACHMENTS("attachments"),
}
