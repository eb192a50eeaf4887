// Stand-in for Google Play Core's install error (see appupdate/AppUpdateManager.kt).
package com.google.android.play.core.install

class InstallException(val errorCode: Int) : RuntimeException("Install error $errorCode")
