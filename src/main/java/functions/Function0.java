/*
 * Function type with no parameters whose invoke returns an R.
 */
package functions;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
