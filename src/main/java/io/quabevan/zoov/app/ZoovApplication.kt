/*
 * Runs app-wide setup once when the process starts and keeps the instance for static access
 * through getInstance.
 */
package io.quabevan.zoov.app

import android.app.Application
import io.quabevan.zoov.service.receivers.ConnectionStateMonitor
import com.stripe.android.PaymentConfiguration
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.FileLoggingTree
import splitties.init.injectAsAppCtx
import timber.log.Timber

/**
 * The app's process: sets up what every screen relies on before the first one opens.
 */
class ZoovApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Any code that reads splitties' appCtx, such as Session, needs this call to have run
        // first.
        injectAsAppCtx()
        // Trees are planted before the later steps so that their Timber logs reach both trees.
        Timber.plant(Timber.DebugTree())
        Timber.plant(FileLoggingTree(this))
        FileLoggingTree.uploadPreviousLogFileToGcs()
        RemoteConfigHelper.init()
        ConnectionStateMonitor.enable(this)
        PaymentConfiguration.init(this, BuildConfig.STRIPE_PUBLISHABLE_KEY)
    }

    companion object {
        /**
         * Set in onCreate; calling getInstance before then throws, as reading an unset lateinit
         * does.
         */
        private lateinit var instance: ZoovApplication

        @JvmStatic
        fun getInstance(): ZoovApplication = instance
    }
}
