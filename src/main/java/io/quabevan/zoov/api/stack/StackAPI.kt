/*
 * Retrofit interface for the stack endpoints: listing available stacks as a blocking-or-async
 * Call, and pulling a bike from a stack as a Completable.
 */
package io.quabevan.zoov.api.stack

import io.quabevan.zoov.model.stack.GetStacksResponse
import io.quabevan.zoov.model.stack.StackOperationRequest
import io.reactivex.Completable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StackAPI {

    @GET("stacks/available")
    fun getStacks(): Call<GetStacksResponse>

    /**
     * The path id selects the stack; the body carries the user and bike serial number.
     */
    @POST("stacks/{id}/pull")
    fun pull(
        @Path("id") stackId: String,
        @Body request: StackOperationRequest
    ): Completable

}
