/*
 * Shows a fixed "Daily Reminder" alert as soon as this activity is created, and finishes the
 * activity when the user taps OK.
 */
package hussein.apps.talabaty.dialog.cuttofdialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class DialogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setTitle("Daily Reminder")
            .setMessage("This is your daily reminder!")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                finish()
            }
            .show()
    }
}
