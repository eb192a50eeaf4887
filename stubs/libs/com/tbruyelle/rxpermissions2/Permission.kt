// Stand-in for RxPermissions' Permission (not served by the registry): the answer for one permission.
package com.tbruyelle.rxpermissions2

data class Permission(
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean
)
