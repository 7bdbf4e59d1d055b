/*
 * Callable function whose parameter count is reported by getArity and whose arguments call
 * receives as one untyped array.
 */
package functions;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.FunctionBase;

import kotlin.Function;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public interface KFunction<R> extends Function<R>, FunctionBase<R> {
    @Override // internal.FunctionBase
    int getArity();

    R call(@NotNull Object... objArr);
}
