// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves: a ViewPager2 that pages
// through the items of a BaseBannerAdapter, loops round them and turns pages by itself while its lifecycle is
// resumed, with a slider indicator under it, page clicks and a page-change callback in item positions.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    /** Told of a click on a page; position is the item's index. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /**
     * The paging delay is fixed at three seconds in this stub, while the library's BannerViewPager
     * lets setInterval change it.
     */
    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final IndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private OnPageClickListener pageClickListener;
    private boolean onlyCurrentPageClick;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean showIndicator = true;
    private boolean playing;
    private Lifecycle lifecycle;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter == null || adapter.mList.size() <= 1) return;
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getItemCount()) next = 0;
            viewPager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            BannerViewPager.this.onResume();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            BannerViewPager.this.onPause();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            BannerViewPager.this.onDestroy();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        int margin = Math.round(10 * context.getResources().getDisplayMetrics().density);
        lp.bottomMargin = margin;
        addView(indicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.mList.isEmpty()) return;
                int real = adapter.getRealPosition(position);
                indicator.setCurrent(real);
                if (pageChangeCallback != null) pageChangeCallback.onPageSelected(real);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (adapter == null || adapter.mList.isEmpty()) return;
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageScrolled(adapter.getRealPosition(position), offset, offsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // a finger on the pager holds the automatic paging until it lets go
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) handler.removeCallbacks(turnPage);
                else if (state == ViewPager2.SCROLL_STATE_IDLE && playing) restartTimer();
                if (pageChangeCallback != null) pageChangeCallback.onPageScrollStateChanged(state);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    /** Shows the pager with no items yet (refreshData gives them). */
    public void create() {
        create(new ArrayList<>());
    }

    /** Shows the pager with these items, from the first. */
    public void create(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter before create");
        adapter.canLoop = canLoop;
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        showFirstPage();
    }

    /** Replaces the items and goes back to the first. */
    public void refreshData(List<? extends T> data) {
        if (adapter == null) return;
        if (viewPager.getAdapter() != adapter) {
            create(data);
            return;
        }
        adapter.setData(data);
        showFirstPage();
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.mList;
    }

    /** The index of the shown item. */
    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Shows the item at this index, on the nearest page that holds it. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.mList.isEmpty()) return;
        int size = adapter.mList.size();
        int page = viewPager.getCurrentItem();
        int target = page - adapter.getRealPosition(page) + Math.max(0, Math.min(size - 1, item));
        viewPager.setCurrentItem(target, smoothScroll);
    }

    /** Sets the one page-change callback (null removes it); positions are item indexes. */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pageChangeCallback = callback;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        return setOnPageClickListener(listener, false);
    }

    /** With onlyCurrentPage, clicks on pages other than the shown one are ignored. */
    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener, boolean onlyCurrentPage) {
        pageClickListener = listener;
        onlyCurrentPageClick = onlyCurrentPage;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    boolean acceptsClickOn(int realPosition) {
        return !onlyCurrentPageClick || realPosition == getCurrentItem();
    }

    /** Pauses and resumes the automatic paging with this lifecycle, and stops it when destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) this.lifecycle.removeObserver(lifecycleObserver);
        this.lifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    /** Whether paging goes on from the last item to the first (and back) without an end. */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setCanShowIndicator(boolean show) {
        showIndicator = show;
        indicator.setVisibility(show && adapter != null && adapter.mList.size() > 1 ? VISIBLE : GONE);
        return this;
    }

    /** Where the indicator sits under the pages: 2 at the start, 4 at the end, any other value in the middle. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_START);
        lp.removeRule(ALIGN_PARENT_END);
        lp.addRule(gravity == 2 ? ALIGN_PARENT_START : gravity == 4 ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
        indicator.setLayoutParams(lp);
        return this;
    }

    /** The width of an indicator slider, and of the current page's slider. */
    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.sliderHeight = height;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.gap = gap;
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(lp);
        return this;
    }

    /** The gap between two pages, in pixels. */
    public BannerViewPager<T> setPageMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    /** Clips the pages to rounded corners of this radius (pixels). */
    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public void onResume() {
        startLoop();
    }

    public void onPause() {
        stopLoop();
    }

    public void onDestroy() {
        stopLoop();
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycle = null;
        }
    }

    private void showFirstPage() {
        int size = adapter.mList.size();
        int first = adapter.isLooping() ? size * (BaseBannerAdapter.LOOP_ROUNDS / 2) : 0;
        viewPager.setCurrentItem(first, false);
        indicator.setPages(size, 0);
        indicator.setVisibility(showIndicator && size > 1 ? VISIBLE : GONE);
        startLoop();
    }

    private void startLoop() {
        playing = autoPlay && adapter != null && adapter.mList.size() > 1;
        handler.removeCallbacks(turnPage);
        if (playing) handler.postDelayed(turnPage, INTERVAL_MS);
    }

    private void restartTimer() {
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, INTERVAL_MS);
    }

    private void stopLoop() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
