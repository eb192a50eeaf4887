/*
 * Sealed states of the create-favorite flow: searching, saving, saved with its place and estimate
 * flag, or failed with the error.
 */
package io.quabevan.zoov.view.create_favorite

import io.quabevan.zoov.model.trip.Place

sealed class CreateFavoriteState {
    object SearchState: CreateFavoriteState()
    object LoadingAddFavorite: CreateFavoriteState()
    class AddFavoriteSuccess(val navToEstimate: Boolean, val favorite: Place): CreateFavoriteState()
    class AddFavoriteError(val error: Throwable): CreateFavoriteState()
}
