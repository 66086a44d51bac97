/*
 * Empty interface that Scheduler implements; it declares no methods.
 */
package scheduler;

public interface SchedulerApi {}
