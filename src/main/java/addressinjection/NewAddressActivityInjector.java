package addressinjection;

import com.brivinix.app.common.business.address.ui.activity.NewAddressActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; injectNewAddressActivity fills the injected fields of
 * NewAddressActivity (Hilt_NewAddressActivity calls it once a context is available).
 */
@OriginatingElement(
    topLevelClass = NewAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewAddressActivityInjector {
  void injectNewAddressActivity(NewAddressActivity newAddressActivity);
}
