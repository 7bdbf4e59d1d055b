/*
 * Entry point in the fragment component: BaseHiltBottomDialogFragment.injectIfNeeded casts the
 * generated component to this interface and calls it to fill an SKUDialogFragment's fields.
 */
package app.common.sku;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.brivinix.app.common.sku.SKUDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SkuDialogInjector {
    void injectSKUDialogFragment(com.brivinix.app.common.sku.SKUDialogFragment dialogFragment);
}
