/*
 * Dagger members injector for ProductDetailsActivity: each time injectMembers runs, it sets the
 * activity's permissionManager field from a provider.
 */
package productdetails;

import app.injection.PermissionManager;

import com.brivinix.app.home.ui.ProductDetailsActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsActivityMembersInjector implements MembersInjector<ProductDetailsActivity> {
    /**
     * Asked once per injectMembers call; the provider's scope decides whether instances are
     * shared.
     */
    public final Provider<PermissionManager> permissionManagerProvider;

    public ProductDetailsActivityMembersInjector(Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ProductDetailsActivity> create(Provider<PermissionManager> permissionManagerProvider) {
        return new ProductDetailsActivityMembersInjector(permissionManagerProvider);
    }

    @Override
    public void injectMembers(ProductDetailsActivity instance) {
        // Gets a PermissionManager now and assigns it, so a second call overwrites the field.
        injectPermissionManager(instance, permissionManagerProvider.get());
    }

    /**
     * The direct write below needs permissionManager to be public, because the activity is in
     * another package.
     */
    @InjectedFieldSignature("com.brivinix.app.home.ui.ProductDetailsActivity.permissionManager")
    public static void injectPermissionManager(ProductDetailsActivity instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
