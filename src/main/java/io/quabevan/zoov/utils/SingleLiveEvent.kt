package io.quabevan.zoov.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * A [MutableLiveData] that expose only one notification to an actual [Observer],
 * to avoid [Observer.onChanged] notifications to be notify again on other Observer
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by every setValue and cleared by the first wrapped observer to deliver, so each value
     * reaches at most one observer.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T?> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * After setting the value, will expose the notification to the first active Observer only.
     * If other active observer are registered, [Observer.onChanged] will not be notified.
     * Binders created after the set call will be notified.
     *
     * Work the same way as [MutableLiveData.setValue]
     *
     * @param t the new value
     */
    @MainThread
    override fun setValue(t: T?) {
        // Must be set before super.setValue, which notifies active observers at once; setting it
        // after would drop that delivery.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Sets the null value
     */
    @MainThread
    fun call() {
        value = null
    }
}
