/*
 * A selectable report choice with resource ids and a tag; its selection state changes in place.
 */
package io.quabevan.zoov.model.support

data class ReportItem(val nameId: Int, val iconId: Int, val tag: String, val isCategory: Boolean) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelected = false

    fun toggle() {
        isSelected = !isSelected
    }

    fun unselect() {
        isSelected = false
    }

    fun select() {
        isSelected = true
    }
}
