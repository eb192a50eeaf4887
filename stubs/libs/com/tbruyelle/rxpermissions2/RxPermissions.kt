// Stand-in for RxPermissions (not served by the registry): runtime permissions as Rx streams, over
// Android's own permission calls (a headless fragment asks and receives the answer).
package com.tbruyelle.rxpermissions2

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /** One [Permission] per permission asked. */
    fun requestEach(vararg permissions: String): Observable<Permission> =
        ask(permissions).flatMapIterable { it }

    /** One [Permission] for all of them: granted when all are. */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        ask(permissions).map { results ->
            Permission(
                results.all { it.granted },
                results.any { it.shouldShowRequestPermissionRationale }
            )
        }

    /** true when all are granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        ask(permissions).map { results -> results.all { it.granted } }

    /**
     * True here when any one permission needs a rationale; RxPermissions answers true only when
     * every permission not yet granted needs one.
     */
    fun shouldShowRequestPermissionRationale(activity: Activity, vararg permissions: String): Observable<Boolean> =
        Observable.just(permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })

    private fun ask(permissions: Array<out String>): Observable<List<Permission>> {
        val missing = permissions.filterNot { isGranted(it) }
        if (missing.isEmpty()) {
            return Observable.just(permissions.map { Permission(true, false) })
        }
        return Observable.defer {
            val fragment = PermissionsFragment()
            // A new headless fragment is added for each request here, while RxPermissions reuses
            // one fragment found by its tag.
            activity.supportFragmentManager.beginTransaction().add(fragment, PermissionsFragment.TAG).commitNow()
            fragment.ask(permissions.toList())
        }.subscribeOn(AndroidSchedulers.mainThread()) // fragment work on the main thread, whatever the caller's scheduler
    }

    class PermissionsFragment : Fragment() {
        private val answer = PublishSubject.create<List<Permission>>()
        private lateinit var asked: List<String>

        fun ask(permissions: List<String>): Observable<List<Permission>> {
            asked = permissions
            @Suppress("DEPRECATION")
            requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
            return answer.take(1)
        }

        @Suppress("DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val activity = requireActivity()
            answer.onNext(asked.map { name ->
                val index = permissions.indexOf(name)
                val granted = index >= 0 && grantResults[index] == PackageManager.PERMISSION_GRANTED
                Permission(granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name))
            })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "RxPermissions"
            private const val REQUEST_CODE = 42
        }
    }
}
