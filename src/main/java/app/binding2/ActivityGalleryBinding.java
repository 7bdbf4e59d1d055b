/*
 * Inflates the activity_gallery layout and binds its four required child views to typed final
 * fields, with getRoot returning the top ConstraintLayout. Both inflate overloads end in bind.
 * bind looks up each view by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.viewgroup.SlideCloseLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityGalleryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final SlideCloseLayout lySlideClose;

    @NonNull
    public final AppCompatTextView tvPosition;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes views that bind has already found and stores them as given, with no checks of its own.
     */
    public ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose,
            @NonNull SlideCloseLayout lySlideClose,
            @NonNull AppCompatTextView tvPosition,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.lySlideClose = lySlideClose;
        this.tvPosition = tvPosition;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is given the parent only to size the root from its layout params. A true
        // attachToParent adds the root once, here, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        // id is set before each lookup, so a break leaves it holding the id that came back null.
        // For example, if iv_close is found but ly_slide_close is not, the message names
        // ly_slide_close and the later views are never searched.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ly_slide_close;
            SlideCloseLayout lySlideClose = ViewBindings.findChildViewById(rootView, id);
            if (lySlideClose == null) {
                break missingId;
            }

            id = R.id.tv_position;
            AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityGalleryBinding((ConstraintLayout) rootView, ivClose, lySlideClose,
                    tvPosition, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
