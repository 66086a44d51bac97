package app.tasks2;

/**
 * Declares one execute method that returns an untyped Object result.
 */
public interface Task2 {

    Object execute();
}
