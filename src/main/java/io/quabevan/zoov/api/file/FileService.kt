/*
 * Downloads a raw body from any URL on the io scheduler, resubscribing up to twice on error.
 * Results arrive off the main thread.
 */
package io.quabevan.zoov.api.file

import io.quabevan.zoov.api.RetrofitClientFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

object FileService {
    private val fileAPI: FileAPI = RetrofitClientFactory.retrofitNoAuth.create(FileAPI::class.java)

    fun getFile(url: String): Single<ResponseBody> = fileAPI.getFile(url).retry(2).subscribeOn(Schedulers.io())
}
