package app.home.epoxy;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.j1_2;
import com.airbnb.epoxy.q1_2;
import com.airbnb.epoxy.v1_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.w1_2;
import com.airbnb.epoxy.x1_2;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Chained builder whose listener types name GoldenViewGroupModel and j1_2 rather than a view class
 * of its own.
 */
@v_2
public interface ListItemModelBuilder extends i1_2 {
  ListItemModelBuilder id(long id);

  ListItemModelBuilder id(long id1, long id2);

  ListItemModelBuilder id(@Nullable CharSequence key);

  ListItemModelBuilder id(@Nullable CharSequence key, long id);

  ListItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ListItemModelBuilder id(@Nullable Number... ids);

  /**
   * Unlike the other builders here, this one takes a layout resource.
   */
  ListItemModelBuilder layout(@LayoutRes int layoutRes);

  ListItemModelBuilder onBind(
      q1_2<GoldenViewGroupModel, j1_2> listener);

  ListItemModelBuilder onUnbind(
      v1_2<GoldenViewGroupModel, j1_2> listener);

  ListItemModelBuilder onVisibilityChanged(
      w1_2<GoldenViewGroupModel, j1_2> listener);

  ListItemModelBuilder onVisibilityStateChanged(
      x1_2<GoldenViewGroupModel, j1_2> listener);

  ListItemModelBuilder spanSizeOverride(@Nullable e0_2.c_2 spanSizeOverride);

  ListItemModelBuilder setDivided(boolean divided);
}
