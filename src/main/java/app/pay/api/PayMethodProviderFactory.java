package app.pay.api;

import app.pay.model.PayMethodModel;

import org.jetbrains.annotations.NotNull;

/**
 * Turns a pay method model into a provider; neither the model nor the result may be null.
 */
public interface PayMethodProviderFactory {
    /**
     * Create a provider from a model.
     */
    @NotNull
    PayMethodProvider create(@NotNull PayMethodModel model);
}
