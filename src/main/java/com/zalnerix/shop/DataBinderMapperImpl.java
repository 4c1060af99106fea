/*
 * Resolves shop-module layout resource ids into binding objects for a given root view. A static
 * SparseIntArray turns each of the eleven R.layout ids into a local index from 1 to 11. b switches
 * on that index, requires the view's tag to equal the layout's "layout/<name>_0" string, and then
 * builds the matching binding from the view. a returns seven mapper instances from other modules
 * in a fixed order. c takes an array of views, only checks the first view's tag, and returns null
 * whenever it does not throw.
 */
package com.zalnerix.shop;

import shopbindings.DialogFilterInCategoryShopBinding;
import shopbindings.DialogOrderByShopBinding;
import shopbindings.FragmentCategoriesShopBinding;
import shopbindings.FragmentHighlightProductBinding;
import shopbindings.FragmentMainShopBinding;
import shopbindings.FragmentShopProductBinding;
import shopbindings.HeaderCategoryShopBinding;
import shopbindings.HeaderShopProductBinding;
import shopbindings.ItemFilterInCategoryBinding;
import shopbindings.ItemSubfilterInCategoryBinding;
import shopbindings.ItemSubsubfilterInCategoryBinding;

import N1.a_2;
import N1.e_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so a 0 lookup in b
   * or c means the id is not one of these layouts.
   */
  private static final int LAYOUT_DIALOGFILTERINCATEGORYSHOP = 1;

  private static final int LAYOUT_DIALOGORDERBYSHOP = 2;

  private static final int LAYOUT_FRAGMENTCATEGORIESSHOP = 3;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTPRODUCT = 4;

  private static final int LAYOUT_FRAGMENTMAINSHOP = 5;

  private static final int LAYOUT_FRAGMENTSHOPPRODUCT = 6;

  private static final int LAYOUT_HEADERCATEGORYSHOP = 7;

  private static final int LAYOUT_HEADERSHOPPRODUCT = 8;

  private static final int LAYOUT_ITEMFILTERINCATEGORY = 9;

  private static final int LAYOUT_ITEMSUBFILTERINCATEGORY = 10;

  private static final int LAYOUT_ITEMSUBSUBFILTERINCATEGORY = 11;

  /**
   * Keyed by R.layout id and valued by local index. The initial capacity of 11 matches the eleven
   * puts below. The array is public, so a put made elsewhere changes which layouts b resolves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Filled once during class initialization, before a, b or c can run. Every value stored here
    // needs a matching case in b; otherwise b falls out of the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.dialog_filter_in_category_shop, LAYOUT_DIALOGFILTERINCATEGORYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.dialog_order_by_shop, LAYOUT_DIALOGORDERBYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.fragment_categories_shop, LAYOUT_FRAGMENTCATEGORIESSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.fragment_highlight_product, LAYOUT_FRAGMENTHIGHLIGHTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.fragment_main_shop, LAYOUT_FRAGMENTMAINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.fragment_shop_product, LAYOUT_FRAGMENTSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.header_category_shop, LAYOUT_HEADERCATEGORYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.header_shop_product, LAYOUT_HEADERSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.item_filter_in_category, LAYOUT_ITEMFILTERINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.item_subfilter_in_category, LAYOUT_ITEMSUBFILTERINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.shop.R.layout.item_subsubfilter_in_category, LAYOUT_ITEMSUBSUBFILTERINCATEGORY);
  }

  @Override
  public final List<a_2> a() {
    // Capacity 7 matches the seven mappers added. Each call builds a new list of new instances.
    ArrayList<a_2> result = new ArrayList<a_2>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final e_2 b(View view, int layoutId) {
    // Example: R.layout.fragment_main_shop yields 5, so a view tagged
    // "layout/fragment_main_shop_0" gives a FragmentMainShopBinding. An id from another module
    // yields 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag is treated as an error rather than a miss, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFILTERINCATEGORYSHOP: {
          // Comparing with equals on the string literal also rejects tags that are not Strings.
          // Any mismatch throws IllegalArgumentException carrying the received tag, and every case
          // below repeats this pattern.
          if ("layout/dialog_filter_in_category_shop_0".equals(tag)) {
            return new DialogFilterInCategoryShopBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter_in_category_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERBYSHOP: {
          if ("layout/dialog_order_by_shop_0".equals(tag)) {
            return new DialogOrderByShopBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_by_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESSHOP: {
          if ("layout/fragment_categories_shop_0".equals(tag)) {
            return new FragmentCategoriesShopBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHLIGHTPRODUCT: {
          if ("layout/fragment_highlight_product_0".equals(tag)) {
            return new FragmentHighlightProductBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_highlight_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSHOP: {
          if ("layout/fragment_main_shop_0".equals(tag)) {
            return new FragmentMainShopBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPRODUCT: {
          if ("layout/fragment_shop_product_0".equals(tag)) {
            return new FragmentShopProductBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERCATEGORYSHOP: {
          if ("layout/header_category_shop_0".equals(tag)) {
            return new HeaderCategoryShopBinding(view);
          }
          throw new IllegalArgumentException("The tag for header_category_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHOPPRODUCT: {
          if ("layout/header_shop_product_0".equals(tag)) {
            return new HeaderShopProductBinding(view);
          }
          throw new IllegalArgumentException("The tag for header_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERINCATEGORY: {
          if ("layout/item_filter_in_category_0".equals(tag)) {
            return new ItemFilterInCategoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_filter_in_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBFILTERINCATEGORY: {
          if ("layout/item_subfilter_in_category_0".equals(tag)) {
            return new ItemSubfilterInCategoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_subfilter_in_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSUBFILTERINCATEGORY: {
          if ("layout/item_subsubfilter_in_category_0".equals(tag)) {
            return new ItemSubsubfilterInCategoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_subsubfilter_in_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is absent from the table or its index has no case.
    return null;
  }

  @Override
  public final e_2 c(View[] views, int layoutId) {
    // Checked before indexing, so views[0] is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined and no binding is built, so a known id with a tagged
      // first view still ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
