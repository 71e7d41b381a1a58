/*
 * Shows a feedback form with a subject and a message. Its send menu item checks that both trimmed
 * fields have text, passes them to the auth view model's sendFeedback, shows a thank-you message
 * and closes the activity after one second. If a field is empty, an error is shown and the send
 * item comes back so the user can try again.
 */
package ar.com.lorvabex.xbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.ActionBar

import ar.com.lorvabex.xbox.R

class FeedbackFragment : BaseFragment() {

    private lateinit var txtSubject: EditText
    private lateinit var txtMessage: EditText

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_feedback, container, false)
        txtSubject = view.findViewById(R.id.txtSubject)
        txtMessage = view.findViewById(R.id.txtMessage)
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared before inflating, so the send item is the only entry on this screen.
        menu.clear()
        inflater.inflate(R.menu.send, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.mnu_send -> {
                hideKeyboard()
                // The send item is hidden at once so it cannot be tapped again while the send is
                // handled.
                item.isVisible = false
                // Trimming makes a field of only spaces count as empty.
                val subject = txtSubject.text.toString().trim()
                val message = txtMessage.text.toString().trim()
                if (subject.isEmpty() || message.isEmpty()) {
                    showError(getString(R.string.feedback_fill_fields))
                    // Let the user retry once the fields are filled
                    item.isVisible = true
                } else {
                    authViewModel.sendFeedback(subject, message)
                    showSuccess(getString(R.string.feedback_thanks))
                    // The one-second delay, posted on a view, lets the thank-you message be seen
                    // before the activity closes.
                    txtSubject.postDelayed({
                        // activity may be null by the time the delay ends, in which case nothing
                        // is finished.
                        activity?.finish()
                    }, 1000)
                }
            }
        }
        // The base result is returned for every item, mnu_send included.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The title is set and the up button is shown, so the user can leave without sending.
     */
    override fun setActionBar(bar: ActionBar) {
        super.setActionBar(bar)
        setTitle(R.string.feedback)
        bar.setDisplayHomeAsUpEnabled(true)
    }
}
