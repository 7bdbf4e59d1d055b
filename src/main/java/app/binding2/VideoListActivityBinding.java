package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.viewgroup.SlideCloseLayout;

/**
 * A view binding class for the layout resource {@code R.layout.common_activity_video_list}.
 */
public final class VideoListActivityBinding implements ViewBinding {
    /**
     * Every field is final and set once by the constructor. bind builds an instance only after all
     * four child lookups succeed, so none of these is null.
     */
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final SlideCloseLayout slideCloseLayout;
    @NonNull
    public final AppCompatTextView tvPosition;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the given views as they are, with no lookups or checks. bind is the path that
     * verifies the layout.
     */
    public VideoListActivityBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView ivClose,
            @NonNull SlideCloseLayout slideCloseLayout,
            @NonNull AppCompatTextView tvPosition,
            @NonNull ViewPager2 viewPager
    ) {
        this.root = root;
        this.ivClose = ivClose;
        this.slideCloseLayout = slideCloseLayout;
        this.tvPosition = tvPosition;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates an instance of {@link VideoListActivityBinding} by inflating the {@code R.layout.common_activity_video_list} layout resource.
     */
    @NonNull
    public static VideoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root-level layout params written in the layout file are not
        // applied to the inflated root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link VideoListActivityBinding} by inflating the {@code R.layout.common_activity_video_list} layout resource.
     *
     * @param parent     The parent view to attach the inflated view.
     * @param attachToRoot {@code true} to attach to the parent, {@code false} otherwise.
     */
    @NonNull
    public static VideoListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent. Parent only supplies layout params, and attaching is done by hand below.
        View rootView = inflater.inflate(R.layout.common_activity_video_list, parent, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true while parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds a new {@link VideoListActivityBinding} instance from the provided raw view.
     *
     * @param rootView a raw {@link View} needing to have view binding applied
     */
    @NonNull
    public static VideoListActivityBinding bind(@NonNull View rootView) {
        int viewId;

        // viewId is overwritten before each lookup, so the failure message names the exact id that
        // was not found. Lookups run in this order, so the first missing view is the one reported.
        viewId = R.id.iv_close;
        final AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, viewId);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.ly_slide_close;
        final SlideCloseLayout slideCloseLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (slideCloseLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_position;
        final AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, viewId);
        if (tvPosition == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.view_pager;
        final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, viewId);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The cast throws ClassCastException if rootView is not a ConstraintLayout.
        return new VideoListActivityBinding(
                (ConstraintLayout) rootView,
                ivClose,
                slideCloseLayout,
                tvPosition,
                viewPager
        );
    }
}
