/*
 * Opens the gallery screen with a logistics node's signed photo when the picture link is tapped.
 * Taps that come too soon after the last accepted one on the same view are dropped, and the timing
 * is kept per view through KotlinExtendUtils. The gallery receives a list with exactly one image
 * entry.
 */
package order.adapter;

import android.view.View;

import com.brivinix.app.common.business.order.bean.OrderLogisticsNodeBean;
import com.brivinix.app.common.media.gallery.bean.GalleryBean;

import app.framework.extension.KotlinExtendUtils;

import java.util.ArrayList;

import media.MediaType;

import router.Router2;

public final class PictureClickListener implements View.OnClickListener {
    public final View view;
    public final long interval;
    public final OrderLogisticsNodeBean photoBean;

    public PictureClickListener(View view, long interval, OrderLogisticsNodeBean photoBean) {
        this.view = view;
        this.interval = interval;
        this.photoBean = photoBean;
    }

    // Ignores clicks that come within the interval of the last accepted click on the view.
    @Override
    public final void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        KotlinExtendUtils kotlinExtendUtils = KotlinExtendUtils.INSTANCE;
        // The test is strictly greater, so a tap exactly one interval after the last accepted one
        // is dropped.
        if (currentClickTime - kotlinExtendUtils.getLastClickTime(this.view) > this.interval) {
            kotlinExtendUtils.setLastClickTime(this.view, currentClickTime);
            // The URL is read at tap time from the bean captured at bind time.
            String signedPhotoUrl = this.photoBean.getSignedPhotoUrl();
            ArrayList<GalleryBean> arrayList = new ArrayList<>();
            // A null URL becomes an empty string, so the gallery still receives one entry. The
            // other four constructor values are passed as null.
            arrayList.add(new GalleryBean(MediaType.IMAGE.getType(), signedPhotoUrl == null ? "" : signedPhotoUrl, null, null, null, null));
            Router2.build("/common/gallery").withList("extra_list", arrayList).navigate();
        }
    }
}
