/*
 * Field injector for SKUDialogFragment. It holds a PermissionManager provider and, in
 * injectMembers, fetches a manager and writes it into the fragment's permissionManager field. The
 * static injectPermissionManager does the actual write, so it can also be used with a manager
 * already in hand.
 */
package app.common.sku;

import app.injection.PermissionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SkuDialogMembersInjector implements MembersInjector<com.brivinix.app.common.sku.SKUDialogFragment> {
    public final Provider<PermissionManager> permissionManagerProvider;

    public SkuDialogMembersInjector( Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<com.brivinix.app.common.sku.SKUDialogFragment> create(Provider<PermissionManager> permissionManagerProvider) {
        return new SkuDialogMembersInjector(permissionManagerProvider);
    }

    @Override
    public void injectMembers(com.brivinix.app.common.sku.SKUDialogFragment instance) {
        // The provider is asked on every injection. Whether the manager is new or shared depends
        // on how the provider is bound.
        injectPermissionManager(instance, permissionManagerProvider.get());
    }

    @InjectedFieldSignature("com.brivinix.app.common.sku.SKUDialogFragment.permissionManager")
    public static void injectPermissionManager(com.brivinix.app.common.sku.SKUDialogFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
