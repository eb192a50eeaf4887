/*
 * Drives the account screen of a signed-in rider and checks each edit in three places: the screen,
 * the server's stored profile and Session. Every test starts from signedInApp and openAccount.
 * @Before snapshots the seeded rider's profile and @After writes it back through the server API,
 * so edits and the failure paths set here do not leak into later tests. Most waits pair a shown
 * field with a hidden account_lottie, so the assertions run only after the save round trip has
 * finished.
 */
package io.quabevan.zoov.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.account.AccountDriver.messages
import io.quabevan.zoov.account.AccountDriver.openAccount
import io.quabevan.zoov.account.AccountDriver.rowWith
import io.quabevan.zoov.account.AccountDriver.settle
import io.quabevan.zoov.account.AccountDriver.shows
import io.quabevan.zoov.account.AccountDriver.signedInApp
import io.quabevan.zoov.account.AccountDriver.texts
import io.quabevan.zoov.account.AccountDriver.view
import io.quabevan.zoov.app.Session
import com.google.gson.JsonParser
import io.quabevan.zoov.view.account.AccountActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rider edits the account from the signed-in app, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun saveRider() = AccountDriver.saveRider()

    @After
    fun restoreRider() {
        // restoreRider also clears failPaths. Without that, the 500 set by the profile-reload test
        // would break the next test's profile requests.
        AccountDriver.restoreRider()
        Session.disconnect()
    }

    @Test
    fun editFirstNameShowsTheServerValueHereAndInTheDrawer() {
        val main = signedInApp()
        val account = openAccount(main)

        account.view<View>(R.id.firstNameContainer).performClick()
        assertTrue(waitUntil { account.shows(R.id.editFirstNameEditText) })
        account.view<EditText>(R.id.editFirstNameEditText).setText("Léa")
        account.view<View>(R.id.editFirstNameSaveButton).performClick()

        // The field shows again and account_lottie is hidden only once the save is over, so the
        // three checks below compare settled values.
        assertTrue(waitUntil { account.shows(R.id.firstNameValueTextView) && !account.shows(R.id.account_lottie) })
        assertEquals("Léa", account.view<TextView>(R.id.firstNameValueTextView).text.toString())
        // The name is read back from the server and from Session.user, so the screen value is more
        // than the typed text echoed back.
        assertEquals("Léa", AccountDriver.serverUser().get("firstname").asString)
        assertEquals("Léa", Session.user!!.firstName)

        account.view<View>(R.id.back_button).performClick()
        // The back button finishes AccountActivity. The drawer lives in MainActivity, so it is
        // checked after returning there.
        assertTrue(account.isFinishing)
        // drawerTexts keeps drawing frames until the name appears, because the drawer slides in
        // over several frames.
        assertTrue(AccountDriver.drawerTexts(main, "Léa").any { "Léa" in it })
    }

    @Test
    fun newEmailIsSavedAndTheSameEmailAgainCountsAsDone() {
        val account = openAccount(signedInApp())

        saveEmail(account, "alex@new.example.org")
        assertEquals("alex@new.example.org", account.view<TextView>(R.id.emailValue).text.toString())
        assertEquals("alex@new.example.org", AccountDriver.serverUser().get("email").asString)

        // The server answers 409 with code 1015 (already added): the app takes it as saved.
        saveEmail(account, "alex@new.example.org")
        // log.last finds the newest line that names update_email or contains "->", which is the
        // answer to the second save. That line must start with a 409 status and code 1015.
        assertTrue(AppDriver.server.log.last { "update_email" in it || "->" in it }.startsWith("-> 409 1015"))
        assertEquals("alex@new.example.org", account.view<TextView>(R.id.emailValue).text.toString())
        // No snackbar is shown, because the 409 is handled as a completed save and not as an
        // error.
        assertTrue(messages(account).isEmpty())
    }

    @Test
    fun malformedEmailStaysOnTheEditorWithAMessage() {
        val account = openAccount(signedInApp())
        account.view<View>(R.id.emailContainer).performClick()
        assertTrue(waitUntil { account.shows(R.id.editEmailEditText) })

        // This records the log size before the save. drop(requests) below then inspects only the
        // requests made after this point.
        val requests = AppDriver.server.log.size
        // "alex@example" is refused by the app itself. The final check proves that no update_email
        // request reached the server.
        account.view<EditText>(R.id.editEmailEditText).setText("alex@example")
        account.view<View>(R.id.editEmailSaveButton).performClick()

        assertTrue(waitUntil { account.getString(R.string.error_wrong_email) in messages(account) })
        assertTrue(account.shows(R.id.editEmailEditText))
        assertFalse(AppDriver.server.log.drop(requests).any { "update_email" in it })
    }

    @Test
    fun failedProfileReloadAfterAnEmailEditShowsTheErrorAndReturnsHome() {
        val account = openAccount(signedInApp())
        // The update_email call still reaches the server, as the last assertion shows. Only the
        // profile reload that follows it fails.
        AppDriver.server.failPaths["users/${AccountDriver.riderId}"] = 500

        saveEmail(account, "alex@other.example.org")

        assertTrue(waitUntil { account.getString(R.string.error_account) in messages(account) })
        assertFalse(account.shows(R.id.account_lottie))
        assertEquals("alex@other.example.org", AccountDriver.serverUser().get("email").asString)
    }

    @Test
    fun birthDateAndSexAreSaved() {
        // A freshly registered rider has no birth date, so the placeholder text shows first. The
        // seeded rider's profile is left untouched.
        val rider = AccountDriver.registerRider("Nora")
        val account = openAccount(signedInApp(rider))
        assertEquals(account.getString(R.string.layouts_add_your_birth_date), account.view<TextView>(R.id.birthdayValueTextView).text.toString())
        account.view<View>(R.id.birthdayContainer).performClick()
        assertTrue(waitUntil { account.shows(R.id.editBirthdayEditText) })

        // The date is typed day first: 01/02/1985 must be stored as 1985-02-01. startsWith leaves
        // room for a time part after the date.
        account.view<EditText>(R.id.editBirthdayEditText).setText("01/02/1985")
        account.view<View>(R.id.editSexFemaleButtonContainer).performClick()
        account.view<View>(R.id.editSexAndAgeSaveButton).performClick()

        assertTrue(waitUntil { account.shows(R.id.birthdayValueTextView) && !account.shows(R.id.account_lottie) })
        assertEquals("01/02/1985", account.view<TextView>(R.id.birthdayValueTextView).text.toString())
        val user = JsonParser.parseString(AppDriver.server.userJson(rider)!!).asJsonObject
        assertTrue(user.get("birthdate").asString, user.get("birthdate").asString.startsWith("1985-02-01"))
        // With the female button chosen, the server must hold sex 2.
        assertEquals(2, user.get("sex").asInt)
    }

    @Test
    fun backFromTheFavouritesAfterTheBirthDateEditorReturnsHome() {
        val account = openAccount(signedInApp())
        account.view<View>(R.id.birthdayContainer).performClick()
        assertTrue(waitUntil { account.shows(R.id.editBirthdayEditText) })
        // Back from the birth-date editor must land on the account list and not leave the screen.
        // The favourites list is then opened from there, and back must return to that same list.
        account.onBackPressed()
        assertTrue(waitUntil { account.shows(R.id.manageFavoriteAddressesContainer) })

        account.view<View>(R.id.manageFavoriteAddressesContainer).performClick()
        assertTrue(waitUntil { account.shows(R.id.favorite_places_recycler_view) })
        account.onBackPressed()

        assertTrue(waitUntil { account.shows(R.id.manageFavoriteAddressesContainer) })
    }

    @Test
    fun favouritePlaceIsRenamedThenRemoved() {
        val account = openAccount(signedInApp())
        account.view<View>(R.id.manageFavoriteAddressesContainer).performClick()
        assertTrue(waitUntil { account.shows(R.id.favorite_places_recycler_view) })
        // This is a lambda, not a value. Each call looks up the RecyclerView again, so rows are
        // read from the view currently on screen after each navigation.
        val list = { account.view<RecyclerView>(R.id.favorite_places_recycler_view) }
        // rowWith first lays the list out at a fixed 1080x4000 size, so its rows exist to be
        // searched without a real frame.
        assertTrue(waitUntil { list().rowWith("Gym") != null })

        list().rowWith("Gym")!!.performClick()
        assertTrue(waitUntil { account.shows(R.id.editFavoritePlaceLabelEditText) })
        account.view<EditText>(R.id.editFavoritePlaceLabelEditText).setText("Climbing")
        account.view<View>(R.id.editFavPlaceSaveButton).performClick()
        // Lets 500 ms of main-thread time pass for the return to the list before its rows are
        // searched.
        settle()
        assertTrue(waitUntil { account.shows(R.id.favorite_places_recycler_view) && list().rowWith("Climbing") != null })
        // The server keeps the renamed place in its former third position, after Home and Office.
        assertEquals(listOf("Home", "Office", "Climbing"), favouriteLabels())

        list().rowWith("Climbing")!!.performClick()
        assertTrue(waitUntil { account.shows(R.id.deleteFavoritePlaceButton) })
        account.view<View>(R.id.deleteFavoritePlaceButton).performClick()
        // Waiting for Office, a row that stays, shows the list has been rebuilt before the check
        // that Climbing is gone.
        assertTrue(waitUntil { account.shows(R.id.favorite_places_recycler_view) && list().rowWith("Office") != null })
        assertNull(list().rowWith("Climbing"))
        assertEquals(listOf("Home", "Office"), favouriteLabels())
    }

    @Test
    fun removingAFavouriteGoneFromTheServerShowsTheErrorAndTheList() {
        val account = openAccount(signedInApp())
        account.view<View>(R.id.manageFavoriteAddressesContainer).performClick()
        assertTrue(waitUntil { account.shows(R.id.favorite_places_recycler_view) })
        val list = { account.view<RecyclerView>(R.id.favorite_places_recycler_view) }
        assertTrue(waitUntil { list().rowWith("Office") != null })
        list().rowWith("Office")!!.performClick()
        assertTrue(waitUntil { account.shows(R.id.deleteFavoritePlaceButton) })

        // Another device removes it meanwhile.
        val office = AccountDriver.serverUser().getAsJsonArray("favorite_places").map { it.asJsonObject }.first { it.get("label").asString == "Office" }
        assertEquals(200, AccountDriver.post("remove_favorite_place", office))
        account.view<View>(R.id.deleteFavoritePlaceButton).performClick()

        // The failed delete shows error_account, and the favourites list is shown again.
        assertTrue(waitUntil { account.getString(R.string.error_account) in messages(account) })
        assertTrue(waitUntil { account.shows(R.id.favorite_places_recycler_view) })
    }

    /**
     * Returns the labels in the server's stored order, which the rename test's expected lists rely
     * on.
     */
    private fun favouriteLabels() = AccountDriver.serverUser().getAsJsonArray("favorite_places").map { it.asJsonObject.get("label").asString }

    private fun saveEmail(account: AccountActivity, email: String) {
        account.view<View>(R.id.emailContainer).performClick()
        assertTrue(waitUntil { account.shows(R.id.editEmailEditText) })
        account.view<EditText>(R.id.editEmailEditText).setText(email)
        account.view<View>(R.id.editEmailSaveButton).performClick()
        // Returns only once the email row shows and account_lottie is hidden, so callers can
        // assert on the saved value directly.
        assertTrue(waitUntil { account.shows(R.id.emailValue) && !account.shows(R.id.account_lottie) })
    }
}
