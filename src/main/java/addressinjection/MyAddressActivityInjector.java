package addressinjection;

import com.brivinix.app.common.business.address.ui.activity.MyAddressActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; injectMyAddressActivity fills the injected fields of
 * MyAddressActivity (Hilt_MyAddressActivity calls it once a context is available).
 */
@OriginatingElement(
    topLevelClass = MyAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyAddressActivityInjector {
  void injectMyAddressActivity(MyAddressActivity myAddressActivity);
}
