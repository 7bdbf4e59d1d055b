// Stand-in for BlurView (eightbitlab.com.blurview), which only JitPack serves: the way a BlurView blurs
// the snapshot of what lies behind it.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Returns the bitmap blurred by about {@code radius} pixels. */
    Bitmap blur(Bitmap bitmap, float radius);
}
