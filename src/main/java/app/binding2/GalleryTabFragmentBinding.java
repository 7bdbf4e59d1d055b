/*
 * Wraps the common_fragment_gallery_tab layout, whose root must be a ConstraintLayout, in an
 * object that exposes eight required child views as final fields. Both inflate overloads funnel
 * into bind, which finds each child by ID, throws on the first one missing and only then builds
 * the instance, so a binding returned by bind has every field set. The same kind of instance can
 * be made from an already inflated view by calling bind directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.common.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout resource {@code R.layout.common_fragment_gallery_tab}.
 */
public final class GalleryTabFragmentBinding implements ViewBinding {
    /**
     * Found under ID iv_folder_more; like every field here it is assigned once in the constructor
     * and never reassigned.
     */
    @NonNull
    public final AppCompatImageView folderMore;
    @NonNull
    public final LinearLayout folderLayout;
    @NonNull
    public final LinearLayout permissionTipsLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final AppCompatTextView folderName;
    @NonNull
    public final AppCompatTextView forwardSetting;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The inflated layout's top view, returned by getRoot; bind gets it by casting the view it was
     * given.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Stores the given views without checking them; bind is the path that finds each one and
     * throws on a missing one, so direct callers must ensure the same.
     */
    public GalleryTabFragmentBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView folderMore,
            @NonNull LinearLayout folderLayout,
            @NonNull LinearLayout permissionTipsLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ConstraintLayout titleLayout,
            @NonNull AppCompatTextView folderName,
            @NonNull AppCompatTextView forwardSetting,
            @NonNull ViewPager2 viewPager
    ) {
        this.root = root;
        this.folderMore = folderMore;
        this.folderLayout = folderLayout;
        this.permissionTipsLayout = permissionTipsLayout;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.folderName = folderName;
        this.forwardSetting = forwardSetting;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates an instance of {@link GalleryTabFragmentBinding} by inflating the {@code R.layout.common_fragment_gallery_tab} layout resource.
     */
    @NonNull
    public static GalleryTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout parameters from a parent
        // and stays detached, so the caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link GalleryTabFragmentBinding} by inflating the {@code R.layout.common_fragment_gallery_tab} layout resource.
     *
     * @param parent     The parent view to attach the inflated view.
     * @param attachToRoot {@code true} to attach to the parent, {@code false} otherwise.
     */
    @NonNull
    public static GalleryTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // false is passed here even when attaching, so parent only supplies layout parameters;
        // attaching happens explicitly below, which requires a non-null parent whenever
        // attachToRoot is true.
        View rootView = inflater.inflate(R.layout.common_fragment_gallery_tab, parent, false);
        if (attachToRoot) {
            parent.addView(rootView);
        }
        // bind runs after any attach, so a missing child throws while the view has already been
        // added to parent.
        return bind(rootView);
    }

    /**
     * Binds a new {@link GalleryTabFragmentBinding} instance from the provided raw view.
     *
     * @param rootView a raw {@link View} needing to have view binding applied
     */
    @NonNull
    public static GalleryTabFragmentBinding bind(@NonNull View rootView) {
        // Reused for each lookup so the error message always names the ID that was just searched.
        int viewId;

        // Lookups run in a fixed order and stop at the first missing view; for example, if
        // ly_folder is absent the exception names it and the later six IDs are never searched.
        viewId = R.id.iv_folder_more;
        final AppCompatImageView folderMore = ViewBindings.findChildViewById(rootView, viewId);
        if (folderMore == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.ly_folder;
        final LinearLayout folderLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (folderLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.ly_permission_tips;
        final LinearLayout permissionTipsLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (permissionTipsLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.ly_tab;
        final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.ly_title;
        final ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (titleLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_folder_name;
        final AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, viewId);
        if (folderName == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = R.id.tv_forward_setting;
        final AppCompatTextView forwardSetting = ViewBindings.findChildViewById(rootView, viewId);
        if (forwardSetting == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // view_pager is the last lookup; getting past it means all eight children were found.
        viewId = R.id.view_pager;
        final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, viewId);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The cast happens only after all lookups succeed, so a root that is not a
        // ConstraintLayout fails with ClassCastException rather than the missing-view message.
        return new GalleryTabFragmentBinding(
                (ConstraintLayout) rootView,
                folderMore,
                folderLayout,
                permissionTipsLayout,
                tabLayout,
                titleLayout,
                folderName,
                forwardSetting,
                viewPager
        );
    }
}
