/*
 * Holds one shared gallery picking session. Each pick method first calls reset() to clear the
 * previous selection and confirm flag, then sets the mode, maximum count and sometimes the column
 * count and a Selector, and finally opens the "common/gallery_picker" route with a result
 * callback. toggleSelection and toggleEnabled change the selection and the confirm flag, and each
 * change is published through the two LiveData fields. When the route returns RESULT_OK, the
 * callbacks read the selected list and confirm flag back from this same instance, so those
 * settings must stay in place until the result arrives.
 */
package gallery;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import com.didi.drouter.router.RouterCallback;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;
import com.brivinix.app.common.business.gallery.bean.MediaFolderBean;
import com.brivinix.app.framework.app.BaseApp;
import com.brivinix.app.framework.utils.FileUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import router.Router2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GalleryPicker {

    /**
     * These values are stored in mode. They are separate from Selector.Builder's constants, where
     * multiple is 0 rather than 2.
     */
    public static final int MODE_IMAGES = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;

    /**
     * Static holder that mirrors Kotlin companion access; its getInstance returns the same shared
     * picker.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The one picker instance that every pick method and callback here works on, so only one pick
     * session can hold its settings at a time.
     */
    @NotNull
    public static final GalleryPicker instance = new GalleryPicker();

    public boolean multiSelect;
    /**
     * Upper bound used by canSelectMore. Each pick method overwrites it before opening the route.
     */
    public int maxCount = 1;
    public int mode;
    /**
     * Only pickImages (6) and pickMultipleLimited (4) set this. reset does not touch it, so
     * pickSingle and pickMultipleResult keep the previous value.
     */
    public int columnCount = 1;
    public int pageLimit = 15;
    public int previewLimit = 5;

    /**
     * Set from outside through setFolders and setFiles. reset does not clear either list.
     */
    @Nullable
    public List<MediaFolderBean> folders;
    @Nullable
    public List<MediaFileBean> filteredFiles;
    /**
     * Set by every pick method except pickImages, which keeps the previous selector because reset
     * does not clear it.
     */
    @Nullable
    public Selector selector;
    /**
     * Last MediaStore version seen by checkVersionChanged. It is null until the first call.
     */
    @Nullable
    public String version;

    /**
     * The live selection. getSelected returns this same list, so anyone holding it sees later
     * toggles and the clear done by reset.
     */
    @NotNull
    public final List<MediaFileBean> selected = new ArrayList<>();
    /**
     * Publishes the selected list after each toggle. reset publishes an empty list instead.
     */
    @NotNull
    public final MutableLiveData<List<MediaFileBean>> selectedLiveData = new MutableLiveData<>();
    /**
     * Holds no value until reset stores false. The non-null checks in toggleEnabled and in the
     * result callbacks depend on reset having run first.
     */
    @NotNull
    public final MutableLiveData<Boolean> confirmEnabledLiveData = new MutableLiveData<>();

    public static final GalleryPicker getInstance() {
        return instance;
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
            super();
        }

        @NotNull
        public final GalleryPicker getInstance() {
            return GalleryPicker.getInstance();
        }
    }


    public final void pickImages(@NotNull Activity activity, @NotNull final Function1<? super List<MediaFileBean>, Unit> callback) {
        // Limits the pick to 6 items shown in 6 columns. The callback gets either the single item
        // from the result intent or the whole shared selection.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        reset();
        // 设置选择器参数
        setMode(MODE_IMAGES).setMaxCount(6);
        columnCount = 6;
        // 启动页面
        Router2.build("common/gallery_picker").start(activity, new ImageListCallback(callback, this));
    }

    /**
     * 单选模式
     *
     * @param callback 选择结果回调，返回选中的 MediaFileBean
     */
    public final void pickSingle(@NotNull Activity activity, @NotNull final Function1<? super MediaFileBean, Unit> callback) {
        // Allows up to 9 items and uses a single-mode Builder. The callback receives one item, or
        // null when the result has no "extra_data".
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        reset();
        // 设置选择器参数
        setMode(MODE_SINGLE).setMaxCount(9);
        Selector.Builder builder = new Selector.Builder();
        builder.setMode(Selector.Builder.MODE_SINGLE);
        setSelector(builder);
        // 启动页面
        Router2.build("common/gallery_picker").start(activity, new SingleSelectCallback(callback));
    }

    /**
     * 多选模式
     *
     * @param callback 选择结果回调
     */
    public final void pickMultipleResult(@NotNull Activity activity, @NotNull final Function2<? super List<MediaFileBean>, ? super Boolean, Unit> callback) {
        // The picker mode is MODE_SINGLE while the Selector is in multiple mode with a limit of 9.
        // The result hands back the shared selection and the confirm flag without reading the
        // intent.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        reset();

        setMode(MODE_SINGLE).setMaxCount(9);
        Selector.Builder builder = new Selector.Builder();
        builder.setMode(Selector.Builder.MODE_MULTIPLE);
        setSelector(builder);
        // 启动页面
        Router2.build("common/gallery_picker").start(activity, new RouterCallback.ActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, @Nullable Intent result) {
                // Any other result code ends here without calling the callback.
                if (resultCode == Activity.RESULT_OK) {
                    List<MediaFileBean> data;
                    Timber.d("选择结果: " + getSelected());
                    data = getSelected();
                    // This is non-null because reset stored false before the route started.
                    Boolean enabled = getConfirmEnabledLiveData().getValue();
                    Intrinsics.checkNotNull(enabled);
                    callback.invoke(data , enabled);
                }
            }
        });
    }

    /**
     * 多选模式（限制数量）
     *
     * @param maxCount 从可选总数中扣除的数量（与已有的图片数量有关）
     * @param callback 选择结果回调
     */
    public final void pickMultipleLimited(@NotNull Activity activity, int maxCount, @NotNull Function2<? super List<MediaFileBean>, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        reset();
        setMode(MODE_MULTIPLE);
        columnCount = 4;
        // The argument counts slots already used, and maxCount becomes 4 minus it. An argument of
        // 1 allows 3 picks; 4 or more gives 0 or less.
        setMaxCount(getColumnCount() - maxCount);
        // Returning here skips the route and never calls the callback, but reset has already
        // cleared the selection.
        if (getMaxCount() <= 0) {
            return; // 无效的最大选择数量
        }
        Selector.Builder builder = new Selector.Builder();
        builder.setMode(Selector.Builder.MODE_MULTIPLE);
        setSelector(builder);
        Router2.build("common/gallery_picker").start(activity, new ListSelectCallback(callback, this));
    }

    /**
     * 切换确认按钮状态
     */
    public final void toggleEnabled() {
        // Throws NullPointerException if reset has never stored a value.
        Boolean value = getConfirmEnabledLiveData().getValue();
        Intrinsics.checkNotNull(value);
        confirmEnabledLiveData.setValue(!value);
    }


    /**
     * 切换选中状态
     */
    public final void toggleSelection(@NotNull MediaFileBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // contains and remove rely on MediaFileBean equality. The method does not call
        // canSelectMore itself.
        List<MediaFileBean> selected = this.selected;
        if (selected.contains(bean)) {
            selected.remove(bean);
        } else {
            selected.add(bean);
        }
        // Sends the same list instance every time. LiveData.setValue must run on the main thread.
        selectedLiveData.setValue(selected);
    }

    /**
     * 设置文件夹列表
     */
    public final void setFolders(@NotNull List<MediaFolderBean> folders) {
        this.folders = folders;
    }

    /**
     * 查询是否还可以再多选图片
     */
    public final boolean canSelectMore() {
        // With maxCount 3: two selected gives true, three gives false. A maxCount of 0 or less
        // always gives false.
        return getSelected().size() < maxCount;
    }

    public final boolean isMultiSelect() {
        return multiSelect;
    }

    /**
     * 设置是否多选
     */
    @NotNull
    public final GalleryPicker setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    /**
     * 最大选择图片数量
     */
    public final int getMaxCount() {
        return maxCount;
    }

    @Nullable
    public final List<MediaFolderBean> getFolders() {
        return folders;
    }

    @Nullable
    public final String getVersion() {
        return this.version;
    }

    /**
     * 设置筛选后的内容
     */
    public final void setFiles(@NotNull List<MediaFileBean> files) {
        filteredFiles = files;
    }

    @Nullable
    public final List<MediaFileBean> getFiles() {
        return filteredFiles;
    }

    /**
     * 选择器打开模式
     */
    public final int getMode() {
        return mode;
    }

    /**
     * 设置选择器打开模式
     *
     * @param mode 值为 MODE 中的值
     */
    @NotNull
    public final GalleryPicker setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @NotNull
    public final String getSelectedSizeText() {
        // Sums the sizes as a long, so an empty selection passes 0 to formatFileSize.
        long size = 0;
        for (MediaFileBean item : getSelected()) {
            size += item.getSize();
        }
        return FileUtils.INSTANCE.formatFileSize(size);
    }

    /**
     * 获取已选择的文件列表
     */
    @NotNull
    public final List<MediaFileBean> getSelected() {
        return selected;
    }

    /**
     * 已选择文件列表 LiveData
     */
    @NotNull
    public final LiveData<List<MediaFileBean>> getSelectedLiveData() {
        return selectedLiveData;
    }

    /**
     * 设置选择器参数
     */
    @NotNull
    public final GalleryPicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * 设置选择器参数
     */
    @NotNull
    public final GalleryPicker setSelector(@NotNull Selector selector) {
        Intrinsics.checkNotNullParameter(selector, "selector");
        this.selector = selector;
        return this;
    }

    @Nullable
    public final Selector getSelector() {
        return this.selector;
    }

    public final int getColumnCount() {
        return columnCount;
    }

    public final int getPageLimit() {
        return pageLimit;
    }

    public final int getPreviewLimit() {
        return previewLimit;
    }

    /**
     * 重置选中状态
     */
    public final void reset() {
        // Clears only the selection and confirm flag. mode, maxCount, columnCount, selector,
        // folders, files and version are kept.
        selected.clear();
        // Observers receive a separate empty list here, not the selected field.
        selectedLiveData.setValue(CollectionsKt.emptyList());
        confirmEnabledLiveData.setValue(false);
    }

    @androidx.annotation.RequiresApi(29)
    public final boolean checkVersionChanged() {
        // Reads the external volume's MediaStore version, which exists only on API 29 and up, so
        // callers must check the SDK level.
        String version = MediaStore.getVersion(BaseApp.Companion.getInstance().getApplicationContext(), MediaStore.VOLUME_EXTERNAL);
        Intrinsics.checkNotNullExpressionValue(version, "getVersion(...)");
        boolean changed;
        // On the first call the stored version is null, so the method returns true. After that it
        // returns true only when the value changes. The new value is stored in both cases.
        if (Intrinsics.areEqual(version, getVersion())) {
            changed = false;
        } else {
            changed = true;
        }
        this.version = version;
        return changed;
    }

    /**
     * 选择器确认按钮状态（LiveData）
     */
    @NotNull
    public final LiveData<Boolean> getConfirmEnabledLiveData() {
        return confirmEnabledLiveData;
    }

    /**
     * 判断 bean 是否已被选中
     */
    public final boolean isSelected(@NotNull MediaFileBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        return getSelected().contains(bean);
    }

    /**
     * Base type for the selector stored in the picker. Builder is the subclass the pick methods
     * use.
     */
    public static abstract class Selector {
        public Selector(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public Selector() {
            super();
        }

        public static final class Builder extends Selector {

            public Builder() {
                super(null);
            }


            /**
             * Differs from GalleryPicker's constants: here multiple is 0, not 2.
             */
            public static final int MODE_MULTIPLE = 0;
            public static final int MODE_SINGLE = 1;
            @NotNull
            public static final Companion Companion = new Companion(null);

            public static final class Companion {
                public Companion() {
                }

                public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }
            }

            /**
             * Defaults to 0, which is MODE_MULTIPLE, until setMode is called.
             */
            public int mode;

            public final int getMode() {
                return this.mode;
            }

            public final void setMode(int mode) {
                this.mode = mode;
            }
        }
    }

}
