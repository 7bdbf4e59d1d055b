/*
 * Injects the message list activity's `permissionManager` field. `create` builds the injector
 * around a provider. Each `injectMembers` call asks that provider for a value and writes it
 * straight into the field. The static `injectPermissionManager` performs the same assignment for a
 * value the caller already has.
 */
package app.message.list;

import com.brivinix.app.message.ui.MessageListActivity;

import app.injection.PermissionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MessageListActivityMembersInjector implements MembersInjector<MessageListActivity> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public MessageListActivityMembersInjector(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new MessageListActivityMembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    // `get` is called on every injection, so whether activities share one manager depends on how
    // the provider's binding is scoped.
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivinix.app.message.ui.MessageListActivity.permissionManager")
  public static void injectPermissionManager(MessageListActivity instance,
      PermissionManager permissionManager) {
    // Direct field write, so the field must be accessible from this package.
    instance.permissionManager = permissionManager;
  }
}
