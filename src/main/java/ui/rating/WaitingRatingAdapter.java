/*
 * Shows a list of RatingBean rows, each with a cover image, name, spec, star row and review box,
 * and keeps the user's input in the beans and in a shared position-to-rate map. A star click does
 * not set the stars directly: it calls notifyItemChanged with the star count as payload, and the
 * payload bind then runs bindRating and writes the rate into the bean. bindRating records each
 * positive rate in ratingMap and pushes that map to observers through ratingLiveData. Review text
 * flows back into the bean through a TextWatcher that each holder swaps on every full bind.
 */
package ui.rating;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import app.binding2.WaitingRatingBinding;
import app.framework.extension.ImageViewExtKt;

import com.brivinix.app.common.R;
import com.brivinix.app.common.bean.RatingBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;

import base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WaitingRatingAdapter extends BaseQuickAdapter<RatingBean, WaitingRatingAdapter.RatingViewHolder> {

    /**
     * Receives the same ratingMap instance on every positive rating, so observers see the
     * accumulated map rather than a single change. setValue is used, so bindRating must run on the
     * main thread.
     */
    @NotNull
    public final MutableLiveData<Map<Integer, Integer>> ratingLiveData = new MutableLiveData<>();

    /**
     * Keyed by adapter position, holding the last positive rate for it. Entries are added or
     * overwritten but never removed here, and LinkedHashMap keeps them in first-rated order.
     */
    @NotNull
    public final Map<Integer, Integer> ratingMap = new LinkedHashMap();

    @Override
    @NotNull
    public RatingViewHolder onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        return new RatingViewHolder(WaitingRatingBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Selects the first rate children of the star row and clears the rest, so rate 3 lights
     * children 0, 1 and 2, and rate 0 clears every star.
     */
    public final void bindRating(final int pos, ViewGroup star, TextView ratingDesc, int rate) {
        int childCount = star.getChildCount();
        for (int i = 0; i < childCount; i++) {
            star.getChildAt(i).setSelected(i < rate);
        }
        // Only a positive rate is recorded and shown; for 0 the description is hidden and the map
        // keeps whatever it already held for pos.
        if (rate > 0) {
            Map<Integer, Integer> map = this.ratingMap;
            map.put(Integer.valueOf(pos), Integer.valueOf(rate));
            this.ratingLiveData.setValue(this.ratingMap);
            ratingDesc.setVisibility(View.VISIBLE);
        } else {
            ratingDesc.setVisibility(View.GONE);
        }
        // Maps 1 to very_bad, 2 to bad, 3 to normal, 4 to recommend and any other value to
        // very_nice; the text is set even when the view was just hidden.
        ratingDesc.setText(rate != 1 ? rate != 2 ? rate != 3 ? rate != 4 ? R.string.common_rating_very_nice : R.string.common_rating_recommend : R.string.common_rating_normal : R.string.common_rating_bad : R.string.common_rating_very_bad);
    }

    @NotNull
    public final MutableLiveData<Map<Integer, Integer>> getRatingLiveData() {
        return this.ratingLiveData;
    }

    /**
     * Full bind of a row. When item is non-null, the cover, texts, stars, click listeners, hint,
     * review and counter are all set from the bean.
     */
    @Override
    public void onBindViewHolder(@NotNull final RatingViewHolder holder, final int pos, @Nullable final RatingBean item) {
        final WaitingRatingBinding binding = holder.getBinding();
        if (item != null) {
            ShapeableImageView ivCover = binding.cover;
            ImageViewExtKt.loadImage(ivCover, item.getImage(), com.brivinix.app.framework.R.drawable.ic_image_placeholder);
            binding.title.setText(item.getProductName());
            binding.subTitle.setText(item.getSpecValue());
            LinearLayout lyStars = binding.stars;
            AppCompatTextView tvRatingDesc = binding.ratingDesc;
            Integer rate = item.getRate();
            // A null rate binds as 0, which clears the stars and hides the description.
            bindRating(pos, lyStars, tvRatingDesc, rate != null ? rate.intValue() : 0);
            // The click listeners capture pos from this bind, so the payload goes to the position
            // the row had when it was last fully bound.
            final WaitingRatingAdapter adapter = this;
            // a star click re-binds the item with the star count as payload
            binding.star1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WaitingRatingAdapter.onStar1Click(adapter, pos, view);
                }
            });
            binding.star2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WaitingRatingAdapter.onStar2Click(adapter, pos, view);
                }
            });
            binding.star3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WaitingRatingAdapter.onStar3Click(adapter, pos, view);
                }
            });
            binding.star4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WaitingRatingAdapter.onStar4Click(adapter, pos, view);
                }
            });
            binding.star5.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WaitingRatingAdapter.onStar5Click(adapter, pos, view);
                }
            });
            SpannableStringBuilder span = new SpannableStringBuilder(getContext().getString(R.string.common_rating_hint));
            // Puts the comment icon over the first character of the hint, so the hint string must
            // not be empty. ALIGN_CENTER only exists from API 29; older versions use the default
            // alignment.
            span.setSpan(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new ImageSpan(getContext(), R.drawable.ic_common_comment, DynamicDrawableSpan.ALIGN_CENTER) : new ImageSpan(getContext(), R.drawable.ic_common_comment), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.comment.setHint(span);
            // The watcher of the row this view showed before goes first, so setting this row's
            // review writes into no other bean. The saved review is set before this bind adds its
            // watcher.
            if (holder.commentWatcher != null) {
                binding.comment.removeTextChangedListener(holder.commentWatcher);
            }
            binding.comment.setText(item.getReview());
            TextView countView = binding.count;
            StringBuilder sb = new StringBuilder();
            CharSequence text = binding.comment.getText();
            // The counter shows the current length over 500; e.g. a 12-character review reads
            // 12/500.
            countView.setText(sb.append(text != null ? text.length() : 0).append("/500").toString());
            TextView etComment = binding.comment;
            // Captures this bind's item and binding, so each edit copies the whole text into the
            // bean with setReview and refreshes the counter.
            holder.commentWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(@Nullable Editable s) {
                    item.setReview(String.valueOf(binding.comment.getText()));
                    TextView countView = binding.count;
                    StringBuilder sb = new StringBuilder();
                    CharSequence text = binding.comment.getText();
                    countView.setText(sb.append(text != null ? text.length() : 0).append("/500").toString());
                }

                @Override
                public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
                }
            };
            etComment.addTextChangedListener(holder.commentWatcher);
        }
    }

    /**
     * Each star handler passes its own count, 1 to 5, as the payload; the clicked View is not
     * used.
     */
    public static final void onStar1Click(WaitingRatingAdapter adapter, int pos, View it) {
        adapter.notifyItemChanged(pos, 1);
    }

    public static final void onStar2Click(WaitingRatingAdapter adapter, int pos, View it) {
        adapter.notifyItemChanged(pos, 2);
    }

    public static final void onStar3Click(WaitingRatingAdapter adapter, int pos, View it) {
        adapter.notifyItemChanged(pos, 3);
    }

    public static final void onStar4Click(WaitingRatingAdapter adapter, int pos, View it) {
        adapter.notifyItemChanged(pos, 4);
    }

    public static final void onStar5Click(WaitingRatingAdapter adapter, int pos, View it) {
        adapter.notifyItemChanged(pos, 5);
    }

    /**
     * Payload bind, reached through notifyItemChanged from a star click. super runs first, and the
     * payload's stars are then drawn over whatever it showed.
     */
    @Override
    public void onBindViewHolder(@NotNull RatingViewHolder holder, int pos, @Nullable RatingBean item, @NotNull List<? extends Object> payloads) {
        super.onBindViewHolder(holder, pos, item, payloads);
        WaitingRatingBinding binding = holder.getBinding();
        // payload carries the star count picked by a click
        Object payload = payloads.get(0);
        // Other payload types are left to super alone. bindRating runs before setRate, so the
        // description and map update first, and a later full bind reads the new rate from the
        // bean.
        if (payload instanceof Integer) {
            LinearLayout lyStars = binding.stars;
            AppCompatTextView tvRatingDesc = binding.ratingDesc;
            bindRating(pos, lyStars, tvRatingDesc, ((Number) payload).intValue());
            if (item != null) {
                item.setRate((Integer) payload);
            }
        }
    }

    /**
     * Holds the row's view binding plus the watcher currently attached to its review box.
     */
    public final class RatingViewHolder extends BaseViewHolder {

        @NotNull
        public final WaitingRatingBinding binding;

        /** The review box's watcher from the last bind, taken off before the next. */
        @Nullable
        TextWatcher commentWatcher;

        public RatingViewHolder(@NotNull WaitingRatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final WaitingRatingBinding getBinding() {
            return this.binding;
        }
    }
}
