/*
 * View holder for one row of the category filter dialog that turns checkbox states into entries of
 * ShopCategoriesFilterFragment's selectedFilters map. Checkboxes are looked up by category id in
 * two maps, topCheckBoxes and childCheckBoxes; this class reads them but never fills them.
 * applySelection is the entry point, and the SelectionMode ordinal picks the work. Ordinal 0
 * clears descendants, 1 resolves a category whose children are in topCheckBoxes, and 2 resolves
 * one whose children are in childCheckBoxes. In both resolve modes, a fully checked set collapses
 * into a single entry for the parent, a partial set gives one entry per checked child labelled
 * with its path, and no check removes them all. After each put, the dialog's apply button is
 * enabled only while the map is non-empty.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import shopbindings.DialogFilterInCategoryShopBinding;
import shopbinding.FilterItemBinding;

import kotlin.ranges.IntRange;

import shop.filter.ui.ShopCategoriesFilterFragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CategorySelectionAdapter extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final FilterItemBinding binding;
    /**
     * applySelection casts this to ShopCategoriesFilterFragment, so any other implementation fails
     * there with ClassCastException.
     */
    public final FilterSelectionListener listener;
    /**
     * Keyed by category id. As LinkedHashMaps, both maps iterate their values in insertion order.
     */
    public final Map<Integer, CheckBox> topCheckBoxes;
    public final Map<Integer, CheckBox> childCheckBoxes;
    public final int depth;

    public CategorySelectionAdapter(FilterItemBinding filterItemBinding, FilterSelectionListener filterSelectionListener, int depth) {
        super(filterItemBinding.getRoot());
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Intrinsics.checkNotNullParameter(filterSelectionListener, "listener");
        this.binding = filterItemBinding;
        this.listener = filterSelectionListener;
        this.topCheckBoxes = linkedHashMap;
        this.childCheckBoxes = linkedHashMap2;
        this.depth = depth;
    }

    /**
     * Counts the direct children whose checkbox in childCheckBoxes is checked, and returns null
     * when the category has no children list. For example, with 3 children of which 2 are checked
     * the result is 2, and with an empty list it is 0. Every child id must have a checkbox in the
     * map, or checkNotNull fails.
     */
    public final Integer countCheckedChildren(ShopCategoryItemDto shopCategoryItemDto) {
        Iterable<ShopCategoryItemDto> children = shopCategoryItemDto.getChildren();
        Integer count = null;
        if (children != null) {
            ArrayList<ShopCategoryItemDto> checked = new ArrayList<>();
            for (ShopCategoryItemDto child : children) {
                CompoundButton button = childCheckBoxes.get(child.getId());
                Boolean isChecked;
                if (button != null) {
                    isChecked = button.isChecked();
                } else {
                    isChecked = null;
                }
                Intrinsics.checkNotNull(isChecked);
                if (isChecked) {
                    checked.add(child);
                }
            }
            count = checked.size();
        }
        return count;
    }

    // True when no top-level checkbox is checked
    public final boolean allUnchecked() {
        Iterable<CheckBox> checkBoxes = topCheckBoxes.values();
        boolean isCollection = checkBoxes instanceof Collection;
        boolean noneChecked = true;
        // An empty map skips the loop and returns true.
        if (!isCollection || !((Collection<CheckBox>) checkBoxes).isEmpty()) {
            Iterator<CheckBox> iterator = checkBoxes.iterator();
            // The loop ends at the first checked box and falls through to return false. When none
            // is checked, the hasNext test returns true.
            do {
                if (!iterator.hasNext()) {
                    return noneChecked;
                }
            } while (!iterator.next().isChecked());
            noneChecked = false;
        }
        return noneChecked;
    }

    /**
     * Resolves the checkbox state of one category into filter entries. The second argument is the
     * category's parent and is used only as the first part of the labels in mode 2. Ordinals other
     * than 0, 1 and 2 change nothing.
     */
    public final void applySelection(ShopCategoryItemDto shopCategoryItemDto, ShopCategoryItemDto shopCategoryItemDto2, SelectionMode selectionMode) {
        int ordinal = selectionMode.ordinal();
        FilterSelectionListener filterSelectionListener = this.listener;
        if (ordinal != 0) {
            Map<Integer, CheckBox> childCheckBoxes = this.childCheckBoxes;
            // Fallback label used when a category has no name.
            String empty = "";
            if (ordinal != 1) {
                // Mode 2: this category's children are looked up in childCheckBoxes, through
                // countCheckedChildren.
                if (ordinal == 2) {
                    Integer checkedCount = countCheckedChildren(shopCategoryItemDto);
                    List<ShopCategoryItemDto> children = shopCategoryItemDto.getChildren();
                    // Full selection: every child is checked. When the children list is null, both
                    // sides are null and areEqual returns true, so the parent is added as if fully
                    // checked. An empty list also matches, because 0 equals 0.
                    if (Intrinsics.areEqual(checkedCount, children != null ? Integer.valueOf(children.size()) : null)) {
                        String name = shopCategoryItemDto.getName();
                        String label = name != null ? name : empty;
                        ShopCategoriesFilterFragment fragment = (ShopCategoriesFilterFragment) filterSelectionListener;
                        // One entry for the parent replaces its children's entries, which are
                        // removed just below.
                        fragment.selectedFilters.put(shopCategoryItemDto, label);
                        DialogFilterInCategoryShopBinding dialogBinding = fragment.binding;
                        if (dialogBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        boolean hasFilters = !fragment.selectedFilters.isEmpty();
                        dialogBinding.applyButton.setEnabled(hasFilters);
                        Iterable<ShopCategoryItemDto> children1 = shopCategoryItemDto.getChildren();
                        if (children1 != null) {
                            for (ShopCategoryItemDto child : children1) {
                                fragment.removeFilter(child);
                            }
                        }
                    } else {
                        Object companion = IntRange.Companion;
                        List<ShopCategoryItemDto> children1 = shopCategoryItemDto.getChildren();
                        Integer childCount;
                        if (children1 != null) {
                            childCount = children1.size();
                        } else {
                            childCount = null;
                        }
                        // Not null here: a null children list made both counts null and took the
                        // branch above.
                        Intrinsics.checkNotNull(childCount);
                        int size = childCount;
                        // Built as IntRange(1, size) and used to test a partial
                        // selection. For example, with 4 children this holds for counts 1 to 3; a
                        // count of 4 was taken by the branch above.
                        IntRange filterSelectionMode = new IntRange(1, size);
                        if (checkedCount != null && filterSelectionMode.contains((int) checkedCount)) {
                            ShopCategoriesFilterFragment fragment = (ShopCategoriesFilterFragment) filterSelectionListener;
                            // The parent's own entry goes first, so a partial selection shows up
                            // only as entries for the checked children.
                            fragment.removeFilter(shopCategoryItemDto);
                            Iterable<ShopCategoryItemDto> children2 = shopCategoryItemDto.getChildren();
                            if (children2 != null) {
                                for (ShopCategoryItemDto child : children2) {
                                    CompoundButton button = childCheckBoxes.get(child.getId());
                                    Boolean isChecked;
                                    if (button != null) {
                                        isChecked = button.isChecked();
                                    } else {
                                        isChecked = null;
                                    }
                                    Intrinsics.checkNotNull(isChecked);
                                    if (isChecked) {
                                        String name2;
                                        if (shopCategoryItemDto2 == null || (name2 = shopCategoryItemDto2.getName()) == null) {
                                            name2 = "";
                                        }
                                        String name3 = shopCategoryItemDto.getName();
                                        if (name3 == null) {
                                            name3 = "";
                                        }
                                        String name4 = child.getName();
                                        if (name4 == null) {
                                            name4 = "";
                                        }
                                        // Three-part path of parent, category and child, with
                                        // missing names as empty strings. For example, parent
                                        // "Clothing", category "Shoes" and child "Boots" give
                                        // "Clothing / Shoes / Boots".
                                        String label = name2 + " / " + name3 + " / " + name4;
                                        fragment.selectedFilters.put(child, label);
                                        DialogFilterInCategoryShopBinding dialogBinding = fragment.binding;
                                        if (dialogBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        boolean hasFilters = !fragment.selectedFilters.isEmpty();
                                        dialogBinding.applyButton.setEnabled(hasFilters);
                                    }
                                }
                            }
                        } else if (checkedCount != null && checkedCount.intValue() == 0) {
                            ShopCategoriesFilterFragment fragment = (ShopCategoriesFilterFragment) filterSelectionListener;
                            fragment.removeFilter(shopCategoryItemDto);
                            Iterable<ShopCategoryItemDto> children2 = shopCategoryItemDto.getChildren();
                            if (children2 != null) {
                                for (ShopCategoryItemDto child : children2) {
                                    fragment.removeFilter(child);
                                }
                            }
                        }
                    }
                }
            } else {
                // Mode 1: the direct children are counted in topCheckBoxes inline, because
                // countCheckedChildren only reads childCheckBoxes.
                Iterable<ShopCategoryItemDto> children = shopCategoryItemDto.getChildren();
                Map<Integer, CheckBox> topCheckBoxes = this.topCheckBoxes;
                Integer checkedCount;
                if (children != null) {
                    ArrayList<ShopCategoryItemDto> checked = new ArrayList<>();
                    for (ShopCategoryItemDto child : children) {
                        CompoundButton button = topCheckBoxes.get(child.getId());
                        Boolean isChecked;
                        if (button != null) {
                            isChecked = button.isChecked();
                        } else {
                            isChecked = null;
                        }
                        Intrinsics.checkNotNull(isChecked);
                        if (isChecked) {
                            checked.add(child);
                        }
                    }
                    checkedCount = checked.size();
                } else {
                    checkedCount = null;
                }
                List<ShopCategoryItemDto> children1 = shopCategoryItemDto.getChildren();
                // Every direct child is checked, or the list is null; both cases take this branch,
                // as in mode 2.
                if (Intrinsics.areEqual(checkedCount, children1 != null ? Integer.valueOf(children1.size()) : null)) {
                    Iterable<ShopCategoryItemDto> children2 = shopCategoryItemDto.getChildren();
                    if (children2 != null) {
                        // Set when any child has its own children and not all of them are checked
                        // in childCheckBoxes.
                        boolean hasPartialChild = false;
                        for (ShopCategoryItemDto child : children2) {
                            String name = shopCategoryItemDto.getName();
                            if (name == null) {
                                name = "";
                            }
                            String name1 = child.getName();
                            if (name1 == null) {
                                name1 = "";
                            }
                            // Two-part label "category / child", with missing names as empty
                            // strings.
                            String label = name + " / " + name1;
                            ShopCategoriesFilterFragment fragment = (ShopCategoriesFilterFragment) filterSelectionListener;
                            fragment.selectedFilters.put(child, label);
                            DialogFilterInCategoryShopBinding dialogBinding = fragment.binding;
                            if (dialogBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            boolean hasFilters = !fragment.selectedFilters.isEmpty();
                            dialogBinding.applyButton.setEnabled(hasFilters);
                            List<ShopCategoryItemDto> grandChildren = child.getChildren();
                            // A child without a children list gives null on both sides, so it
                            // counts as complete and keeps its entry. An incomplete child loses
                            // its entry and falls back to one entry per checked grandchild, while
                            // unchecked grandchildren are removed.
                            if (!Intrinsics.areEqual(grandChildren != null ? Integer.valueOf(grandChildren.size()) : null, countCheckedChildren(child))) {
                                fragment.removeFilter(child);
                                Iterable<ShopCategoryItemDto> children4 = child.getChildren();
                                if (children4 != null) {
                                    for (ShopCategoryItemDto grandChild : children4) {
                                        CompoundButton button = childCheckBoxes.get(grandChild.getId());
                                        Boolean isChecked;
                                        if (button != null) {
                                            isChecked = button.isChecked();
                                        } else {
                                            isChecked = null;
                                        }
                                        Intrinsics.checkNotNull(isChecked);
                                        if (isChecked) {
                                            String name2 = shopCategoryItemDto.getName();
                                            if (name2 == null) {
                                                name2 = "";
                                            }
                                            String name3 = child.getName();
                                            if (name3 == null) {
                                                name3 = "";
                                            }
                                            String name4 = grandChild.getName();
                                            String grandChildLabel = name2 + " / " + name3 + " / " + (name4 == null ? "" : name4);
                                            fragment.selectedFilters.put(grandChild, grandChildLabel);
                                            DialogFilterInCategoryShopBinding innerBinding = fragment.binding;
                                            if (innerBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            boolean hasFilters1 = !fragment.selectedFilters.isEmpty();
                                            innerBinding.applyButton.setEnabled(hasFilters1);
                                            // Skips the removeFilter below, which applies only to
                                            // unchecked grandchildren.
                                            continue;
                                        }
                                        fragment.removeFilter(grandChild);
                                    }
                                }
                                hasPartialChild = true;
                            }
                        }
                        // One incomplete child means the category itself must not have an entry.
                        // Take "Shoes" with "Boots" fully checked and "Sandals" 1 of 3 checked:
                        // the result is "Shoes / Boots" plus a three-part entry for the checked
                        // sandal, and no "Shoes" entry.
                        if (hasPartialChild) {
                            ((ShopCategoriesFilterFragment) filterSelectionListener).removeFilter(shopCategoryItemDto);
                            return;
                        }
                    }
                    // Reached only when every child is complete. The single category entry then
                    // replaces all child and grandchild entries, which the loop below removes.
                    String name = shopCategoryItemDto.getName();
                    String label = name != null ? name : empty;
                    ShopCategoriesFilterFragment fragment = (ShopCategoriesFilterFragment) filterSelectionListener;
                    fragment.selectedFilters.put(shopCategoryItemDto, label);
                    DialogFilterInCategoryShopBinding dialogBinding = fragment.binding;
                    if (dialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean hasFilters = !fragment.selectedFilters.isEmpty();
                    dialogBinding.applyButton.setEnabled(hasFilters);
                    Iterable<ShopCategoryItemDto> children3 = shopCategoryItemDto.getChildren();
                    if (children3 != null) {
                        for (ShopCategoryItemDto child : children3) {
                            fragment.removeFilter(child);
                            Iterable<ShopCategoryItemDto> children4 = child.getChildren();
                            if (children4 != null) {
                                for (ShopCategoryItemDto grandChild : children4) {
                                    fragment.removeFilter(grandChild);
                                }
                            }
                        }
                    }
                } else {
                    Object companion = IntRange.Companion;
                    List<ShopCategoryItemDto> children2 = shopCategoryItemDto.getChildren();
                    Integer childCount;
                    if (children2 != null) {
                        childCount = children2.size();
                    } else {
                        childCount = null;
                    }
                    // Not null for the same reason as in mode 2: a null list was taken by the
                    // full-selection branch.
                    Intrinsics.checkNotNull(childCount);
                    int size = childCount;
                    IntRange filterSelectionMode = new IntRange(1, size);
                    if (checkedCount != null && filterSelectionMode.contains((int) checkedCount)) {
                        ShopCategoriesFilterFragment fragment = (ShopCategoriesFilterFragment) filterSelectionListener;
                        // Partial selection: the category entry is dropped, and each checked child
                        // gets a two-part entry.
                        fragment.removeFilter(shopCategoryItemDto);
                        Iterable<ShopCategoryItemDto> children3 = shopCategoryItemDto.getChildren();
                        if (children3 != null) {
                            for (ShopCategoryItemDto child : children3) {
                                CompoundButton button = topCheckBoxes.get(child.getId());
                                Boolean isChecked;
                                if (button != null) {
                                    isChecked = button.isChecked();
                                } else {
                                    isChecked = null;
                                }
                                Intrinsics.checkNotNull(isChecked);
                                if (isChecked) {
                                    String name = shopCategoryItemDto.getName();
                                    if (name == null) {
                                        name = "";
                                    }
                                    String name1 = child.getName();
                                    if (name1 == null) {
                                        name1 = "";
                                    }
                                    String label = name + " / " + name1;
                                    fragment.selectedFilters.put(child, label);
                                    DialogFilterInCategoryShopBinding dialogBinding = fragment.binding;
                                    if (dialogBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    boolean hasFilters = !fragment.selectedFilters.isEmpty();
                                    dialogBinding.applyButton.setEnabled(hasFilters);
                                }
                                // A child with an incomplete children list is removed even if it
                                // was just put. For example, a checked child with 1 of 2
                                // grandchildren checked ends up with no entry of its own.
                                if (child.getChildren() != null) {
                                    List<ShopCategoryItemDto> children4 = child.getChildren();
                                    if (!Intrinsics.areEqual(children4 != null ? Integer.valueOf(children4.size()) : null, countCheckedChildren(child))) {
                                        fragment.removeFilter(child);
                                    }
                                }
                            }
                        }
                    } else if (checkedCount != null && checkedCount.intValue() == 0) {
                        ShopCategoriesFilterFragment fragment = (ShopCategoriesFilterFragment) filterSelectionListener;
                        fragment.removeFilter(shopCategoryItemDto);
                        Iterable<ShopCategoryItemDto> children3 = shopCategoryItemDto.getChildren();
                        if (children3 != null) {
                            for (ShopCategoryItemDto child : children3) {
                                fragment.removeFilter(child);
                            }
                        }
                    }
                }
            }
        } else {
            // Mode 0: removes the entries of every child and grandchild. The category's own entry
            // is left as it is.
            Iterable<ShopCategoryItemDto> children20 = shopCategoryItemDto.getChildren();
            if (children20 != null) {
                for (ShopCategoryItemDto shopCategoryItemDto7 : children20) {
                    ShopCategoriesFilterFragment fragment = (ShopCategoriesFilterFragment) filterSelectionListener;
                    fragment.removeFilter(shopCategoryItemDto7);
                    Iterable<ShopCategoryItemDto> children21 = shopCategoryItemDto7.getChildren();
                    if (children21 != null) {
                        for (ShopCategoryItemDto grandChild : children21) {
                            fragment.removeFilter(grandChild);
                        }
                    }
                }
            }
        }
    }
}
