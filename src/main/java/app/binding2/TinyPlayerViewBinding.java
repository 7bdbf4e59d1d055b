/*
 * Adds layout_tiny_player_view's views into a caller's container and binds nine Media3 player
 * parts found inside it. These include artwork, a buffering indicator, an AspectRatioFrameLayout,
 * a controller placeholder, an error text, an overlay, a DefaultTimeBar, a shutter and a volume
 * image. inflateInto inflates into the parent and hands the parent to bind, so the container
 * itself is the binding root. bind performs every lookup and throws on the first missing child.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class TinyPlayerViewBinding
        implements ViewBinding {
    /**
     * The container passed to inflateInto, or any view given to bind; all other fields are found
     * beneath it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView artwork;

    @NonNull
    public final ProgressBar buffering;

    @NonNull
    public final AspectRatioFrameLayout contentFrame;

    /**
     * Typed as plain View, so any view class with exo_controller_placeholder satisfies the lookup.
     */
    @NonNull
    public final View controllerPlaceholder;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final DefaultTimeBar progress;

    @NonNull
    public final View shutter;

    @NonNull
    public final AppCompatImageView volume;

    public TinyPlayerViewBinding(@NonNull View rootView, @NonNull ImageView artwork,
            @NonNull ProgressBar buffering, @NonNull AspectRatioFrameLayout contentFrame,
            @NonNull View controllerPlaceholder, @NonNull TextView errorMessage,
            @NonNull FrameLayout overlay, @NonNull DefaultTimeBar progress, @NonNull View shutter,
            @NonNull AppCompatImageView volume) {
        this.rootView = rootView;
        this.artwork = artwork;
        this.buffering = buffering;
        this.contentFrame = contentFrame;
        this.controllerPlaceholder = controllerPlaceholder;
        this.errorMessage = errorMessage;
        this.overlay = overlay;
        this.progress = progress;
        this.shutter = shutter;
        this.volume = volume;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TinyPlayerViewBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with a NullPointerException naming parent before inflation is tried.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so bind receives parent and
        // searches its descendants.
        inflater.inflate(R.layout.layout_tiny_player_view, parent);
        return bind(parent);
    }

    @NonNull
    public static TinyPlayerViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order from exo_artwork to exo_volume, with id set before each
        // search. On a break, id names the first missing view. For example, if exo_overlay is
        // absent, the five views before it were found, the message names exo_overlay, and
        // exo_progress, exo_shutter and exo_volume are not searched.
        missingId: {
            id = R.id.exo_artwork;
            ImageView artwork = ViewBindings.findChildViewById(rootView, id);
            if (artwork == null) {
                break missingId;
            }

            id = R.id.exo_buffering;
            ProgressBar buffering = ViewBindings.findChildViewById(rootView, id);
            if (buffering == null) {
                break missingId;
            }

            id = R.id.exo_content_frame;
            AspectRatioFrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.exo_controller_placeholder;
            View controllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (controllerPlaceholder == null) {
                break missingId;
            }

            id = R.id.exo_error_message;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.exo_overlay;
            FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            DefaultTimeBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.exo_shutter;
            View shutter = ViewBindings.findChildViewById(rootView, id);
            if (shutter == null) {
                break missingId;
            }

            id = R.id.exo_volume;
            AppCompatImageView volume = ViewBindings.findChildViewById(rootView, id);
            if (volume == null) {
                break missingId;
            }

            // Reached only when all nine children are found. rootView is stored uncast, so any
            // view type is accepted as root.
            return new TinyPlayerViewBinding(rootView, artwork, buffering, contentFrame,
                    controllerPlaceholder, errorMessage, overlay, progress, shutter, volume);
        }
        // getResourceName gives the readable name of the failing id, or throws
        // Resources.NotFoundException if the resources do not know it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
