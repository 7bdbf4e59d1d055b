/*
 * Describes one full-width list row for Epoxy that carries a page key, a lifecycle owner and a
 * list of Marketing items, and pushes them onto a ListItemMarketingView that buildView creates in
 * code. Callers configure it through chained setters. Each setter calls onMutation before storing
 * its value, and the two required setters also set a bit in setFlags that addTo checks. Binding
 * copies values into the view, handlePostBind then calls setupBanner, and unbind calls
 * releaseBanner. Epoxy's diffing uses equals and hashCode, which compare listeners and the
 * lifecycle owner by nullness only and pageKey and the list by value.
 */
package app.home.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyModel;
import com.brivinix.app.home.bean.Marketing;
import com.brivinix.app.home.view.ListItemMarketingView;

import java.util.BitSet;
import java.util.List;

public class MarketingItemModel extends EpoxyModel<ListItemMarketingView> implements com.airbnb.epoxy.GeneratedModel<ListItemMarketingView>, MarketingModelBuilder {
   /**
    * All four listeners are optional, and each callback checks for null before calling. Because
    * equals and hashCode only see whether a listener is set, swapping one listener for another is
    * not treated as a change.
    */
   public com.airbnb.epoxy.OnModelBoundListener<MarketingItemModel, ListItemMarketingView> onBindListener;
   public com.airbnb.epoxy.OnModelUnboundListener<MarketingItemModel, ListItemMarketingView> onUnbindListener;
   public com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MarketingItemModel, ListItemMarketingView> onVisibilityStateListener;
   public com.airbnb.epoxy.OnModelVisibilityChangedListener<MarketingItemModel, ListItemMarketingView> onVisibilityChangedListener;
   /**
    * Bit 1 records that lifecycleOwner was called and bit 2 that marketings was called. addTo
    * throws unless both are on, and reset clears them.
    */
   public final BitSet setFlags;
   /**
    * Optional: the constructor starts it at null, and the pageKey setter accepts null.
    */
   @Nullable
   public String pageKey;
   /**
    * Declared non-null, but it holds null until lifecycleOwner is called and again after reset.
    */
   @NonNull
   public LifecycleOwner lifecycleOwner;
   @NonNull
   public List<Marketing> marketingList;

   /**
    * Full bind, used when there is no comparable earlier model. It writes all three values without
    * comparing: the lifecycle and list go into public view fields, while the page key goes through
    * setPageKey.
    */
   @Override
   public void bind(ListItemMarketingView listItemMarketingView) {
      super.bind(listItemMarketingView);
      listItemMarketingView.lifecycle = this.lifecycleOwner;
      listItemMarketingView.datas = this.marketingList;
      listItemMarketingView.setPageKey(this.pageKey);
   }

   /**
    * Falls back to the full bind when the earlier model is another type, or is null, since
    * instanceof is false for null.
    */
   @Override
   public void bind(ListItemMarketingView listItemMarketingView, EpoxyModel previouslyBoundModel) {
      if (!(previouslyBoundModel instanceof MarketingItemModel)) {
         this.bind(listItemMarketingView);
      } else {
         MarketingItemModel marketingItemModel = (MarketingItemModel)previouslyBoundModel;
         // super.bind(view) is called rather than this.bind(view) so that unchanged fields are not reassigned. The
         // lifecycle owner is compared by nullness only. Replacing one non-null owner with another
         // therefore does not reach the view, which matches equals and hashCode.
         super.bind(listItemMarketingView);
         // Only the values that differ from the previously bound model are pushed to the view.
         if ((this.lifecycleOwner == null) != (marketingItemModel.lifecycleOwner == null)) {
            listItemMarketingView.lifecycle = this.lifecycleOwner;
         }

         // Compares with a null-safe equals. A non-null list is pushed only if it differs from the
         // old one, and a null list only if the old one was non-null. For example, old [a, b] and
         // new [a, b] leave the view's data untouched.
         if (this.marketingList != null) {
            if (!this.marketingList.equals(marketingItemModel.marketingList)) {
               listItemMarketingView.datas = this.marketingList;
            }
         } else if (marketingItemModel.marketingList != null) {
            listItemMarketingView.datas = this.marketingList;
         }

         // Follows the same rule as the list: key "home" replacing "home" is skipped, while null
         // replacing "home" calls setPageKey(null).
         if (this.pageKey != null) {
            if (!this.pageKey.equals(marketingItemModel.pageKey)) {
               listItemMarketingView.setPageKey(this.pageKey);
            }
         } else if (marketingItemModel.pageKey != null) {
            listItemMarketingView.setPageKey(this.pageKey);
         }

      }
   }

   /**
    * Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the row fills the parent's width
    * and takes its height from its content.
    */
   @Override
   public ListItemMarketingView buildView(ViewGroup viewGroup) {
      ListItemMarketingView listItemMarketingView = new ListItemMarketingView(viewGroup.getContext());
      listItemMarketingView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
      return listItemMarketingView;
   }

   /**
    * Flags start empty, so the addTo check fails until lifecycleOwner and marketings have both been
    * called.
    */
   public MarketingItemModel() {
      super();
      this.setFlags = new BitSet(3);
      this.pageKey = null;
   }

   @NonNull
   public List<Marketing> getMarketingList() {
      return this.marketingList;
   }

   /**
    * Rejects null with IllegalArgumentException before touching any state. Otherwise it marks bit
    * 2 and calls onMutation before the assignment, so if onMutation throws, the old list stays in
    * place.
    */
   @Override
   public MarketingItemModel marketings(@NonNull List<Marketing> marketingList) {
      if (marketingList == null) {
         throw new IllegalArgumentException("datas cannot be null");
      } else {
         this.setFlags.set(2);
         this.onMutation();
         this.marketingList = marketingList;
         return this;
      }
   }

   /**
    * The optional bind listener runs first. The state check then fails if binding or the listener
    * changed the model. Only after that does setupBanner run, on a view whose data fields are
    * already filled.
    */
   @Override
   public void handlePostBind(ListItemMarketingView listItemMarketingView, int position) {
      if (this.onBindListener != null) {
         this.onBindListener.onModelBound(this, listItemMarketingView, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
      listItemMarketingView.setupBanner();
   }

   /**
    * Runs before any values are copied, so a model edited after being added fails here rather than
    * binding stale state.
    */
   @Override
   public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ListItemMarketingView listItemMarketingView, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   /**
    * This and the following show, hide and id overloads only delegate to the base model and return
    * this as MarketingItemModel, so chained calls keep the concrete type.
    */
   @Override
   public MarketingItemModel hide() {
      super.hide();
      return this;
   }

   @Override
   public MarketingItemModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public MarketingItemModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public MarketingItemModel id(@Nullable CharSequence charSequence) {
      super.id(charSequence);
      return this;
   }

   @Override
   public MarketingItemModel id(@Nullable CharSequence charSequence, long id) {
      super.id(charSequence, id);
      return this;
   }

   @Override
   public MarketingItemModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... otherKeys) {
      super.id(charSequence, otherKeys);
      return this;
   }

   @Override
   public MarketingItemModel id(@Nullable Number... numbers) {
      super.id(numbers);
      return this;
   }

   /**
    * The base addTo and debug validation run before the flag checks. If both required values are
    * missing, the lifecycle message is the one thrown.
    */
   @Override
   public void addTo(com.airbnb.epoxy.EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
      if (!this.setFlags.get(1)) {
         throw new IllegalStateException("A value is required for lifecycle");
      } else if (!this.setFlags.get(2)) {
         throw new IllegalStateException("A value is required for datas");
      }
   }

   /**
    * Always throws, because the view is created by buildView rather than inflated from a resource.
    */
   @Override
   public MarketingItemModel layout(@LayoutRes int resId) {
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
   }

   @NonNull
   public LifecycleOwner getLifecycleOwner() {
      return this.lifecycleOwner;
   }

   /**
    * Follows the same pattern as marketings: null is rejected first, then bit 1 is set and
    * onMutation runs before the assignment.
    */
   @Override
   public MarketingItemModel lifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
      if (lifecycleOwner == null) {
         throw new IllegalArgumentException("lifecycle cannot be null");
      } else {
         this.setFlags.set(1);
         this.onMutation();
         this.lifecycleOwner = lifecycleOwner;
         return this;
      }
   }

   /**
    * Listener setters count as mutations too, since whether a listener is present takes part in
    * equals and hashCode.
    */
   @Override
   public MarketingItemModel onBind(com.airbnb.epoxy.OnModelBoundListener<MarketingItemModel, ListItemMarketingView> listener) {
      this.onMutation();
      this.onBindListener = listener;
      return this;
   }

   @Override
   public MarketingItemModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<MarketingItemModel, ListItemMarketingView> listener) {
      this.onMutation();
      this.onUnbindListener = listener;
      return this;
   }

   @Override
   public MarketingItemModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<MarketingItemModel, ListItemMarketingView> listener) {
      this.onMutation();
      this.onVisibilityChangedListener = listener;
      return this;
   }

   /**
    * Always throws, because no layout resource backs this view.
    */
   @Override
   @LayoutRes
   public int getDefaultLayout() {
      throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
   }

   /**
    * The listener receives the visibility figures before the base model does.
    */
   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ListItemMarketingView listItemMarketingView) {
      if (this.onVisibilityChangedListener != null) {
         this.onVisibilityChangedListener.onVisibilityChanged(this, listItemMarketingView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, listItemMarketingView);
   }

   @Override
   public MarketingItemModel onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MarketingItemModel, ListItemMarketingView> listener) {
      this.onMutation();
      this.onVisibilityStateListener = listener;
      return this;
   }

   /**
    * The listener is notified first, then the view's applyState gets the new state, and the base
    * model is called last.
    */
   @Override
   public void onVisibilityStateChanged(int visibilityState, ListItemMarketingView listItemMarketingView) {
      if (this.onVisibilityStateListener != null) {
         this.onVisibilityStateListener.onVisibilityStateChanged(this, listItemMarketingView, visibilityState);
      }

      listItemMarketingView.applyState(visibilityState);
      super.onVisibilityStateChanged(visibilityState, listItemMarketingView);
   }

   /**
    * Takes every span whatever the position, so in a 4-span grid this row gets all 4.
    */
   @Override
   public int getSpanSize(int totalSpanCount, int position, int itemCount) {
      return totalSpanCount;
   }

   @Nullable
   public String getPageKey() {
      return this.pageKey;
   }

   @Override
   public int getViewType() {
      return 0;
   }

   /**
    * Unlike the two required setters, this one accepts null and sets no flag.
    */
   @Override
   public MarketingItemModel pageKey(@Nullable String pageKey) {
      this.onMutation();
      this.pageKey = pageKey;
      return this;
   }

   /**
    * Base-model state is compared first, then the listeners by nullness, pageKey and marketingList
    * by null-safe equals, and lifecycleOwner by nullness alone. Two models that differ only in
    * their non-null owners are therefore equal.
    */
   @Override
   public boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof MarketingItemModel)) {
         return false;
      } else if (!super.equals(object)) {
         return false;
      } else {
         MarketingItemModel other = (MarketingItemModel)object;
         if ((this.onBindListener == null) != (other.onBindListener == null)) {
            return false;
         } else if ((this.onUnbindListener == null) != (other.onUnbindListener == null)) {
            return false;
         } else if ((this.onVisibilityStateListener == null) != (other.onVisibilityStateListener == null)) {
            return false;
         } else if ((this.onVisibilityChangedListener == null) != (other.onVisibilityChangedListener == null)) {
            return false;
         } else {
            if (this.pageKey != null) {
               if (!this.pageKey.equals(other.pageKey)) {
                  return false;
               }
            } else if (other.pageKey != null) {
               return false;
            }

            if ((this.lifecycleOwner == null) != (other.lifecycleOwner == null)) {
               return false;
            } else if (this.marketingList != null) {
               if (!this.marketingList.equals(other.marketingList)) {
                  return false;
               }
            } else if (other.marketingList != null) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * Clears the flags along with the values. The model must be set up again before the addTo check can
    * pass.
    */
   @Override
   public MarketingItemModel reset() {
      this.onBindListener = null;
      this.onUnbindListener = null;
      this.onVisibilityStateListener = null;
      this.onVisibilityChangedListener = null;
      this.setFlags.clear();
      this.pageKey = null;
      this.lifecycleOwner = null;
      this.marketingList = null;
      super.reset();
      return this;
   }

   @Override
   public MarketingItemModel show() {
      super.show();
      return this;
   }

   @Override
   public MarketingItemModel show(boolean show) {
      super.show(show);
      return this;
   }

   /**
    * Mirrors equals so that equal models hash alike. Listeners and the owner add 1 or 0, while
    * pageKey and the list add their own hashes, or 0 when null.
    */
   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onBindListener != null ? 1 : 0);
      result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityStateListener != null ? 1 : 0);
      result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
      result = 31 * result + (this.pageKey != null ? this.pageKey.hashCode() : 0);
      result = 31 * result + (this.lifecycleOwner != null ? 1 : 0);
      return 31 * result + (this.marketingList != null ? this.marketingList.hashCode() : 0);
   }

   @Override
   public MarketingItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }


   /**
    * The unbind listener runs after super.unbind and before releaseBanner, so it still sees the view
    * with its banner.
    */
   @Override
   public void unbind(ListItemMarketingView listItemMarketingView) {
      super.unbind(listItemMarketingView);
      if (this.onUnbindListener != null) {
         this.onUnbindListener.onModelUnbound(this, listItemMarketingView);
      }

      listItemMarketingView.releaseBanner();
   }


   @Override
   public String toString() {
      // Lists the three values and then appends the base model's own text.
      return "ListItemMarketingViewModel_{pageKey_String=" + this.pageKey + ", lifecycle_LifecycleOwner=" + this.lifecycleOwner + ", datas_List=" + this.marketingList + "}" + super.toString();
   }





}
