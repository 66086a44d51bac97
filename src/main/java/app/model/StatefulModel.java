/*
 * Empty abstract subtype of BaseModel, with no state or methods of its own.
 */
package app.model;

public abstract class StatefulModel extends BaseModel {
}
