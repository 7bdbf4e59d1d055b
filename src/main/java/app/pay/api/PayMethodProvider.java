package app.pay.api;

import app.pay.model.PayMethodModel;

import app.state.ItemStateSource;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a pay method model alongside the item state inherited from ItemStateSource.
 */
public interface PayMethodProvider extends ItemStateSource {

    /**
     * Returns the model of this provider.
     */
    @NotNull
    PayMethodModel getModel();
}
