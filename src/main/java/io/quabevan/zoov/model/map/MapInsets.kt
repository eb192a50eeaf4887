package io.quabevan.zoov.model.map

/**
 * @property top Padding at the top
 * @property bottom Padding at the bottom
 */
data class MapInsets(val top: Int, val bottom: Int)
