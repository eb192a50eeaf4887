/*
 * The result messages that the account screen receives after each of four edits: each edit has a
 * success object and an error class.
 */
package io.quabevan.zoov.viewmodel.account

sealed class AccountCommand {
    // Edit first name
    object OnSetFirstNameSuccess: AccountCommand() {}
    /**
     * Each error carries the text to display. AccountViewModel always fills it with its default
     * account error string.
     */
    class OnSetFirstNameError(val errorMessage: String): AccountCommand() {}

    // Edit sex and age
    object OnSetAgeAndSexSuccess: AccountCommand() {}
    class OnSetAgeAndSexError(val errorMessage: String): AccountCommand() {}

    // Update favorite place
    object OnUpdateFavoritePlaceSuccess: AccountCommand() {}
    class OnUpdateFavoritePlaceError(val errorMessage: String): AccountCommand() {}

    // Edit email
    object OnUpdateEmailSuccess: AccountCommand() {}
    class OnUpdateEmailError(val errorMessage: String): AccountCommand() {}
}
