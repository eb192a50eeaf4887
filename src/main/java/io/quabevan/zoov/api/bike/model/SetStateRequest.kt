/*
 * Wraps a bike State under the JSON key "state" for the set_state endpoint.
 */
package io.quabevan.zoov.api.bike.model

import com.google.gson.annotations.SerializedName
import io.quabevan.zoov.model.bike.State

data class SetStateRequest(@SerializedName("state")val state: State)
