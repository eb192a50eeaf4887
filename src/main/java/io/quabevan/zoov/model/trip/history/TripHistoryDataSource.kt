/*
 * Loads ended trips page by page from TripService, using integer page numbers as keys. The first
 * load starts at firstPageNumber and gives no earlier key, so only later pages are loaded after
 * it. Each request sets the listener's loading flag to true, and success or error sets it back to
 * false. An error delivers no result to the paging callback.
 */
package io.quabevan.zoov.model.trip.history

import androidx.paging.PageKeyedDataSource
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.trip.TripEnded
import io.reactivex.rxkotlin.subscribeBy

class TripHistoryDataSource(
    private val listener: Listener,
    private val service: TripService,
    private val firstPageNumber: Int
) : PageKeyedDataSource<Int, TripEnded>() {

    interface Listener {
        fun isLoading(isLoading: Boolean)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, TripEnded>) {
        this.listener.isLoading(true)
        service.getTrips(params.key, params.requestedLoadSize).subscribeBy(
            onError = {
                this.listener.isLoading(false)
            },
            onSuccess = {
                this.listener.isLoading(false)
                val nextKey = if (!it.hasMore) null else params.key + 1
                it.trips?.let { trips -> callback.onResult(trips, nextKey) }
            },
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, TripEnded>) {
        this.listener.isLoading(true)
        service.getTrips(params.key, params.requestedLoadSize).subscribeBy(
            onError = {
                this.listener.isLoading(false)
            },
            onSuccess = {
                this.listener.isLoading(false)
                val nextKey = if (params.key > 1) params.key - 1 else null
                callback.onResult(it.trips!!, nextKey)
            },
        )
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, TripEnded>
    ) {
        this.listener.isLoading(true)
        service.getTrips(firstPageNumber, params.requestedLoadSize).subscribeBy(
            onError = {
                this.listener.isLoading(false)
            },
            onSuccess = {
                this.listener.isLoading(false)
                it.trips?.let { trips ->
                    val nextKey = if (!it.hasMore) null else firstPageNumber + 1
                    // Null is passed as the earlier key. With firstPageNumber 1 and hasMore true,
                    // the next key is 2.
                    callback.onResult(trips, null, nextKey)
                }
            },
        )
    }
}
