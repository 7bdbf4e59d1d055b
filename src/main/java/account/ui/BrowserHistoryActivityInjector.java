/*
 * Hilt entry point installed in the activity component; Hilt calls inject with a
 * BrowserHistoryActivity to fill that activity's injected members.
 */
package account.ui;

import com.brivinix.app.account.ui.BrowserHistoryActivity;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = BrowserHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowserHistoryActivityInjector {
  void inject(BrowserHistoryActivity browserHistoryActivity);
}
