/*
 * Declares the one-method entry point, installed in Hilt's SingletonComponent, through which an
 * AppApplication instance receives its injected fields.
 */
package app.di;

import com.brivinix.app.AppApplication;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AppApplication.class)
public interface AppApplicationInjector {
  void inject(AppApplication application);
}
