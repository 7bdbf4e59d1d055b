/*
 * Supplies a string storage property under "key_coins_balance_deduction_ratio", so the ratio is
 * kept as text; getCoinsBalanceDeductionRatio in CacheKey reads it through a lazy delegate.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class CoinsBalanceDeductionRatioProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final CoinsBalanceDeductionRatioProvider INSTANCE = new CoinsBalanceDeductionRatioProvider();
    
    public CoinsBalanceDeductionRatioProvider() {
        // Arity 0 for the parameterless invoke.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_coins_balance_deduction_ratio");
    }
}
