/*
 * Named source of item state, where implementers must supply a non-null name.
 */
package app.pay.descriptor;

import declarations.ItemStateSource;

import org.jetbrains.annotations.NotNull;

public interface ModuleName extends ItemStateSource {
    @NotNull
    String getName();
}
