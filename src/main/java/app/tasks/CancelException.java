/*
 * Exception with one shared instance, INSTANCE, reused instead of being built for each throw.
 */
package app.tasks;

import org.jetbrains.annotations.NotNull;

public final class CancelException extends Exception {

	@NotNull
	public final static CancelException INSTANCE = new CancelException();
}
