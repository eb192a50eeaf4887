// Stand-in for Firebase Instance ID (the messaging token needs Google Play services): an id and a
// token made on this device once and kept for the process.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {

    private val id = UUID.randomUUID().toString().replace("-", "").take(22)
    private val token = "$id:" + UUID.randomUUID().toString().replace("-", "")

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(InstanceIdResult(id, token))

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}

class InstanceIdResult internal constructor(val id: String, val token: String)
