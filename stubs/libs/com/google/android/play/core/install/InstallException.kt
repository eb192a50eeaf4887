// Stand-in for Google Play Core's install error (see appupdate/AppUpdateManager.kt).
package com.google.android.play.core.install

class InstallException : RuntimeException()
