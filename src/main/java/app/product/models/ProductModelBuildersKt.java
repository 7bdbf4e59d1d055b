/*
 * Each function adds one Epoxy model to a ModelCollector, configured by a caller-supplied lambda.
 * It rejects a null collector or initializer through Intrinsics checks, creates a fresh model,
 * lets the initializer set properties through the builder interface, and only then adds the model.
 * The collector is the receiver of the Kotlin extension form, hence the "<this>" name in its null
 * check.
 */
package app.product.models;

import com.airbnb.epoxy.ModelCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProductModelBuildersKt {
    public static final void addEmptyView(@NotNull ModelCollector modelCollector, @NotNull Function1<? super EmptyViewModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        EmptyViewModel emptyViewModel = new EmptyViewModel();
        // Initializing before the add matters: the setters call onMutation, which flags changes
        // made after the model is added.
        modelInitializer.invoke(emptyViewModel);
        modelCollector.add(emptyViewModel);
    }

    public static final void addListItemProduct(@NotNull ModelCollector modelCollector, @NotNull Function1<? super ListItemProductModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ListItemProductModel listItemProductModel = new ListItemProductModel();
        modelInitializer.invoke(listItemProductModel);
        modelCollector.add(listItemProductModel);
    }

    public static final void addProductGrid(@NotNull ModelCollector modelCollector, @NotNull Function1<? super StatusModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        // Same pattern as above, with the model type fixed here and the initializer seeing it only
        // through the builder type named in its signature.
        StatusViewModel statusViewModel = new StatusViewModel();
        modelInitializer.invoke(statusViewModel);
        modelCollector.add(statusViewModel);
    }

    public static final void addProductBanner(@NotNull ModelCollector modelCollector, @NotNull Function1<? super WishModelBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ProductBannerModel productBannerModel = new ProductBannerModel();
        modelInitializer.invoke(productBannerModel);
        modelCollector.add(productBannerModel);
    }
}
