package app.common.sku;

@de0.a_2(topLevelClass = com.brivinix.app.common.sku.SKUDialogFragment.class)
@fe0.e_2
@od0.e_2(qd0.c_2.class)
public interface SkuDialogInjector {
    /**
     * Called once per fragment from BaseHiltBottomDialogFragment.injectIfNeeded on its first
     * attach.
     */
    void injectSku(com.brivinix.app.common.sku.SKUDialogFragment dialogFragment);
}
