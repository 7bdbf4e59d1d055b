/*
 * Stateless SKU helpers reached through the shared instance. findMatchingSku picks the SKU whose
 * attributes fit the chosen spec values. getStockColor maps a stock status to a text color.
 * openGalleryPreview starts the gallery screen through the router, with a SkuGalleryCallback that
 * reports the chosen image back.
 */
package app.common.sku;

import android.app.Activity;
import android.content.res.ColorStateList;

import com.brivinix.app.common.bean.ProductSKU;
import com.brivinix.app.common.media.gallery.bean.GalleryBean;
import com.brivinix.app.framework.app.BaseApp;
import com.didi.drouter.api.DRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.Pair;

public final class SkuUtils {

    @NotNull
    public static final SkuUtils instance = new SkuUtils();

    /**
     * 从数据源 skuList 中筛选出当前选中的 SKU
     *
     * @param skuList             数据源
     * @param specAttrCount       规格数量
     * @param selectedSpecAttrMap 已选中的规格属性
     */
    @Nullable
    public final ProductSKU.SKU findMatchingSku(@NotNull List<ProductSKU.SKU> skuList, @NotNull Map<String, String> selectedSpecAttrMap, int specAttrCount) {
        Intrinsics.checkNotNullParameter(skuList, "skuList");
        Intrinsics.checkNotNullParameter(selectedSpecAttrMap, "selectedSpecAttrMap");
        // Searching starts only when a value is chosen for every spec, judged by the map size
        // equalling specAttrCount. An empty list, an empty map or a partial choice returns null.
        if (!skuList.isEmpty() && !selectedSpecAttrMap.isEmpty() && selectedSpecAttrMap.size() == specAttrCount) {
            // Returns the first SKU in list order whose attributes all match. SKUs with null or
            // empty attributes are skipped. For example, with {color=red, size=M} and count 2,
            // [color=red, size=M] matches and [color=red, size=L] fails on size. Only the SKU's
            // own attributes are checked against the map, so an SKU listing fewer attributes can
            // still match.
            for (final ProductSKU.SKU sku : skuList) {
                boolean matched = false;
                List<ProductSKU.OneSKUSpecAttr> specAttrs = sku.getSpecAttrs();
                // 每个规格属性的名称和值都已被选中
                boolean allSelected = specAttrs != null;
                if (allSelected) {
                    for (ProductSKU.OneSKUSpecAttr specAttr : specAttrs) {
                        // Each attribute's name must be a selected key, and its value must equal
                        // the value selected under that name.
                        if (!(selectedSpecAttrMap.containsKey(specAttr.getAttrName()) && Intrinsics.areEqual(selectedSpecAttrMap.get(specAttr.getAttrName()), specAttr.getAttrValue()))) {
                            allSelected = false;
                            break;
                        }
                    }
                }

                if (allSelected && !sku.getSpecAttrs().isEmpty()) matched = true;
                if (matched) return sku;
            }
        }
        return null;
    }

    /**
     * 获取库存文字颜色
     *
     * @param stockStatus 库存状态
     */
    @NotNull
    public final ColorStateList getStockColor(@NotNull ProductSKU.StockStatus stockStatus) {
        Intrinsics.checkNotNullParameter(stockStatus, "stockStatus");
        int colorId;
        // NORMAL and STOCK_HURRY get the selector color, which can change with view state.
        // OUT_OF_STOCK, NO_SKU and any other value get the hint color.
        switch (stockStatus) {
            case NORMAL:
            case STOCK_HURRY:
                colorId = com.brivinix.app.common.R.color.common_selector_sku_text_color;
                break;
            case OUT_OF_STOCK:
            case NO_SKU:
            default:
                colorId = com.brivinix.app.framework.R.color.hint_color;
        }
        // Resolved through the application instance, so no view or activity context is needed.
        ColorStateList colorStateList = BaseApp.Companion.getInstance().getColorStateList(colorId);
        Intrinsics.checkNotNullExpressionValue(colorStateList, "getColorStateList(...)");
        return colorStateList;
    }

    public final void openGalleryPreview(@NotNull Activity activity, int position, @NotNull ArrayList<GalleryBean> galleryList, @NotNull Function1<? super Pair<Integer, Boolean>, Unit> previewSelectedIndex) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(galleryList, "galleryList");
        Intrinsics.checkNotNullParameter(previewSelectedIndex, "previewSelectedIndex");
        // Sends the list and start index as extras. The gallery screen's result, extra_position
        // and extra_boolean, is read by SkuGalleryCallback.
        DRouter.build("/common/gallery").putParcelableArrayList("extra_list", galleryList).putExtra("extra_position", position).start(activity, new SkuGalleryCallback(previewSelectedIndex));
    }
}
