package gallery;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bh0.w_2;

import com.brivinix.app.common.business.gallery.bean.MediaFileBean;
import com.brivinix.app.common.business.gallery.bean.MediaFolderBean;
import com.brivinix.app.framework.app.BaseApp;
import com.brivinix.app.framework.utils.FileUtils;

import ey0.l_2;
import ey0.m_2;

import java.util.ArrayList;
import java.util.List;

import oy0.b_2;

import router.Router2;

import kotlin.jvm.functions.Function1;
import functions.o_2;

import yh0.l0_2;

import zg0.q2_2;

/**
 * Process-wide picker state shared by every launch. Each pick method calls reset() first so one
 * session's selection does not carry into the next.
 */
public final class GalleryPicker {

    /**
     * Screen modes stored in mode. These differ from Selector.Builder's constants, where multiple
     * is 0, so the two sets are not interchangeable.
     */
    public static final int MODE_IMAGES = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;

    @l_2
    public static final Companion Companion = new Companion(null);
    @l_2
    public static final GalleryPicker instance = new GalleryPicker();

    public boolean multiSelect;
    public int maxCount = 1;
    public int mode;
    public int columnCount = 1;
    public int pageLimit = 15;
    public int previewLimit = 5;

    @m_2
    public List<MediaFolderBean> folders;
    @m_2
    public List<MediaFileBean> filteredFiles;
    @m_2
    public Selector selector;
    @m_2
    public String version;

    /**
     * The one selected list for the whole process. getSelected and the result callbacks hand out
     * this same object, so reset() empties what they received.
     */
    @l_2
    public final List<MediaFileBean> selected = new ArrayList<>();
    @l_2
    public final MutableLiveData<List<MediaFileBean>> selectedLiveData = new MutableLiveData<>();
    @l_2
    public final MutableLiveData<Boolean> confirmEnabledLiveData = new MutableLiveData<>();

    public static final GalleryPicker getInstance() {
        return instance;
    }

    public static final class Companion {

        public Companion(yh0.w_2 marker) {
            this();
        }

        public Companion() {
            super();
        }

        @l_2
        public final GalleryPicker getInstance() {
            return GalleryPicker.getInstance();
        }
    }


    public final void pickImages(@l_2 Activity activity, @l_2 final Function1<? super List<MediaFileBean>, q2_2> callback) {
        l0_2.p(activity, "activity");
        l0_2.p(callback, "callback");
        // Runs before launch so the confirm LiveData holds false rather than null when the result
        // callbacks read it.
        reset();
        // 设置选择器参数
        setMode(MODE_IMAGES).setMaxCount(6);
        columnCount = 6;
        // 启动页面
        Router2.build("common/gallery_picker").z0(activity , new ImageListCallback(callback, this));
    }

    /**
     * 单选模式
     *
     * @param callback 选择结果回调，返回选中的 MediaFileBean
     */
    public final void pickSingle(@l_2 Activity activity, @l_2 final Function1<? super MediaFileBean, q2_2> callback) {
        l0_2.p(activity, "activity");
        l0_2.p(callback, "callback");
        reset();
        // 设置选择器参数
        setMode(MODE_SINGLE).setMaxCount(9);
        Selector.Builder builder = new Selector.Builder();
        builder.setMode(Selector.Builder.MODE_SINGLE);
        setSelector(builder);
        // 启动页面
        Router2.build("common/gallery_picker").z0(activity , new SingleSelectCallback(callback));
    }

    /**
     * 多选模式
     *
     * @param callback 选择结果回调
     */
    public final void pickMultipleResult(@l_2 Activity activity, @l_2 final o_2<? super List<MediaFileBean>, ? super Boolean, q2_2> callback) {
        l0_2.p(activity, "activity");
        l0_2.p(callback, "callback");
        reset();

        setMode(MODE_SINGLE).setMaxCount(9);
        Selector.Builder builder = new Selector.Builder();
        builder.setMode(Selector.Builder.MODE_MULTIPLE);
        setSelector(builder);
        // 启动页面
        Router2.build("common/gallery_picker").z0(activity ,new com.didi.drouter.router.a_2.a_3() {
            @Override
            public void b(int resultCode, @m_2 Intent result) {
                if (resultCode == Activity.RESULT_OK) {
                    List<MediaFileBean> data;
                    b_2.a.a("选择结果: " + getSelected());
                    data = getSelected();
                    // Non-null only because reset() set it before launch.
                    Boolean enabled = getConfirmEnabledLiveData().getValue();
                    l0_2.m(enabled);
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
    public final void pickMultipleLimited(@l_2 Activity activity, int maxCount, @l_2 o_2<? super List<MediaFileBean>, ? super Boolean, q2_2> callback) {
        l0_2.p(activity, "activity");
        l0_2.p(callback, "callback");
        reset();
        // The argument counts images already held, and the remaining allowance is taken from the
        // column count.
        setMode(MODE_MULTIPLE);
        columnCount = 4;
        // With four columns, an argument of 1 allows 3 picks, and an argument of 4 or more gives
        // zero or less.
        setMaxCount(getColumnCount() - maxCount);
        if (getMaxCount() <= 0) {
            // Returns without launching and without invoking the callback, and the selection has
            // already been cleared by reset().
            return; // 无效的最大选择数量
        }
        Selector.Builder builder = new Selector.Builder();
        builder.setMode(Selector.Builder.MODE_MULTIPLE);
        setSelector(builder);
        Router2.build("common/gallery_picker").z0(activity , new ListSelectCallback(callback, this));
    }

    /**
     * 切换确认按钮状态
     */
    public final void toggleEnabled() {
        // Relies on reset() having set a value. Before any reset, the MutableLiveData value is
        // null.
        Boolean value = getConfirmEnabledLiveData().getValue();
        l0_2.m(value);
        confirmEnabledLiveData.setValue(!value);
    }


    /**
     * 切换选中状态
     */
    public final void toggleSelection(@l_2 MediaFileBean bean) {
        l0_2.p(bean, "bean");
        List<MediaFileBean> selected = this.selected;
        // Membership uses MediaFileBean equality, so picking an equal bean again removes it.
        // Adding here ignores maxCount, and canSelectMore is the separate check.
        if (selected.contains(bean)) {
            selected.remove(bean);
        } else {
            selected.add(bean);
        }
        // Posts the same list instance. setValue still notifies observers, and it must be called
        // on the main thread.
        selectedLiveData.setValue(selected);
    }

    /**
     * 设置文件夹列表
     */
    public final void setFolders(@l_2 List<MediaFolderBean> list) {
        this.folders = list;
    }

    /**
     * 查询是否还可以再多选图片
     */
    public final boolean canSelectMore() {
        // With maxCount 6 and six items selected, this returns false.
        return getSelected().size() < maxCount;
    }

    public final boolean isMultiSelect() {
        return multiSelect;
    }

    /**
     * 设置是否多选
     */
    @l_2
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

    @m_2
    public final List<MediaFolderBean> getFolders() {
        return folders;
    }

    @m_2
    public final String getVersion() {
        return this.version;
    }

    /**
     * 设置筛选后的内容
     */
    public final void setFiles(@l_2 List<MediaFileBean> list) {
        filteredFiles = list;
    }

    @m_2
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
    @l_2
    public final GalleryPicker setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @l_2
    public final String getSelectedSizeText() {
        // Summed as a long so several large files cannot overflow an int. An empty selection
        // formats a size of zero.
        long size = 0;
        for (MediaFileBean item : getSelected()) {
            size += item.getSize();
        }
        return FileUtils.INSTANCE.formatFileSize(size);
    }

    /**
     * 获取已选择的文件列表
     */
    @l_2
    public final List<MediaFileBean> getSelected() {
        return selected;
    }

    /**
     * 已选择文件列表 LiveData
     */
    @l_2
    public final LiveData<List<MediaFileBean>> getSelectedLiveData() {
        return selectedLiveData;
    }

    /**
     * 设置选择器参数
     */
    @l_2
    public final GalleryPicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * 设置选择器参数
     */
    @l_2
    public final GalleryPicker setSelector(@l_2 Selector selector) {
        l0_2.p(selector, "selector");
        this.selector = selector;
        return this;
    }

    @m_2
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
        selected.clear();
        selectedLiveData.setValue(w_2.H());
        // Gives the confirm state the non-null start value that toggleEnabled and the callbacks
        // depend on.
        confirmEnabledLiveData.setValue(false);
    }

    @l.x0_2(29)
    public final boolean checkVersionChanged() {
        // MediaStore.getVersion is available only from API 29 on.
        String version = MediaStore.getVersion(BaseApp.Companion.getInstance().getApplicationContext(), MediaStore.VOLUME_EXTERNAL);
        l0_2.o(version, "getVersion(...)");
        boolean changed;
        // The first call in a process always reports a change, because the stored version is still
        // null.
        if (l0_2.g(version, getVersion())) {
            changed = false;
        } else {
            changed = true;
        }
        // Stored whether or not it changed, so the next call compares against this value.
        this.version = version;
        return changed;
    }

    /**
     * 选择器确认按钮状态（LiveData）
     */
    @l_2
    public final LiveData<Boolean> getConfirmEnabledLiveData() {
        return confirmEnabledLiveData;
    }

    /**
     * 判断 bean 是否已被选中
     */
    public final boolean isSelected(@l_2 MediaFileBean bean) {
        l0_2.p(bean, "bean");
        return getSelected().contains(bean);
    }

    public static abstract class Selector {
        public Selector(yh0.w_2 marker) {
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
             * These are not the outer MODE_* values: here multiple is 0 and single is 1.
             */
            public static final int MODE_MULTIPLE = 0;
            public static final int MODE_SINGLE = 1;
            @l_2
            public static final Companion Companion = new Companion(null);

            public static final class Companion {
                public Companion() {
                }

                public Companion(yh0.w_2 defaultConstructorMarker) {
                    this();
                }
            }

            /**
             * Defaults to 0, which is MODE_MULTIPLE.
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
