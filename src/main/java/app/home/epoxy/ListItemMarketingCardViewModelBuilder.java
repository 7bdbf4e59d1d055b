/*
 * Declares the chainable builder for a marketing card item whose listeners receive
 * MarketingCardModel and ListItemMarketingCardView. Beyond the id, listener and span overloads, it
 * takes a nullable page key, a non-null list of AbsMarketing entries and a non-null
 * LifecycleOwner. Each method returns the builder.
 */
package app.home.epoxy;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.brivinix.app.home.bean.AbsMarketing;
import com.brivinix.app.home.view.ListItemMarketingCardView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@EpoxyBuildScope
public interface ListItemMarketingCardViewModelBuilder {
  /**
   * The id overloads offer numeric, text and mixed keys for the item identity.
   */
  ListItemMarketingCardViewModelBuilder id(long id);

  ListItemMarketingCardViewModelBuilder id(long id1, long id2);

  ListItemMarketingCardViewModelBuilder id(@Nullable CharSequence key);

  ListItemMarketingCardViewModelBuilder id(@Nullable CharSequence key1, long key2);

  ListItemMarketingCardViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2Array);

  ListItemMarketingCardViewModelBuilder id(@Nullable Number... idArray);

  /**
   * Callbacks are typed to MarketingCardModel rather than to this builder.
   */
  ListItemMarketingCardViewModelBuilder onBind(OnModelBoundListener<MarketingCardModel, ListItemMarketingCardView> callback);

  ListItemMarketingCardViewModelBuilder onUnbind(OnModelUnboundListener<MarketingCardModel, ListItemMarketingCardView> callback);

  ListItemMarketingCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketingCardModel, ListItemMarketingCardView> callback);

  ListItemMarketingCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketingCardModel, ListItemMarketingCardView> callback);

  ListItemMarketingCardViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ListItemMarketingCardViewModelBuilder setPageKey(@Nullable String pageKey);

  /**
   * Accepts a list of any AbsMarketing subtype; the annotation rules out null.
   */
  ListItemMarketingCardViewModelBuilder setMarketings(@NonNull List<? extends AbsMarketing> marketings);

  ListItemMarketingCardViewModelBuilder setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner);
}
