/*
 * Empty abstract root type; StatefulModel extends it and adds nothing further.
 */
package app.model;

public abstract class BaseModel {
}
