package app.coreply.coreplyapp

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** The setup screen: shows which setup page it was opened at. */
class WelcomeActivity : Activity() {
    var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        page = intent.getIntExtra("page", 0)
        val view = TextView(this)
        view.text = page.toString()
        setContentView(view)
    }
}
