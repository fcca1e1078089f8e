/*
 * Runs the purchase screen: the title comes from the launching intent, the back arrow only
 * finishes, and the buy button starts a "subscription" purchase through MarketBilling with the
 * build's public key. When the callback reports payment, SetSub(true) is written through Prefs
 * before the success toast and finish. Any other result shows an error toast and keeps the screen
 * open for another try.
 */
package com.solrino.regulations.activity

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import billing.MarketBilling
import com.solrino.regulations.App
import com.solrino.regulations.BuildConfig
import com.solrino.regulations.R
import com.solrino.regulations.databinding.ActivityShopBinding
import com.solrino.regulations.model.Prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Sells the subscription that unlocks every test and exam paper; the title comes from the "name"
 * extra.
 */
class Shop : AppCompatActivity() {
    lateinit var prefs: Prefs
    lateinit var binding: ActivityShopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = Prefs()
        prefs.Main(this)

        binding.txtTitle.text = intent.getStringExtra("name")
        binding.imgBack.setOnClickListener { finish() }

        binding.btnShop.setOnClickListener {
            MarketBilling(BuildConfig.IAB_PUBLIC_KEY).purchase(this, "subscription") { paid ->
                if (paid) {
                    prefs.SetSub(true)
                    Toast.makeText(App.context, getString(R.string.succes_shop), Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    Toast.makeText(App.context, getString(R.string.error_shop_1), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Wrapping the base context with ViewPumpContextWrapper lets ViewPump intercept this
     * activity's view inflation; the !! throws if newBase is null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
