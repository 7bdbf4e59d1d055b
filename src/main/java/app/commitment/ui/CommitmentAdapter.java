/*
 * Binds EchoooPromise items into rows that show a title, an icon, paragraph notes, a nested list
 * of images and an optional more-text line. For each row with images, a fresh BankCardAdapter is
 * set on the nested RecyclerView and given the item's images. One spacing decoration, built lazily
 * through ItemDecorationInitializer, is shared by every nested list this adapter touches. Optional
 * sections are shown or hidden on every bind, since a recycled holder would otherwise keep the
 * previous item's state.
 */
package app.commitment.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CommitmentItemBinding;
import app.framework.extension.ImageViewExtKt;

import com.brivinix.app.common.business.term.bean.EchoooPromise;
import com.brivinix.app.framework.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCommitmentAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CommitmentAdapter.kt\ncom/brivinix/app/common/business/term/adapter/CommitmentAdapter\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,76:1\n256#2,2:77\n256#2,2:79\n256#2,2:81\n256#2,2:83\n*S KotlinDebug\n*F\n+ 1 CommitmentAdapter.kt\ncom/brivinix/app/common/business/term/adapter/CommitmentAdapter\n*L\n47#1:77,2\n49#1:79,2\n58#1:81,2\n60#1:83,2\n*E\n")
public final class CommitmentAdapter extends com.chad.library.adapter4.BaseQuickAdapter<EchoooPromise, CommitmentAdapter.CommitmentViewHolder> {

    /**
     * Built on the first getItemDecoration call and reused after that, so all nested lists get the
     * same decoration instance; Kotlin's default lazy is synchronized.
     */
    @NotNull
    public final Lazy itemDecorationLazy = LazyKt.lazy(ItemDecorationInitializer.INSTANCE);

    public CommitmentAdapter() {
        super();
    }

    public final RecyclerView.ItemDecoration getItemDecoration() {
        return (RecyclerView.ItemDecoration) this.itemDecorationLazy.getValue();
    }

    @Override
    public void onBindViewHolder(@NotNull CommitmentViewHolder holder, int position, @Nullable EchoooPromise item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item binds nothing and leaves the recycled holder's old content showing.
        if (item != null) {
            CommitmentItemBinding binding = holder.getBinding();

            binding.titleText.setText(item.getTitle());

            ImageView ivIcon = binding.icon;
            Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
            String icon = item.getIcon();
            // A missing icon becomes an empty string, because loadImage is called with a non-null
            // string here.
            if (icon == null) {
                icon = "";
            }
            // the default placeholder shows while loading and on failure
            ImageViewExtKt.loadImage(ivIcon, icon, com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            // getParagraphs must be non-null, since size() is called on it directly.
            int size = item.getParagraphs().size();

            // The last flag is true only with two or more paragraphs: three paragraphs give true,
            // one gives false.
            binding.notesView.setNoteStrList(item.getParagraphs(), R.drawable.ic_check, size > 1);

            List<String> images = item.getImages();
            // Visibility is set on both branches because holders are recycled.
            if (images == null || images.isEmpty()) {
                RecyclerView rvBankCards = binding.bankCardList;
                Intrinsics.checkNotNullExpressionValue(rvBankCards, "rvBankCards");
                rvBankCards.setVisibility(View.GONE);
            } else {
                RecyclerView rvBankCards = binding.bankCardList;
                Intrinsics.checkNotNullExpressionValue(rvBankCards, "rvBankCards");
                rvBankCards.setVisibility(View.VISIBLE);
                // A new adapter is made on every bind, replacing the one a recycled holder already
                // had.
                BankCardAdapter bankCardAdapter = new BankCardAdapter();
                binding.bankCardList.setAdapter(bankCardAdapter);
                // views are recycled, so add the spacing only once
                if (binding.bankCardList.getItemDecorationCount() == 0) {
                    // The count check assumes nothing else adds a decoration to this list, or the
                    // shared spacing would be skipped.
                    binding.bankCardList.addItemDecoration(getItemDecoration());
                }

                // Images are read again from the item rather than from the local list, which was
                // already checked non-empty.
                bankCardAdapter.submitList(item.getImages());
            }

            String schemaText = item.getSchemaText();
            // More text shows only if both the schema text and the schema are non-blank; text "See
            // more" with a null schema hides it, as does whitespace-only text.
            if ((schemaText == null || StringsKt.isBlank(schemaText)) || ((item.getSchema() == null || StringsKt.isBlank(item.getSchema())))) {
                TextView tvMore = binding.moreText;
                Intrinsics.checkNotNullExpressionValue(tvMore, "tvMore");
                tvMore.setVisibility(View.GONE);
            } else {
                TextView tvMore = binding.moreText;
                Intrinsics.checkNotNullExpressionValue(tvMore, "tvMore");
                tvMore.setVisibility(View.VISIBLE);
                binding.moreText.setText(item.getSchemaText());
            }
        }
    }

    @NotNull
    @Override
    public CommitmentViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        CommitmentItemBinding inflate = CommitmentItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CommitmentViewHolder(inflate);
    }

    public final class CommitmentViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final CommitmentItemBinding binding;

        public CommitmentViewHolder(@NotNull CommitmentItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        @NotNull
        public final CommitmentItemBinding getBinding() {
            return this.binding;
        }
    }
}
