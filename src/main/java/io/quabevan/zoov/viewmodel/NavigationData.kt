package io.quabevan.zoov.viewmodel

import android.os.Bundle
import androidx.navigation.NavDestination

/**
 * @param destination : dest de navigation
 * @param bundle : params
 */
data class NavigationData(
    val destination: NavDestination,
    val bundle: Bundle?
)
