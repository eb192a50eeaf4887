/*
 * A stateless ViewModel that hands login and registration requests to AuthService and returns the
 * resulting Rx Single or Completable directly. Each request method has a matching verify method
 * that also takes the code. The class itself enforces no order between a request and its verify
 * call.
 */
package io.quabevan.zoov.view.auth

import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api._base.OkResponse
import io.quabevan.zoov.api.auth.AuthService
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

class LoginViewModel : ViewModel() {

  /**
   * The phone number is sent as the single entry of a map under the key "phone", whereas register
   * passes its fields as separate arguments.
   */
  fun login(phone: String): Single<OkResponse> =
      AuthService.login(hashMapOf<String, Any>("phone" to phone))

  fun register(phone: String, email: String): Single<OkResponse> =
      AuthService.register(phone, email)

  fun verifyLogin(
      phoneNumber: String,
      code: String
  ): Completable =
      AuthService.verifyLogin(phoneNumber, code)

  fun verifyRegister(
      phoneNumber: String,
      code: String,
      firstName: String,
      birthDate: Date,
      newsletter: Boolean
  ): Completable =
      AuthService.verifyRegister(phoneNumber, code, firstName, birthDate, newsletter)
}
