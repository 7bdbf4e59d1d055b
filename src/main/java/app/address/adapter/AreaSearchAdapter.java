/*
 * Shows area names in a search list, with the part that matches the current keyword drawn in the
 * hint color. setKeyword stores the search text. Each bind lowercases both the keyword and the
 * item name to find where the match starts, then lays a color span over that range of the name in
 * its original case. Rows with no bean or no name are cleared to empty text.
 */
package app.address.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseViewHolder;

import com.brivinix.app.common.business.address.bean.AreaBean;
import com.brivinix.app.framework.R;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.binding2.CommonItemAreaSelectBinding;

import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AreaSearchAdapter extends BaseQuickAdapter<AreaBean, AreaSearchAdapter.ViewHolder> {
    public final class ViewHolder extends BaseViewHolder {
        @NotNull
        public final CommonItemAreaSelectBinding binding;

        public ViewHolder(@NotNull CommonItemAreaSelectBinding commonItemAreaSelectBinding) {
            super(commonItemAreaSelectBinding.getRoot());
            this.binding = commonItemAreaSelectBinding;
        }

        @NotNull
        public final CommonItemAreaSelectBinding getBinding() {
            return this.binding;
        }
    }

    @NotNull
    public String keyword = "";

    public AreaSearchAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int position, @Nullable AreaBean areaBean) {
        String name;
        // Both sides are lowered with Locale.ROOT so the match does not depend on the device
        // language, and indexOf is also told to ignore case.
        String lowerKeyword = this.keyword.toLowerCase(Locale.ROOT);
        if (areaBean == null || (name = areaBean.getName()) == null) {
            name = null;
        } else {
            name = name.toLowerCase(Locale.ROOT);
        }
        // Example: the name "Hong Kong" and the keyword "kong" lower to "hong kong" and "kong".
        // That gives start 5 and a span from 5 to 9, which covers "Kong" in the displayed text.
        int start = name != null ? StringsKt.indexOf(name, lowerKeyword, 0, true) : 0;
        TextView textView = viewHolder.getBinding().tvName;
        if (name == null) {
            textView.setText("");
            return;
        }
        // The span is built on the original name rather than the lowered copy, so the displayed
        // text keeps its casing while only the color changes.
        SpannableString spannableString = new SpannableString(areaBean != null ? areaBean.getName() : null);
        // Highlights the matched keyword
        spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.hint_color)), start, this.keyword.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
        CommonItemAreaSelectBinding inflate = CommonItemAreaSelectBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(inflate);
    }

    @NotNull
    public final String getKeyword() {
        return this.keyword;
    }

    public final void setKeyword(@NotNull String keyword) {
        this.keyword = keyword;
    }
}
