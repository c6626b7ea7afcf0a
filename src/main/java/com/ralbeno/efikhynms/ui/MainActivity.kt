/*
 * Hosts the navigation graph, toolbar and bottom navigation bar, and keeps them matched to the
 * current destination. onCreate inflates the layout and asks both view models to load hymns. It
 * then wires the action bar and bottom bar to the NavController, registers a destination listener
 * and hands the controller to the injected Navigator. Each destination change runs through that
 * listener. The toolbar menu sends about and donate through the controller, and settings through
 * the Navigator.
 */
package com.ralbeno.efikhynms.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.ralbeno.efikhynms.R
import com.ralbeno.efikhynms.binding.ActivityMainBinding
import com.ralbeno.efikhynms.ui.hymnViewer.HymnViewerViewModel
import com.ralbeno.efikhynms.ui.navigation.Navigator
import com.ralbeno.efikhynms.ui.zCustom.CustomView
import com.ralbeno.efikhynms.util.makeGone
import com.ralbeno.efikhynms.util.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint("NewApi")
@AndroidEntryPoint
class MainActivity : BaseActivity() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var buildVersionCheck: CustomView

    private lateinit var navController: NavController

    /**
     * Destinations treated as top level: the app bar shows no Up arrow on them, and the bottom bar
     * is visible only while one of them is current.
     */
    private val topLevelDestinations = setOf(
        R.id.homeFragment,
        R.id.hymnsFragment,
        R.id.searchFragment,
        R.id.favouriteFragment,
    )

    /**
     * Both view models live in the activity's ViewModelStore, so fragments that ask for them
     * through activityViewModels get these same instances.
     */
    private val hymnViewModel : HymnViewModel by viewModels()

    private val hymnViewerViewModel : HymnViewerViewModel by viewModels()

    private lateinit var binding: ActivityMainBinding

    /**
     * Example: moving to searchFragment shows the bar, and moving to fragmentAbout hides it.
     */
    private fun setBottomNavVisibility(destinationId: Int) {
        if (destinationId in topLevelDestinations) {
            showBottomNav()
        } else {
            hideBottomNav()
        }
    }

    /**
     * Does nothing unless buildVersionCheck.isSupported() returns true, in which case the previous
     * elevation stays. Otherwise search gets a flat toolbar at 0 and every other destination gets
     * 8.
     */
    private fun setToolbarElevationForDestination(destinationId: Int) {
        if (buildVersionCheck.isSupported()) {
            if (destinationId != R.id.searchFragment) {
                elevateToolbar()
            } else {
                flattenToolbar()
            }
        }
    }

    private fun hideBottomNav() = binding.bottomNavigationView.makeGone()

    private fun setUpNavListener() {
        // NavController calls a newly added listener right away for the current destination, so
        // the start screen gets its bar and elevation without waiting for a navigation.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            setToolbarElevationForDestination(destination.id)
            setBottomNavVisibility(destination.id)
        }
    }

    private fun setUpNavigator() {
        navigator.setHostActivity(this)
        navigator.setNavController(navController)
    }

    private fun elevateToolbar() {
        binding.toolbar.elevation = 8.0F
    }

    private fun flattenToolbar() {
        binding.toolbar.elevation = 0.0F
    }

    private fun showBottomNav() = binding.bottomNavigationView.makeVisible()

    override fun onSupportNavigateUp(): Boolean {
        // Tries to pop the controller's back stack first, and falls back to the activity's own Up
        // handling only when there is nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hymnViewerViewModel.loadHymns()
        hymnViewModel.loadHymns()

        // The toolbar must be the support action bar before setupActionBarWithNavController runs,
        // because that call drives its title and Up arrow.
        setSupportActionBar(binding.toolbar)

        // The cast throws if the nav_host_fragment container holds anything other than a
        // NavHostFragment.
        val host = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.findNavController()

        val appBarConfiguration = AppBarConfiguration
            .Builder(topLevelDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        val bottomNav = binding.bottomNavigationView
        bottomNav.setupWithNavController(navController)

        // Both setup calls read navController, so they must come after it is assigned above; a
        // lateinit read before that throws.
        setUpNavListener()

        setUpNavigator()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_about -> {
                navController.navigate(R.id.fragmentAbout)
            }
            R.id.action_donate -> {
                navController.navigate(R.id.fragmentDonate)
            }
            R.id.action_settings -> {
                navigator.openSettings()
            }
        }
        // Handled items are still passed to the base implementation, and its result is what the
        // activity returns.
        return super.onOptionsItemSelected(item)
    }
}
