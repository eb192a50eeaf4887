// Stand-in for Fotoapparat's configuration update (io.fotoapparat, not served here).
package io.fotoapparat.configuration

import io.fotoapparat.parameter.Flash
import io.fotoapparat.selector.Selector

class UpdateConfiguration private constructor(val flashMode: Selector<Flash>?) {
    class Builder internal constructor() {
        private var flash: Selector<Flash>? = null

        fun flash(selector: Selector<Flash>) = apply { flash = selector }

        fun build() = UpdateConfiguration(flash)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
