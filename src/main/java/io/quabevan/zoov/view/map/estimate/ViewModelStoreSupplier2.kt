/*
 * Returns the ViewModelStore of whatever owner the producer gives at the moment invoke is called.
 */
package io.quabevan.zoov.view.map.estimate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
