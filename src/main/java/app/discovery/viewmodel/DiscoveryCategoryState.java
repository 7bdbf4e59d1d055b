package app.discovery.viewmodel;

import app.framework.vm.BaseViewModel;

import com.brivinix.app.common.bean.WarehouseBean;
import com.brivinix.app.discovery.business.category.bean.CategorySortBean;

import ey0.l_2;
import ey0.m_2;

import java.util.List;

import yh0.l0_2;

public final class DiscoveryCategoryState extends BaseViewModel {
  @m_2
  public List<WarehouseBean> warehouses;

  @m_2
  public String province;

  @m_2
  public String city;

  @m_2
  public String district;

  @m_2
  public String keyword;

  @l_2
  public CategorySortBean sortData = CategorySortBean.DEFAULT;

  /**
   * Replaces all five filters together; a null argument clears that filter. sortData is left
   * unchanged.
   */
  public final void setFilters(@m_2 List<WarehouseBean> warehouses,@m_2 String province,@m_2 String city,@m_2 String district,@m_2 String keyword){
    this.warehouses = warehouses;
    this.province = province;
    this.city = city;
    this.district = district;
    this.keyword = keyword;
  }

  /**
   * sortData is declared non-null and, unlike the filters, is never set to null here or in
   * reset().
   */
  public final void setSortData(@l_2 CategorySortBean categorySortBean){
    l0_2.p(categorySortBean, "sortData");
    this.sortData = categorySortBean;
  }

  @m_2
  public final String getCity(){
    return city;
  }

  @m_2
  public final String getKeyword(){
    return keyword;
  }

  @m_2
  public final String getProvince(){
    return province;
  }
  @m_2
  public final String getDistrict(){
    return district;
  }

  @l_2
  public final CategorySortBean getSortData(){
    return sortData;
  }

  @m_2
  public final List<WarehouseBean> getWarehouses(){
    return warehouses;
  }

  public final void reset(){
    // Restores the field initial values: DEFAULT sort and every filter null.
    sortData = CategorySortBean.DEFAULT;
    warehouses = null;
    province = null;
    city = null;
    district = null;
    keyword = null;
  }
}
