/*
 * Hilt entry point installed in the activity component; Hilt calls inject with an
 * OPTVerifyActivity to fill its injected members.
 */
package account.ui;

import com.brivinix.app.account.ui.OPTVerifyActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = OPTVerifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OPTVerifyActivityInjector {
  void inject(OPTVerifyActivity oPTVerifyActivity);
}
