// Stand-in for Fotoapparat's configuration update (io.fotoapparat, not served here).
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.selector.Selector

class UpdateConfiguration private constructor() {
    class Builder internal constructor() {
        fun flash(selector: Selector<Flash>) = this

        fun build() = UpdateConfiguration()
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
