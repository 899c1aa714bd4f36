/*
 * Replaces whatever fragment is in the activity's fragmentContainerView with the given one.
 */
package edu.dorledex.nsparc.mdes.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import edu.dorledex.nsparc.mdes.R

fun AppCompatActivity.replaceFragment(fragment: Fragment) {
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    fragmentTransaction.replace(R.id.fragmentContainerView, fragment)
    // commit() schedules the replacement on the main thread rather than running it at once.
    fragmentTransaction.commit()
}
