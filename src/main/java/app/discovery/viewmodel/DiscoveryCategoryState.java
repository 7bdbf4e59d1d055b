/*
 * Holds the current filter and sort choices as mutable fields on a BaseViewModel subclass.
 * setFilters replaces the five filter fields together, and setSortData replaces the sort choice.
 * reset returns everything to the starting state: CategorySortBean.DEFAULT for sort and null for
 * the rest.
 */
package app.discovery.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.framework.vm.BaseViewModel;

import com.brivinix.app.common.bean.WarehouseBean;
import com.brivinix.app.discovery.business.category.bean.CategorySortBean;

import java.util.List;

public final class DiscoveryCategoryState extends BaseViewModel {
  @Nullable
  public List<WarehouseBean> warehouses;

  @Nullable
  public String province;

  @Nullable
  public String city;

  @Nullable
  public String district;

  @Nullable
  public String keyword;

  /**
   * Starts at DEFAULT and is only set through setSortData or reset, so the getter never returns
   * null through those paths.
   */
  @NotNull
  public CategorySortBean sortData = CategorySortBean.DEFAULT;

  /**
   * Overwrites all five fields even when an argument is null, so null clears that filter. For
   * example, setFilters(list, p, null, null, k) leaves city and district null whatever they held
   * before.
   */
  public final void setFilters(@Nullable List<WarehouseBean> warehouses,@Nullable String province,@Nullable String city,@Nullable String district,@Nullable String keyword){
    this.warehouses = warehouses;
    this.province = province;
    this.city = city;
    this.district = district;
    this.keyword = keyword;
  }

  public final void setSortData(@NotNull CategorySortBean categorySortBean){
    // Rejects null before the assignment; the error names the parameter sortData.
    Intrinsics.checkNotNullParameter(categorySortBean, "sortData");
    this.sortData = categorySortBean;
  }

  @Nullable
  public final String getCity(){
    return city;
  }

  @Nullable
  public final String getKeyword(){
    return keyword;
  }

  @Nullable
  public final String getProvince(){
    return province;
  }
  @Nullable
  public final String getDistrict(){
    return district;
  }

  @NotNull
  public final CategorySortBean getSortData(){
    return sortData;
  }

  @Nullable
  public final List<WarehouseBean> getWarehouses(){
    return warehouses;
  }

  /**
   * Uses the same values as the field initializers, so a reset state matches a freshly built one.
   */
  public final void reset(){
    sortData = CategorySortBean.DEFAULT;
    warehouses = null;
    province = null;
    city = null;
    district = null;
    keyword = null;
  }
}
