// Stand-in for BlurView (eightbitlab.com.blurview), which only JitPack serves: a FrameLayout that draws a
// blurred copy of the part of its root view that lies behind it, then its children on top.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private boolean capturing;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what {@code rootView} draws behind this view with {@code blurAlgorithm}. */
    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm blurAlgorithm) {
        root = rootView;
        algorithm = blurAlgorithm;
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The root draws this view too: while it is captured, this view draws nothing.
        if (capturing) return;
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            Bitmap snapshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            int[] rootAt = new int[2];
            int[] viewAt = new int[2];
            root.getLocationInWindow(rootAt);
            getLocationInWindow(viewAt);
            Canvas snapshotCanvas = new Canvas(snapshot);
            snapshotCanvas.translate(rootAt[0] - viewAt[0], rootAt[1] - viewAt[1]);
            capturing = true;
            try {
                root.draw(snapshotCanvas);
            } finally {
                capturing = false;
            }
            canvas.drawBitmap(algorithm.blur(snapshot, radius), 0f, 0f, null);
        }
        super.draw(canvas);
    }
}
