package app.tasks

import java.util.concurrent.Executor

/**
 * The executor a [SerialExecutor] in mode 0 hands its tasks to.
 */
interface TaskExecutor : Executor
