/*
 * Formats an EditText as date entry and reports validity: onTextChanged caps the text at ten
 * characters and adds or drops the slash at positions 2 and 5, then afterTextChanged checks
 * StringUtils.isValidPastDate and calls the listener. listen() must run first to attach the
 * watcher.
 */
package io.quabevan.zoov.model.user

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.quabevan.zoov.utils.StringUtils

class DateInputMask(private val listener: DateInputMaskListener, val input: EditText) {

  interface DateInputMaskListener {
    fun dateIsValid(
      isValid: Boolean
    )
  }

  private val mDateEntryWatcher: TextWatcher = object : TextWatcher {
    val dividerCharacter = "/"
    // Set while the watcher rewrites the text itself, so that change is skipped
    var edited = false

    override fun afterTextChanged(s: Editable) {
      validateDate(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    fun getDateText(): String {
      // Longer text keeps only its first ten characters.
      return if (input.text.length >= 10) input.text.toString().substring(0, 10) else input.text.toString()
    }

    // Adds the divider when typing reaches the position, removes the last character when deleting there
    fun applyDivider(working: String, position: Int, start: Int, before: Int): String {
      if (working.length == position) {
        // Example: typing the second character gives start 1, so "12" becomes "12/"; deleting the
        // slash of "12/" gives start 2, so "12" loses its last character and becomes "1".
        if (before <= position && start < position) {
          return working + dividerCharacter
        }
        return working.dropLast(1)
      }
      return working
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      if (edited) {
        edited = false
        return
      }

      var working = getDateText()

      working = applyDivider(working, 2, start, before)
      working = applyDivider(working, 5, start, before)
      edited = true

      input.setText(working)
      input.setSelection(input.text.length)
    }

  }

  fun listen() {
    input.addTextChangedListener(mDateEntryWatcher)
  }

  /**
   * afterTextChanged still runs for the nested setText change, so the listener may be called twice
   * per keystroke.
   */
  fun validateDate(s: Editable) {
    if (StringUtils.isValidPastDate(s.toString())) {
      listener.dateIsValid(
        true
      )
    } else {
      listener.dateIsValid(
        false
      )
    }
  }

  fun dateIsValid(): Boolean {
    return StringUtils.isValidPastDate(input.text.toString())
  }

}
