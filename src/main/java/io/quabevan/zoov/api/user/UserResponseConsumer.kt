/*
 * Singleton RxJava consumer that getUser attaches through doOnSuccess, so each fetched user reply
 * updates Session.user via processUserResponse.
 */
package io.quabevan.zoov.api.user

import io.quabevan.zoov.api.user.model.UserResponse
import io.reactivex.functions.Consumer

class UserResponseConsumer private constructor() : Consumer<UserResponse> {
    override fun accept(response: UserResponse) = UserService.processUserResponse(response)

    companion object {
        val instance = UserResponseConsumer()
    }
}
