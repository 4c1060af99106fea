/*
 * Reads its launch arguments, inflates the shop categories layout and starts the nested navigation
 * host on the categories graph. The categories data and the selected category from those arguments
 * become the start arguments of that graph.
 */
package com.zalnerix.shop.ui.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import args.CategoriesShopArgs
import base.BaseActivity
import com.zalnerix.shop.R
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import databinding.ActivityShopCategoriesBinding

class CategoriesShopActivity : BaseActivity() {

    /**
     * Lazily parses the activity's intent extras into CategoriesShopArgs on first access.
     */
    private val viewModel by navArgs<CategoriesShopArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityShopCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            val navHost = supportFragmentManager
                .findFragmentById(navHostShopFragment.id) as NavHostFragment
            val navController = navHost.navController
            val arg = bundleOf(
                CategoriesShopFragment.ARG_CATEGORIES_DATA to viewModel.categoriesData,
                CategoriesShopFragment.ARG_CATEGORY_SELECTED to viewModel.categorySelected
            )
            // Passing the bundle to setGraph delivers it to the graph's start destination; its
            // keys are the constants CategoriesShopFragment reads in onViewCreated.
            navController.setGraph(R.xml.nav_shop_categories, arg)
        }
    }
}
