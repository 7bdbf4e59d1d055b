package app.common.sku;

import dagger.internal.t_2;

import app.injection.PermissionManager;

import md0.g_2;

@dagger.internal.e_2
@t_2
public final class SkuDialogMembersInjector implements g_2<com.brivinix.app.common.sku.SKUDialogFragment> {
    public final vg0.c_2<PermissionManager> permissionManagerProvider;

    public SkuDialogMembersInjector( vg0.c_2<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    /**
     * Each call returns a new injector that wraps the given provider.
     */
    public static g_2<com.brivinix.app.common.sku.SKUDialogFragment> create(vg0.c_2<PermissionManager> permissionManagerProvider) {
        return new SkuDialogMembersInjector(permissionManagerProvider);
    }

    @Override
    public void a(com.brivinix.app.common.sku.SKUDialogFragment instance) {
        // The provider is read on every injection, and its result replaces whatever the field held
        // before.
        injectPermissionManager(instance, permissionManagerProvider.get());
    }

    @dagger.internal.j_2("com.brivinix.app.common.sku.SKUDialogFragment.permissionManager")
    public static void injectPermissionManager(com.brivinix.app.common.sku.SKUDialogFragment instance, PermissionManager permissionManager) {
        // Assigns the field directly, so permissionManager must remain assignable from this
        // package.
        instance.permissionManager = permissionManager;
    }
}
