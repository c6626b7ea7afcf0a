/*
 * Stateless Kotlin extension helpers over Android and AndroidX calls, used by the UI for LiveData
 * exposure, unit conversion, view setup, asset reading, link opening, toasts and the toolbar
 * title. None keeps state, so they can be called in any order.
 */
package com.ralbeno.efikhynms.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralbeno.efikhynms.R
import com.google.android.material.appbar.MaterialToolbar

import java.io.IOException

// Exposes a MutableLiveData as read-only LiveData
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    // Returns the same instance upcast, so holders of the result cannot set values but still see
    // every update made through the original.
    return this
}

/**
 * Uses the system display density rather than a Context; for example, 8.dp on a density of 2.0
 * gives 16f.
 */
val Int.dp: Float
get() = (this * Resources.getSystem().displayMetrics.density)


fun View.elevateView(){
    ViewCompat.setElevation(this, resources.getDimension(R.dimen.cardElevation))
}


/**
 * Reads the whole asset as one string, and use closes the reader. An IOException, such as a
 * missing file, is printed and turned into null, so callers must handle null.
 */
fun Context.getJsonDataFromAsset(fileName: String): String? {
    return try {
        assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}




/**
 * Passes this as the parent so the layout's params are resolved against it. With attachToRoot
 * false, the inflated view itself is returned.
 */
fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

/**
 * If launching with the Chrome package set throws, for example because Chrome is not installed,
 * the same URL is launched again with no package so the system picks a browser.
 */
fun Fragment.launchBrowser(url: String) {

    try {
        // try to open it in chrome
        CustomTabsIntent.Builder()
            .build()
            .apply { intent.setPackage("com.android.chrome") }
            .launchUrl(requireContext(), Uri.parse(url))

    } catch (e: Exception) {

        // otherwise open it in the default browser
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(requireContext(), Uri.parse(url))

    }
}
fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}
fun Activity.toast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Duration can be 0 for Length short, or 1 for length long
 *
 * */
fun Fragment.toast(message: String?, duration: Int = Toast.LENGTH_SHORT){
    Toast.makeText(requireContext(), message, duration).show()
}


/**
 * The host activity must be an AppCompatActivity whose layout has a MaterialToolbar with id
 * toolbar; otherwise the cast fails.
 */
fun Fragment.updateToolBarTitle(titleText:String) {
    val activity = this.activity as AppCompatActivity
    val toolbar: Toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
    toolbar.title = titleText
}
