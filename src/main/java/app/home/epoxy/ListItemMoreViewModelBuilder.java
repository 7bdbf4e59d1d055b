package app.home.epoxy;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.v1_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.w1_2;
import com.airbnb.epoxy.x1_2;
import com.brivinix.app.home.view.ListItemMoreView;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Chained builder for ListItemMoreViewModel; every method returns the builder so calls can be
 * strung together.
 */
@v_2
public interface ListItemMoreViewModelBuilder {
  ListItemMoreViewModelBuilder id(long id);

  ListItemMoreViewModelBuilder id(long id1, long id2);

  ListItemMoreViewModelBuilder id(@Nullable CharSequence key);

  ListItemMoreViewModelBuilder id(@Nullable CharSequence key, long id);

  ListItemMoreViewModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ListItemMoreViewModelBuilder id(@Nullable Number... ids);

  ListItemMoreViewModelBuilder onBind(
      q1_2<ListItemMoreViewModel, ListItemMoreView> listener);

  ListItemMoreViewModelBuilder onUnbind(
      v1_2<ListItemMoreViewModel, ListItemMoreView> listener);

  ListItemMoreViewModelBuilder onVisibilityChanged(
      w1_2<ListItemMoreViewModel, ListItemMoreView> listener);

  ListItemMoreViewModelBuilder onVisibilityStateChanged(
      x1_2<ListItemMoreViewModel, ListItemMoreView> listener);

  ListItemMoreViewModelBuilder spanSizeOverride(@Nullable e0_2.c_2 spanSizeOverride);

  /**
   * A null click action is accepted; the model passes it to the view unchanged.
   */
  ListItemMoreViewModelBuilder setOnClick(@Nullable Function0<Unit> onClick);
}
