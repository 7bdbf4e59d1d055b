/*
 * Holds one shared constant, DEFAULT_LIMIT, as a static final int that callers read directly.
 */
package app.tasks;

public final class TaskLimits {

	public final static int DEFAULT_LIMIT = 2;
}
