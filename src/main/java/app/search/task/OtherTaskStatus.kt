/*
 * Holds any task status string and prints it as Other with its raw text.
 */
package app.search.task

public data class OtherTaskStatus(override val raw: String) : TaskStatus(raw) {

    public override fun toString(): String = "Other(raw=$raw)"
}
