package com.brivinix.app.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brivinix.app.common.bean.FilterOptionUiModel;
import com.brivinix.app.common.bean.OptionValueUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sort.SortType;

/**
 * The sort bar of the product lists: a click on a sort reports its order, price flips between
 * ascending and descending on each click, and the "more" entry shows only past eight options.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonSortLayoutTest {

    private CommonSortLayout newLayout(List<SortType> reported) {
        CommonSortLayout layout = new CommonSortLayout(RuntimeEnvironment.getApplication());
        // Java in the same package may call the protected hook that XML inflation calls.
        layout.onFinishInflate();
        layout.setOnSortTypeChangeListener(type -> {
            reported.add(type);
            return Unit.INSTANCE;
        });
        return layout;
    }

    @Test
    public void sortClicksReportTheOrderAndPriceFlipsDirection() throws InterruptedException {
        List<SortType> reported = new ArrayList<>();
        CommonSortLayout layout = newLayout(reported);
        layout.getBind().priceCheck.performClick();
        layout.getBind().latestCheck.performClick();
        // Clicks on one view closer together than the single-click interval count once.
        Thread.sleep(900);
        layout.getBind().priceCheck.performClick();
        Thread.sleep(900);
        layout.getBind().priceCheck.performClick();
        assertEquals(List.of(SortType.PriceASC, SortType.Latest, SortType.PriceASC, SortType.PriceDESC), reported);

        layout.resetCheck();
        assertTrue(layout.getBind().compositeCheck.isChecked());
        assertFalse(layout.getBind().priceCheck.isChecked());
        assertEquals(4, reported.size());
    }

    @Test
    public void moreEntryShowsOnlyPastEightOptions() {
        CommonSortLayout layout = newLayout(new ArrayList<>());
        List<OptionValueUiModel> options = new ArrayList<>();
        for (int i = 0; i < 8; i++) options.add(new OptionValueUiModel("Brand " + i, "b" + i, false));
        layout.setFilterBean(new FilterOptionUiModel("Brand", "brand", new ArrayList<>(options), false));
        assertEquals(View.GONE, layout.getBind().moreText.getVisibility());
        options.add(new OptionValueUiModel("Brand 8", "b8", false));
        layout.setFilterBean(new FilterOptionUiModel("Brand", "brand", options, false));
        assertEquals(View.VISIBLE, layout.getBind().moreText.getVisibility());
    }
}
