/*
 * Gives typed access to the eight views of a LinearLayout-rooted list item: a title TextView, two
 * ImageViews, two RecyclerViews and three layouts of different container types. The inflate
 * overloads create the layout from home_list_item_free_frieght_ware_house and delegate to bind.
 * bind checks every view in declaration order and either builds the binding or throws for the
 * first absent id. The binding holds nothing beyond these final references.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

public final class HomeListItemFreeFreightWareHouseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivLocalWarehouse;

    @NonNull
    public final FrameLayout localWarehouseLayout;

    @NonNull
    public final RelativeLayout productLayout;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView wareHouseImg;

    @NonNull
    public final LinearLayout wareHouseLayout;

    @NonNull
    public final RecyclerView wareHouseList;

    /**
     * Stores the references as given with no checks; bind is the path that verifies each one is
     * present before calling this.
     */
    public HomeListItemFreeFreightWareHouseBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLocalWarehouse, @NonNull FrameLayout localWarehouseLayout,
            @NonNull RelativeLayout productLayout, @NonNull RecyclerView productList, @NonNull TextView tvTitle,
            @NonNull ImageView wareHouseImg, @NonNull LinearLayout wareHouseLayout,
            @NonNull RecyclerView wareHouseList) {
        this.rootView = rootView;
        this.ivLocalWarehouse = ivLocalWarehouse;
        this.localWarehouseLayout = localWarehouseLayout;
        this.productLayout = productLayout;
        this.productList = productList;
        this.tvTitle = tvTitle;
        this.wareHouseImg = wareHouseImg;
        this.wareHouseLayout = wareHouseLayout;
        this.wareHouseList = wareHouseList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemFreeFreightWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeListItemFreeFreightWareHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view returned is the layout's own root because attachment is off. With
        // attachToParent true it is added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.home_list_item_free_frieght_ware_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListItemFreeFreightWareHouseBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, and after a break it identifies the first
        // missing view. For example, if product_list is absent, id equals R.id.product_list and
        // the later views are never searched.
        int id;
        missingId: {
            id = R.id.iv_local_warehouse;
            ImageView ivLocalWarehouse= ViewBindings.findChildViewById(rootView, id);
            if (ivLocalWarehouse == null) {
                break missingId;
            }

            // The id here is iv_local_warehouse_layout, which differs from the field name
            // localWarehouseLayout it is assigned to.
            id = R.id.iv_local_warehouse_layout;
            FrameLayout localWarehouseLayout= ViewBindings.findChildViewById(rootView, id);
            if (localWarehouseLayout == null) {
                break missingId;
            }

            id = R.id.product_layout;
            RelativeLayout productLayout= ViewBindings.findChildViewById(rootView, id);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.product_list;
            RecyclerView productList= ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle= ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.ware_house_img;
            ImageView wareHouseImg= ViewBindings.findChildViewById(rootView, id);
            if (wareHouseImg == null) {
                break missingId;
            }

            id = R.id.ware_house_layout;
            LinearLayout wareHouseLayout= ViewBindings.findChildViewById(rootView, id);
            if (wareHouseLayout == null) {
                break missingId;
            }

            id = R.id.ware_house_list;
            RecyclerView wareHouseList= ViewBindings.findChildViewById(rootView, id);
            if (wareHouseList == null) {
                break missingId;
            }

            // All eight lookups succeeded. The cast to LinearLayout throws ClassCastException if
            // bind is handed a view of another type.
            return new HomeListItemFreeFreightWareHouseBinding((LinearLayout) rootView, ivLocalWarehouse,
                    localWarehouseLayout, productLayout, productList, tvTitle, wareHouseImg, wareHouseLayout,
                    wareHouseList);
        }
        // getResourceName returns the package:type/entry form, for example a name ending in
        // id/product_list, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
