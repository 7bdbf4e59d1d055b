/*
 * Supplies the string storage property keyed "key_search_history", so the history is held as one
 * string; getSearchHistory reads it lazily.
 */
package app.cache2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import storage.Storage;
import storage.StorageProperties;

public final class SearchHistoryProvider extends Lambda<Storage.Property<String>> implements Function0<Storage.Property<String>> {
    public static final SearchHistoryProvider INSTANCE = new SearchHistoryProvider();
    
    public SearchHistoryProvider() {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
    }
    
    @Override
    @NotNull
    public final Storage.Property<String> invoke() {
        return StorageProperties.stringProperty("key_search_history");
    }
}
