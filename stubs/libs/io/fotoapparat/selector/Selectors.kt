// Stand-in for Fotoapparat's selectors (io.fotoapparat, not served here): each picks one of the values
// a camera offers, or none.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution

/**
 * A plain function of the offered values here; Fotoapparat's selector is an extension function on
 * an Iterable, with separate input and output types.
 */
typealias Selector<T> = (Collection<T>) -> T?

private fun <T> single(value: T): Selector<T> = { offered -> value.takeIf { it in offered } }

fun <T> firstAvailable(vararg selectors: Selector<T>): Selector<T> =
    { offered -> selectors.asSequence().mapNotNull { it(offered) }.firstOrNull() }

fun back(): Selector<LensPosition> = single(LensPosition.BACK)

fun edof(): Selector<FocusMode> = single(FocusMode.EDOF)
fun continuousFocusPicture(): Selector<FocusMode> = single(FocusMode.CONTINUOUS_FOCUS_PICTURE)
fun autoFocus(): Selector<FocusMode> = single(FocusMode.AUTO)
fun macro(): Selector<FocusMode> = single(FocusMode.MACRO)
fun fixed(): Selector<FocusMode> = single(FocusMode.FIXED)

fun off(): Selector<Flash> = single(Flash.OFF)
fun autoFlash(): Selector<Flash> = single(Flash.AUTO)
fun torch(): Selector<Flash> = single(Flash.TORCH)

fun highestResolution(): Selector<Resolution> = { offered -> offered.maxByOrNull { it.area } }
