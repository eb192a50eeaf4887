/*
 * Exposes paged trip history and a loading flag to the UI. The view model is its own data source
 * listener: the factory gets this instance, its data sources report through isLoading, and
 * pagedList pages through them.
 */
package io.quabevan.zoov.viewmodel.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.model.trip.history.TripHistoryDataSource
import io.quabevan.zoov.model.trip.history.TripHistoryDataSourceFactory

class TripHistoryViewModel : ViewModel(), TripHistoryDataSource.Listener {
    /**
     * The last loading state, kept here rather than in a fragment, so the screen's current view
     * follows it, also after a rotation.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * postValue allows calls from any thread, and values posted before the main thread runs
     * collapse to the last one.
     */
    override fun isLoading(isLoading: Boolean) = loading.postValue(isLoading)

    val factory: TripHistoryDataSourceFactory =
        TripHistoryDataSourceFactory(this, TripService, 1)
    private val pagingConfig: PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(20)
        .setInitialLoadSizeHint(20)
        .build()
    val pagedList: LiveData<PagedList<TripEnded>> = LivePagedListBuilder(factory, pagingConfig)
        .build()

    companion object
}
