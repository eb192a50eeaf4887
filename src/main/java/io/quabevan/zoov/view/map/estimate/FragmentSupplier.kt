/*
 * Function object that always returns the fragment it was built with.
 */
package io.quabevan.zoov.view.map.estimate

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
