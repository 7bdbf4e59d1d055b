/*
 * Binds the common_fragment_camera layout. The inflate overloads build the tree and hand its root
 * to bind, which resolves nine required children by id and stores them with the ConstraintLayout
 * root. The children include the capture button, chronometer, four image views, the permission
 * tips row, the CameraX PreviewView and a text view. bind is the one place where lookups happen,
 * so any added view must be found there and passed through the constructor. The object keeps only
 * final references to views of one tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;
import com.brivinix.app.common.business.gallery.ui.widget.CaptureButton;

/**
 * A view binding for {@link View} objects of type {@code common_fragment_camera}.
 *
 * @see ViewBinding
 */
public final class CameraFragmentBinding
        implements ViewBinding {
    /**
     * Root of the inflated tree; every other field is a descendant found under it by bind.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CaptureButton captureButton;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final AppCompatImageView cancel;

    @NonNull
    public final AppCompatImageView complete;

    @NonNull
    public final AppCompatImageView photo;

    @NonNull
    public final AppCompatImageView rotate;

    @NonNull
    public final LinearLayout permissionTips;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final AppCompatTextView forwardSetting;

    public CameraFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CaptureButton captureButton, @NonNull Chronometer chronometer,
            @NonNull AppCompatImageView cancel, @NonNull AppCompatImageView complete,
            @NonNull AppCompatImageView photo, @NonNull AppCompatImageView rotate,
            @NonNull LinearLayout permissionTips, @NonNull PreviewView previewView,
            @NonNull AppCompatTextView forwardSetting) {
        this.rootView = rootView;
        this.captureButton = captureButton;
        this.chronometer = chronometer;
        this.cancel = cancel;
        this.complete = complete;
        this.photo = photo;
        this.rotate = rotate;
        this.permissionTips = permissionTips;
        this.previewView = previewView;
        this.forwardSetting = forwardSetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params. The explicit addView
        // below then attaches the root, which throws NullPointerException if attachToParent is
        // true with a null parent.
        View root = inflater.inflate(R.layout.common_fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, from btn_capture to tv_forward_setting, and stop at the
        // first miss. Because id is assigned before each search, on a break it names exactly that
        // view. For example, a layout lacking iv_rotate reports iv_rotate after the four views
        // before it were found, and the last three are never searched.
        missingId: {
            id = R.id.btn_capture;
            CaptureButton captureButton = ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.iv_complete;
            AppCompatImageView complete = ViewBindings.findChildViewById(rootView, id);
            if (complete == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.iv_rotate;
            AppCompatImageView rotate = ViewBindings.findChildViewById(rootView, id);
            if (rotate == null) {
                break missingId;
            }

            id = R.id.ly_permission_tips;
            LinearLayout permissionTips = ViewBindings.findChildViewById(rootView, id);
            if (permissionTips == null) {
                break missingId;
            }

            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.tv_forward_setting;
            AppCompatTextView forwardSetting = ViewBindings.findChildViewById(rootView, id);
            if (forwardSetting == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new CameraFragmentBinding((ConstraintLayout) rootView, captureButton, chronometer,
                    cancel, complete, photo, rotate, permissionTips, previewView, forwardSetting);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message. If the resources do not know the id, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
