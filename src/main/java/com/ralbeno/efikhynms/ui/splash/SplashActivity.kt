/*
 * Shows the splash screen and decides where to go next. On first run it asks the view model to
 * import the hymns into the database, then reacts to its Loading, Success or Error state. Later
 * runs just wait one second. Both paths end by opening MainActivity with a fade, or by finishing
 * on error.
 */
package com.ralbeno.efikhynms.ui.splash

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import com.ralbeno.efikhynms.localSource.AppPreferences
import com.ralbeno.efikhynms.binding.ActivitySplashBinding
import com.ralbeno.efikhynms.ui.BaseActivity
import com.ralbeno.efikhynms.ui.MainActivity
import com.ralbeno.efikhynms.util.Result
import com.ralbeno.efikhynms.util.makeVisible
import com.ralbeno.efikhynms.util.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var preferenceHelper: AppPreferences

    private val viewModel: SplashViewModel by viewModels()


    override fun injectDependencies() {
        (generatedComponent() as SplashInjector).inject(this)
    }

    private fun openMainActivity() {
        startActivity(
            Intent(this, MainActivity::class.java),
            ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle()
        )
        // Finishing removes the splash from the back stack, so pressing back from MainActivity
        // does not return here.
        finish()
    }


    private fun observeState() {
        viewModel.state.observe(this) {

            when (it) {
                is Result.Loading -> {
                    binding.progressBar.makeVisible()

                }
                is Result.Success -> {
                    openMainActivity()
                    finish()
                }
                is Result.Error -> {
                    toast("Error loading hymns")
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // The view model clears this flag only after a successful insert, so a failed import is
        // retried on the next launch.
        if (preferenceHelper.isFirstRun) {
            viewModel.saveAllHymnsToDb()
            observeState()
        } else {
            // Tied to lifecycleScope, so the delayed navigation is cancelled if the activity is
            // destroyed during the one-second wait.
            lifecycleScope.launchWhenCreated {
                delay(1000)
                openMainActivity()
            }
        }

    }

}
