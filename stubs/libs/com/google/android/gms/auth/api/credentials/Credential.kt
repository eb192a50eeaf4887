// Stand-in for Google Play services' Credential (play-services-auth, not served by the registry):
// the phone number or account id a credential picker hands back in its result Intent.
package com.google.android.gms.auth.api.credentials

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Credential(val id: String) : Parcelable {
    companion object {
        const val EXTRA_KEY = "com.google.android.gms.credentials.Credential"
    }
}
