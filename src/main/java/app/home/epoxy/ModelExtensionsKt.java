/*
 * Kotlin-style extension functions on Epoxy's ModelCollector that each create a model, let the
 * caller's lambda configure it, and then add it to the collector. Each one first checks both
 * arguments for null, reporting the receiver as "<this>".
 */
package app.home.epoxy;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ModelExtensionsKt {

    /**
     * Builds a Buy3ViewGroupModel but passes it to the lambda as a GenericItemModelBuilder, so the
     * caller sees only that interface's setters.
     */
    public static final void buy3ViewGroup(@NotNull ModelCollector modelCollector, @NotNull Function1<? super GenericItemModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        Buy3ViewGroupModel model = new Buy3ViewGroupModel();
        modelInitializer.invoke(model);
        // The model is added after the initializer runs, so the collector gets it with whatever
        // the lambda set.
        modelCollector.add(model);
    }

    /**
     * Builds a GoldenViewGroupModel and exposes it to the lambda as a ListItemModelBuilder.
     */
    public static final void goldenViewGroup(@NotNull ModelCollector modelCollector, @NotNull Function1<? super ListItemModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        GoldenViewGroupModel model = new GoldenViewGroupModel();
        modelInitializer.invoke(model);
        modelCollector.add(model);
    }

}
