/*
 * Builds a new TripHistoryDataSource each time the paging library asks for one, with the same
 * listener, service and first page. Each new source is also posted to sourceLiveData, so observers
 * can reach the current source, for example to invalidate it.
 */
package io.quabevan.zoov.model.trip.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.trip.TripEnded

class TripHistoryDataSourceFactory(
    private val listener: TripHistoryDataSource.Listener,
    private val service: TripService,
    private val firstPageNumber: Int,
) : DataSource.Factory<Int, TripEnded>() {
    val sourceLiveData =
        MutableLiveData<PageKeyedDataSource<Int, TripEnded>>()

    override fun create(): DataSource<Int, TripEnded> {
        val source = TripHistoryDataSource(listener, service, firstPageNumber)
        // postValue works from any thread, and observers get the value later on the main thread.
        sourceLiveData.postValue(source)
        return source
    }
}
