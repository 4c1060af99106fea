/*
 * Wraps fragment_main_shop's root and four of its views; both inflate paths end in bind, which
 * looks the children up by id and builds the binding through the private constructor.
 */
package shopbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import com.zalnerix.shop.R;

/**
 * View binding of fragment_main_shop.xml, the shop's start: the header and the lists of highlighted
 * products, categories and recommended products.
 */
public final class FragmentMainShopBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it, and getRoot returns that type.
     */
    private final LinearLayout rootView;
    public final HeaderAssistant headerAssistant;
    public final RecyclerView recyclerHighlights;
    public final RecyclerView recyclerCategories;
    public final RecyclerView recyclerRecommended;

    private FragmentMainShopBinding(LinearLayout rootView, HeaderAssistant headerAssistant, RecyclerView recyclerHighlights,
                                    RecyclerView recyclerCategories, RecyclerView recyclerRecommended) {
        this.rootView = rootView;
        this.headerAssistant = headerAssistant;
        this.recyclerHighlights = recyclerHighlights;
        this.recyclerCategories = recyclerCategories;
        this.recyclerRecommended = recyclerRecommended;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form inflates with no parent and never attaches.
     */
    public static FragmentMainShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_main_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainShopBinding bind(View rootView) {
        // The cast throws ClassCastException for a root that is not a LinearLayout; an id missing
        // from the view leaves that field null instead of failing here.
        return new FragmentMainShopBinding((LinearLayout) rootView, rootView.findViewById(R.id.headerAssistant),
                rootView.findViewById(R.id.recyclerHighlights), rootView.findViewById(R.id.recyclerCategories),
                rootView.findViewById(R.id.recyclerRecommended));
    }
}
