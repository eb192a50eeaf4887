package io.quabevan.zoov.map

import android.widget.Filter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric's own Filter shadow filters on the calling (main) thread; Android filters on its
 * "Filter" worker thread, which the search's blocking Places call needs. This shadow runs
 * Android's own Filter.filter.
 */
@Implements(Filter::class)
class FilterOnWorkerThreadShadow {

    @RealObject
    private lateinit var realFilter: Filter

    @Implementation
    fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) {
        reflector(FilterReflector::class.java, realFilter).filter(constraint, listener)
    }

    @ForType(Filter::class)
    interface FilterReflector {
        @Direct
        fun filter(constraint: CharSequence?, listener: Filter.FilterListener?)
    }
}
