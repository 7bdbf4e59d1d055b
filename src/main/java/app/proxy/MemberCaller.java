/*
 * Wraps a reflective method or constructor behind one call contract that exposes its member,
 * return type and parameter types. The nested validator checks a call's argument array against the
 * caller's arity before invocation, so callers should run it before call.
 */
package app.proxy;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 成员调用器。
 */
public interface MemberCaller<M extends Member> {

    /**
     * 获取目标方法或构造方法成员。
     */
    M getMember();

    /**
     * 执行调用并返回结果。
     */
    @Nullable
    Object call(@NotNull final Object[] args)
            throws IllegalAccessException, InstantiationException, InvocationTargetException;

    /**
     * 获取返回值类型。
     */
    @NotNull
    Type getReturnType();

    /**
     * 获取参数类型列表。
     */
    @NotNull
    List<Type> getParameterTypes();

    /**
     * 调用器辅助校验工具。
     */
    final class CallableValidator {

        /**
         * 校验参数数量。
         */
        public static <M extends Member> void checkArgumentCount(
                @NotNull final MemberCaller<? extends M> callable,
                @NotNull final Object[] args
        ) {
            // Fails fast on a null array before its length is read.
            Intrinsics.checkNotNullParameter(args, "args");
            // The arity comes from Callers, so an arity of 2 with three args throws "Callable
            // expects 2 arguments, but 3 were provided."
            if (Callers.getArity(callable) != args.length) {
                throw new IllegalArgumentException(
                        "Callable expects " +
                                Callers.getArity(callable) +
                                " arguments, but " +
                                args.length +
                                " were provided."
                );
            }
        }
    }
}
