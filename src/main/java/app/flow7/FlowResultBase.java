package app.flow7;

/**
 * Base type for flow results; it holds no fields.
 */
public abstract class FlowResultBase {
}
