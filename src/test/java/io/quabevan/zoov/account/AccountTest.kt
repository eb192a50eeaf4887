package io.quabevan.zoov.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.account.AccountDriver.messages
import io.quabevan.zoov.account.AccountDriver.openAccount
import io.quabevan.zoov.account.AccountDriver.shows
import io.quabevan.zoov.account.AccountDriver.signedInApp
import io.quabevan.zoov.account.AccountDriver.texts
import io.quabevan.zoov.account.AccountDriver.view
import io.quabevan.zoov.app.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: the rider edits the account from the signed-in app, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun saveRider() = AccountDriver.saveRider()

    @After
    fun restoreRider() = AccountDriver.restoreRider()

    @Test
    fun editFirstNameShowsTheServerValue() {
        val account = openAccount(signedInApp())

        account.view<View>(R.id.firstNameContainer).performClick()
        assertTrue(waitUntil { account.shows(R.id.editFirstNameEditText) })
        account.view<EditText>(R.id.editFirstNameEditText).setText("Léa")
        account.view<View>(R.id.editFirstNameSaveButton).performClick()

        assertTrue(waitUntil { account.shows(R.id.firstNameValueTextView) && !account.shows(R.id.account_lottie) })
        assertEquals("Léa", account.view<TextView>(R.id.firstNameValueTextView).text.toString())
        assertEquals("Léa", AccountDriver.serverUser().get("firstname").asString)
        assertEquals("Léa", Session.user!!.firstName)
    }
}
