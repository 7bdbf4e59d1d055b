// Stand-in for BlurView (eightbitlab.com.blurview), which only JitPack serves: the blur of devices below
// API 31. It blurs as RenderEffectBlur does; the context is the one the library's RenderScript would need.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur extends RenderEffectBlur {
    public RenderScriptBlur(Context context) {
    }
}
