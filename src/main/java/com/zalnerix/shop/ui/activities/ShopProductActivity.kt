/*
 * Reads a product id from its launch arguments and inflates the product layout. When the nav
 * host's current destination offers the shopProductFragment action, it navigates there and passes
 * that id along.
 */
package com.zalnerix.shop.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import args.ShopProductArgs
import base.BaseActivity
import com.zalnerix.shop.R
import databinding.ActivityShopProductBinding

class ShopProductActivity : BaseActivity() {

    private val viewModel by navArgs<ShopProductArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityShopProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            val navController =
                (supportFragmentManager.findFragmentById(navHostShopFragment.id) as NavHostFragment).navController
            val productArgs = viewModel
            // The current destination may lack this action, in which case getAction returns null
            // and no navigation happens.
            if (navController.currentDestination?.getAction(R.id.shopProductFragment) != null) {
                val args = Bundle().apply {
                    // The key must match the idProduct argument that ShopProductFragment reads
                    // through its navArgs.
                    putInt("idProduct", productArgs.idProduct)
                }
                navController.navigate(R.id.shopProductFragment, args)
            }
        }
    }

}
