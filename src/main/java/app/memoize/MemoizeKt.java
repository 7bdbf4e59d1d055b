/*
 * Builds wrapped versions of Kotlin function objects: each static factory rejects a null function,
 * hands it to a wrapper class, and returns a function of the same shape. For plain functions of
 * zero to three inputs, the wrapper object itself is returned. For suspending ones, only the value
 * of the wrapper's getFunction() is returned. Expiring variants also pass a ttlMillis value
 * through. Many factories build the same wrapper type, so a change to one wrapper class reaches
 * every factory that constructs it; this class holds no state of its own.
 */
package app.memoize;

import androidx.annotation.RestrictTo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * The annotation limits callers to the same library group, but it is checked by lint, so it does
 * not block calls at runtime.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class MemoizeKt {
    // Each suspend factory takes a suspending function in its Kotlin calling form, and this one is
    // the first. The Continuation is the last parameter, and the Object return carries either the
    // result or the coroutine suspension marker. The returned function keeps that same form.
    @NotNull
    public static final <Input1, Input2, Result> Function3<Input1, Input2, Continuation<? super Result>, Object> memoizeSuspend2(@NotNull Function3<? super Input1, ? super Input2, ? super Continuation<? super Result>, ? extends Object> f) {
        // If f is null, checkNotNullParameter throws at once, and "f" is the name that appears in
        // the message. Later factories pass other labels here, and only the error text changes
        // with them.
        Intrinsics.checkNotNullParameter(f, "f");
        // Only getFunction()'s result leaves the method, so the caller never gets a reference to
        // the SuspendMemoizer2 instance itself. memoizeSuspendFunction2 constructs this same
        // wrapper type.
        return new SuspendMemoizer2<>(f).getFunction();
    }

    // This is the three-input counterpart of memoizeSuspend2. It shares SuspendMemoizer3 with
    // memoizeSuspendFunction3.
    @NotNull
    public static final <Input1, Input2, Input3, Result> Function4<Input1, Input2, Input3, Continuation<? super Result>, Object> memoizeSuspend3(@NotNull Function4<? super Input1, ? super Input2, ? super Input3, ? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new SuspendMemoizer3<>(f).getFunction();
    }

    // Here ttlMillis comes first. expiringMemoizeSuspendFunction0 takes the function first and
    // builds the same ExpiringSuspendMemoizer0, so the two differ only in parameter order and
    // null-check label.
    @NotNull
    public static final <Result> Function1<Continuation<? super Result>, Object> expiringMemoizeSuspend0(long ttlMillis, @NotNull Function1<? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        // This class does no range check on ttlMillis, so zero or a negative value reaches the
        // wrapper exactly as given. The same holds for every expiring factory below.
        return new ExpiringSuspendMemoizer0<>(ttlMillis, f, null).getFunction();
    }

    // This one-input expiring factory has a twin, expiringMemoizeSuspendFunction1, which takes the
    // same arguments in the opposite order.
    @NotNull
    public static final <Input, Result> Function2<Input, Continuation<? super Result>, Object> expiringMemoizeSuspend1(long ttlMillis, @NotNull Function2<? super Input, ? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new ExpiringSuspendMemoizer1<>(ttlMillis, f, null).getFunction();
    }

    // This pairs with expiringMemoizeSuspendFunction2; both construct ExpiringSuspendMemoizer2
    // from the same two values.
    @NotNull
    public static final <Input1, Input2, Result> Function3<Input1, Input2, Continuation<? super Result>, Object> expiringMemoizeSuspend2(long ttlMillis, @NotNull Function3<? super Input1, ? super Input2, ? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new ExpiringSuspendMemoizer2<>(ttlMillis, f, null).getFunction();
    }

    // This pairs with expiringMemoizeSuspendFunction3; both construct ExpiringSuspendMemoizer3.
    @NotNull
    public static final <Input1, Input2, Input3, Result> Function4<Input1, Input2, Input3, Continuation<? super Result>, Object> expiringMemoizeSuspend3(long ttlMillis, @NotNull Function4<? super Input1, ? super Input2, ? super Input3, ? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new ExpiringSuspendMemoizer3<>(ttlMillis, f, null).getFunction();
    }

    // The method returns the MemoizedSupplier directly as a Function0, so that class has to be
    // assignable to Function0. cacheSupplier, cacheSupplierCopy and cacheSupplierAlias all build
    // this same type.
    @NotNull
    public static final <Result> Function0<Result> memoizeSupplier(@NotNull Function0<? extends Result> function0) {
        Intrinsics.checkNotNullParameter(function0, "<this>");
        // A new wrapper is made on every call. For example, wrapping the same function0 twice
        // gives two distinct objects, not one shared instance.
        return new MemoizedSupplier<>(function0);
    }

    // memoizeFunction1 and cacheFunction1Alias build MemoizedFunction1, while cacheFunction1 and
    // cacheFunction1Copy build CachedFunction1. The factory name alone therefore does not tell
    // which wrapper a caller gets.
    @NotNull
    public static final <Input, Result> Function1<Input, Result> memoizeFunction1(@NotNull Function1<? super Input, ? extends Result> function1) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        return new MemoizedFunction1<>(function1);
    }

    // The two-input split follows the same pattern. MemoizedFunction2 comes from this method and
    // cacheFunction2Alias, and CachedFunction2 comes from cacheFunction2 and cacheFunction2Copy.
    @NotNull
    public static final <Input1, Input2, Result> Function2<Input1, Input2, Result> memoizeFunction2(@NotNull Function2<? super Input1, ? super Input2, ? extends Result> function2) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        return new MemoizedFunction2<>(function2);
    }

    // For three inputs, MemoizedFunction3 is shared with cacheFunction3Alias, and CachedFunction3
    // backs the cacheFunction3 pair.
    @NotNull
    public static final <Input1, Input2, Input3, Result> Function3<Input1, Input2, Input3, Result> memoizeFunction3(@NotNull Function3<? super Input1, ? super Input2, ? super Input3, ? extends Result> function3) {
        Intrinsics.checkNotNullParameter(function3, "<this>");
        return new MemoizedFunction3<>(function3);
    }

    // Here the function comes first and ttlMillis second. expiringMemoizeSupplierCopy takes the
    // same values in reverse order and builds the same ExpiringSupplier.
    @NotNull
    public static final <Result> Function0<Result> expiringMemoizeSupplier(@NotNull Function0<? extends Result> function0, long ttlMillis) {
        Intrinsics.checkNotNullParameter(function0, "$this$memoized");
        return new ExpiringSupplier<>(ttlMillis, function0, null);
    }

    // This matches expiringMemoizeFunction1Alias, apart from argument order and the null-check
    // label.
    @NotNull
    public static final <Input, Result> Function1<Input, Result> expiringMemoizeFunction1(@NotNull Function1<? super Input, ? extends Result> function1, long ttlMillis) {
        Intrinsics.checkNotNullParameter(function1, "$this$memoized");
        return new ExpiringFunction1<>(ttlMillis, function1, null);
    }

    // This matches expiringMemoizeFunction2Alias; both construct ExpiringFunction2.
    @NotNull
    public static final <Input1, Input2, Result> Function2<Input1, Input2, Result> expiringMemoizeFunction2(@NotNull Function2<? super Input1, ? super Input2, ? extends Result> function2, long ttlMillis) {
        Intrinsics.checkNotNullParameter(function2, "$this$memoized");
        return new ExpiringFunction2<>(ttlMillis, function2, null);
    }

    // This matches expiringMemoizeFunction3Alias; both construct ExpiringFunction3.
    @NotNull
    public static final <Input1, Input2, Input3, Result> Function3<Input1, Input2, Input3, Result> expiringMemoizeFunction3(@NotNull Function3<? super Input1, ? super Input2, ? super Input3, ? extends Result> function3, long ttlMillis) {
        Intrinsics.checkNotNullParameter(function3, "$this$memoized");
        return new ExpiringFunction3<>(ttlMillis, function3, null);
    }

    // Despite its memoize prefix, this builds CachedSuspendFunction0. That is the same wrapper
    // produced by cacheSuspendFunction0, cacheSuspendFunction0Copy and
    // memoizeSuspendFunction0Alias.
    @NotNull
    public static final <Result> Function1<Continuation<? super Result>, Object> memoizeSuspendFunction0(@NotNull Function1<? super Continuation<? super Result>, ? extends Object> function1) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        return new CachedSuspendFunction0<>(function1).getFunction();
    }

    // This builds SuspendMemoizer1 and not CachedSuspendFunction1. It therefore matches
    // memoizeSuspendFunction1Alias but not cacheSuspendFunction1.
    @NotNull
    public static final <Input, Result> Function2<Input, Continuation<? super Result>, Object> memoizeSuspendFunction1(@NotNull Function2<? super Input, ? super Continuation<? super Result>, ? extends Object> function2) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        return new SuspendMemoizer1<>(function2).getFunction();
    }

    // The construction is identical to memoizeSuspend2; the two differ only in the label passed to
    // the null check.
    @NotNull
    public static final <Input1, Input2, Result> Function3<Input1, Input2, Continuation<? super Result>, Object> memoizeSuspendFunction2(@NotNull Function3<? super Input1, ? super Input2, ? super Continuation<? super Result>, ? extends Object> function3) {
        Intrinsics.checkNotNullParameter(function3, "<this>");
        return new SuspendMemoizer2<>(function3).getFunction();
    }

    // The construction is identical to memoizeSuspend3, sharing SuspendMemoizer3.
    @NotNull
    public static final <Input1, Input2, Input3, Result> Function4<Input1, Input2, Input3, Continuation<? super Result>, Object> memoizeSuspendFunction3(@NotNull Function4<? super Input1, ? super Input2, ? super Input3, ? super Continuation<? super Result>, ? extends Object> function4) {
        Intrinsics.checkNotNullParameter(function4, "<this>");
        return new SuspendMemoizer3<>(function4).getFunction();
    }

    // This is the function-first form of expiringMemoizeSuspend0. It uses the same wrapper and
    // passes ttlMillis through with no check.
    @NotNull
    public static final <Result> Function1<Continuation<? super Result>, Object> expiringMemoizeSuspendFunction0(@NotNull Function1<? super Continuation<? super Result>, ? extends Object> function1, long ttlMillis) {
        Intrinsics.checkNotNullParameter(function1, "$this$memoizedSuspend");
        return new ExpiringSuspendMemoizer0<>(ttlMillis, function1, null).getFunction();
    }

    // This is the function-first form of expiringMemoizeSuspend1.
    @NotNull
    public static final <Input, Result> Function2<Input, Continuation<? super Result>, Object> expiringMemoizeSuspendFunction1(@NotNull Function2<? super Input, ? super Continuation<? super Result>, ? extends Object> function2, long ttlMillis) {
        Intrinsics.checkNotNullParameter(function2, "$this$memoizedSuspend");
        return new ExpiringSuspendMemoizer1<>(ttlMillis, function2, null).getFunction();
    }

    // This is the function-first form of expiringMemoizeSuspend2.
    @NotNull
    public static final <Input1, Input2, Result> Function3<Input1, Input2, Continuation<? super Result>, Object> expiringMemoizeSuspendFunction2(@NotNull Function3<? super Input1, ? super Input2, ? super Continuation<? super Result>, ? extends Object> function3, long ttlMillis) {
        Intrinsics.checkNotNullParameter(function3, "$this$memoizedSuspend");
        return new ExpiringSuspendMemoizer2<>(ttlMillis, function3, null).getFunction();
    }

    // This is the function-first form of expiringMemoizeSuspend3.
    @NotNull
    public static final <Input1, Input2, Input3, Result> Function4<Input1, Input2, Input3, Continuation<? super Result>, Object> expiringMemoizeSuspendFunction3(@NotNull Function4<? super Input1, ? super Input2, ? super Input3, ? super Continuation<? super Result>, ? extends Object> function4, long ttlMillis) {
        Intrinsics.checkNotNullParameter(function4, "$this$memoizedSuspend");
        return new ExpiringSuspendMemoizer3<>(ttlMillis, function4, null).getFunction();
    }

    // This is the same construction as memoizeSupplier, so both hand back a MemoizedSupplier.
    @NotNull
    public static final <Result> Function0<Result> cacheSupplier(@NotNull Function0<? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new MemoizedSupplier<>(f);
    }

    // This factory and cacheFunction1Copy are the only two here that build CachedFunction1.
    @NotNull
    public static final <Input, Result> Function1<Input, Result> cacheFunction1(@NotNull Function1<? super Input, ? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new CachedFunction1<>(f);
    }

    // This factory and cacheFunction2Copy are the only two here that build CachedFunction2.
    @NotNull
    public static final <Input1, Input2, Result> Function2<Input1, Input2, Result> cacheFunction2(@NotNull Function2<? super Input1, ? super Input2, ? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new CachedFunction2<>(f);
    }

    // This factory and cacheFunction3Copy are the only two here that build CachedFunction3.
    @NotNull
    public static final <Input1, Input2, Input3, Result> Function3<Input1, Input2, Input3, Result> cacheFunction3(@NotNull Function3<? super Input1, ? super Input2, ? super Input3, ? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new CachedFunction3<>(f);
    }

    // This yields the same CachedSuspendFunction0 as memoizeSuspendFunction0, again exposing only
    // getFunction().
    @NotNull
    public static final <Result> Function1<Continuation<? super Result>, Object> cacheSuspendFunction0(@NotNull Function1<? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new CachedSuspendFunction0<>(f).getFunction();
    }

    // CachedSuspendFunction1 is built only here and in cacheSuspendFunction1Copy. The
    // memoize-named one-input suspend factories use SuspendMemoizer1 instead.
    @NotNull
    public static final <Input, Result> Function2<Input, Continuation<? super Result>, Object> cacheSuspendFunction1(@NotNull Function2<? super Input, ? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new CachedSuspendFunction1<>(f).getFunction();
    }

    // CachedSuspendFunction2 is built only here and in cacheSuspendFunction2Copy. The
    // memoize-named two-input suspend factories use SuspendMemoizer2.
    @NotNull
    public static final <Input1, Input2, Result> Function3<Input1, Input2, Continuation<? super Result>, Object> cacheSuspendFunction2(@NotNull Function3<? super Input1, ? super Input2, ? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new CachedSuspendFunction2<>(f).getFunction();
    }

    // CachedSuspendFunction3 is built only here and in cacheSuspendFunction3Copy.
    @NotNull
    public static final <Input1, Input2, Input3, Result> Function4<Input1, Input2, Input3, Continuation<? super Result>, Object> cacheSuspendFunction3(@NotNull Function4<? super Input1, ? super Input2, ? super Input3, ? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new CachedSuspendFunction3<>(f).getFunction();
    }

    // Each Copy factory repeats its plain cache counterpart, differing only in the null-check
    // label. It creates a fresh wrapper from the given function, so no existing wrapper is reused
    // or duplicated.
    @NotNull
    public static final <Result> Function0<Result> cacheSupplierCopy(@NotNull Function0<? extends Result> function0) {
        Intrinsics.checkNotNullParameter(function0, "<this>");
        return new MemoizedSupplier<>(function0);
    }

    // This has the same wrapper as cacheFunction1: a new CachedFunction1 on every call.
    @NotNull
    public static final <Input, Result> Function1<Input, Result> cacheFunction1Copy(@NotNull Function1<? super Input, ? extends Result> function1) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        return new CachedFunction1<>(function1);
    }

    @NotNull
    public static final <Input1, Input2, Result> Function2<Input1, Input2, Result> cacheFunction2Copy(@NotNull Function2<? super Input1, ? super Input2, ? extends Result> function2) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        return new CachedFunction2<>(function2);
    }

    @NotNull
    public static final <Input1, Input2, Input3, Result> Function3<Input1, Input2, Input3, Result> cacheFunction3Copy(@NotNull Function3<? super Input1, ? super Input2, ? super Input3, ? extends Result> function3) {
        Intrinsics.checkNotNullParameter(function3, "<this>");
        return new CachedFunction3<>(function3);
    }

    // Like cacheSuspendFunction0, only the wrapper's getFunction() result is returned.
    @NotNull
    public static final <Result> Function1<Continuation<? super Result>, Object> cacheSuspendFunction0Copy(@NotNull Function1<? super Continuation<? super Result>, ? extends Object> function1) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        return new CachedSuspendFunction0<>(function1).getFunction();
    }

    // Like cacheSuspendFunction1, only the wrapper's getFunction() result is returned.
    @NotNull
    public static final <Input, Result> Function2<Input, Continuation<? super Result>, Object> cacheSuspendFunction1Copy(@NotNull Function2<? super Input, ? super Continuation<? super Result>, ? extends Object> function2) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        return new CachedSuspendFunction1<>(function2).getFunction();
    }

    @NotNull
    public static final <Input1, Input2, Result> Function3<Input1, Input2, Continuation<? super Result>, Object> cacheSuspendFunction2Copy(@NotNull Function3<? super Input1, ? super Input2, ? super Continuation<? super Result>, ? extends Object> function3) {
        Intrinsics.checkNotNullParameter(function3, "<this>");
        return new CachedSuspendFunction2<>(function3).getFunction();
    }

    @NotNull
    public static final <Input1, Input2, Input3, Result> Function4<Input1, Input2, Input3, Continuation<? super Result>, Object> cacheSuspendFunction3Copy(@NotNull Function4<? super Input1, ? super Input2, ? super Input3, ? super Continuation<? super Result>, ? extends Object> function4) {
        Intrinsics.checkNotNullParameter(function4, "<this>");
        return new CachedSuspendFunction3<>(function4).getFunction();
    }

    // This Alias builds MemoizedSupplier, as every supplier factory here without an expiry does.
    @NotNull
    public static final <Result> Function0<Result> cacheSupplierAlias(@NotNull Function0<? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new MemoizedSupplier<>(f);
    }

    // Unlike cacheFunction1, this Alias builds MemoizedFunction1, the same type that
    // memoizeFunction1 returns.
    @NotNull
    public static final <Input, Result> Function1<Input, Result> cacheFunction1Alias(@NotNull Function1<? super Input, ? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new MemoizedFunction1<>(f);
    }

    // This builds MemoizedFunction2, matching memoizeFunction2 rather than cacheFunction2.
    @NotNull
    public static final <Input1, Input2, Result> Function2<Input1, Input2, Result> cacheFunction2Alias(@NotNull Function2<? super Input1, ? super Input2, ? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new MemoizedFunction2<>(f);
    }

    // This builds MemoizedFunction3, matching memoizeFunction3 rather than cacheFunction3.
    @NotNull
    public static final <Input1, Input2, Input3, Result> Function3<Input1, Input2, Input3, Result> cacheFunction3Alias(@NotNull Function3<? super Input1, ? super Input2, ? super Input3, ? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new MemoizedFunction3<>(f);
    }

    // Here ttlMillis comes before the function, the reverse of expiringMemoizeSupplier. Swapping
    // the two at a call site does not compile, because one is a long and the other a Function0.
    @NotNull
    public static final <Result> Function0<Result> expiringMemoizeSupplierCopy(long ttlMillis, @NotNull Function0<? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new ExpiringSupplier<>(ttlMillis, f, null);
    }

    // This is the ttl-first form of expiringMemoizeFunction1.
    @NotNull
    public static final <Input, Result> Function1<Input, Result> expiringMemoizeFunction1Alias(long ttlMillis, @NotNull Function1<? super Input, ? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new ExpiringFunction1<>(ttlMillis, f, null);
    }

    @NotNull
    public static final <Input1, Input2, Result> Function2<Input1, Input2, Result> expiringMemoizeFunction2Alias(long ttlMillis, @NotNull Function2<? super Input1, ? super Input2, ? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new ExpiringFunction2<>(ttlMillis, f, null);
    }

    @NotNull
    public static final <Input1, Input2, Input3, Result> Function3<Input1, Input2, Input3, Result> expiringMemoizeFunction3Alias(long ttlMillis, @NotNull Function3<? super Input1, ? super Input2, ? super Input3, ? extends Result> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new ExpiringFunction3<>(ttlMillis, f, null);
    }

    // This builds CachedSuspendFunction0, the same wrapper as memoizeSuspendFunction0.
    @NotNull
    public static final <Result> Function1<Continuation<? super Result>, Object> memoizeSuspendFunction0Alias(@NotNull Function1<? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new CachedSuspendFunction0<>(f).getFunction();
    }

    // This builds SuspendMemoizer1, the same wrapper as memoizeSuspendFunction1, so both share
    // whatever that class does with its Continuation argument.
    @NotNull
    public static final <Input, Result> Function2<Input, Continuation<? super Result>, Object> memoizeSuspendFunction1Alias(@NotNull Function2<? super Input, ? super Continuation<? super Result>, ? extends Object> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return new SuspendMemoizer1<>(f).getFunction();
    }
}
