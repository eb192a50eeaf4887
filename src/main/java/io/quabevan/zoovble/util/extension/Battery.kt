package io.quabevan.zoovble.util.extension

import b2pp.info.Info

/**
 * State of charge of the community battery as the rider sees it: the assistance stops at
 * assistCutoffSoc, so the range from the cut-off to 100 % is shown as 0..100 %. Without a cut-off
 * the bike's value is returned as is.
 */
fun getBatteryCommunityComputed(batteryCommunity: Info.battery, assistCutoffSoc: Int?): Int {
    val soc = batteryCommunity.stateOfCharge
    if (assistCutoffSoc == null || assistCutoffSoc <= 0 || assistCutoffSoc >= 100) {
        return soc.coerceIn(0, 100)
    }
    return ((soc - assistCutoffSoc) * 100 / (100 - assistCutoffSoc)).coerceIn(0, 100)
}
