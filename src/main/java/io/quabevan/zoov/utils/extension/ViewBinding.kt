/*
 * Exposes the Context of a view binding's root view as a property.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import androidx.viewbinding.ViewBinding

inline val ViewBinding.context: Context
    get() = root.context
