/*
 * Walks a category tree recursively. getCategory searches depth-first for nodes with a given id
 * and hands each match to a callback, while getChildren flattens every descendant of a node into a
 * map from id to name.
 */
package com.zalnerix.common.entities.api.shop.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ShopCategoriesDtoKt {
    public static final void getCategory(ShopCategoryItemDto shopCategoryItemDto, int i, Function1<? super ShopCategoryItemDto, Unit> completion) {
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A matching node is reported and its own children are not searched. A node that does not
        // match descends into each child in order. The callback therefore never runs if no id
        // matches, and can run more than once if separate branches share an id.
        if (shopCategoryItemDto.getId() == i) {
            completion.invoke(shopCategoryItemDto);
            return;
        }
        Iterable<ShopCategoryItemDto> children = shopCategoryItemDto.getChildren();
        if (children != null) {
            for (ShopCategoryItemDto child : children) {
                getCategory(child, i, completion);
            }
        }
    }

    /**
     * The starting node itself is not added, only its descendants, with each parent added before
     * its children. A null name is stored as an empty string, and a repeated id keeps the name of
     * the last node visited, since put overwrites.
     */
    public static final void getChildren(ShopCategoryItemDto shopCategoryItemDto, Map<Integer, String> filters) {
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "<this>");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Iterable<ShopCategoryItemDto> children = shopCategoryItemDto.getChildren();
        if (children != null) {
            for (ShopCategoryItemDto child : children) {
                Integer id = child.getId();
                String name = child.getName();
                if (name == null) {
                    name = "";
                }
                filters.put(id, name);
                getChildren(child, filters);
            }
        }
    }
}
