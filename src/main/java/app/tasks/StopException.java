/*
 * Exception with one shared instance, INSTANCE, reused instead of being built for each throw.
 */
package app.tasks;

import org.jetbrains.annotations.NotNull;

public final class StopException extends Exception {

	@NotNull
	public final static StopException INSTANCE = new StopException();
}
