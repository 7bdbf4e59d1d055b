package ratinginjection;

import com.brivinix.app.common.business.rating.ui.activity.WaitingRatingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; injectWaitingRatingActivity fills the injected fields of
 * WaitingRatingActivity (Hilt_WaitingRatingActivity calls it once a context is available).
 */
@OriginatingElement(
    topLevelClass = WaitingRatingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaitingRatingActivityInjector {
  void injectWaitingRatingActivity(WaitingRatingActivity waitingRatingActivity);
}
