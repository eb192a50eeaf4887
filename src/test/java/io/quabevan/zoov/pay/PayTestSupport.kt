package io.quabevan.zoov.pay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import io.quabevan.zoov.AppDriver
import io.quabevan.zoov.AppDriver.waitUntil
import io.quabevan.zoov.R
import io.quabevan.zoov.map.MapTestSupport
import io.quabevan.zoov.view.MainActivity

/** Test helpers of the payment area: screens reached from the signed-in home, their rows and fields. */
object PayTestSupport {

    val phone: String get() = AppDriver.server.seededRiderPhone

    /** Signed-in start at home (the seeded rider's cards, discounts and plan as seeded, then [prepare]), then [directions]. */
    fun openFromHome(directions: NavDirections, destination: Int, prepare: () -> Unit = {}): MainActivity {
        AppDriver.server.resetPayments(phone)
        prepare()
        val activity = MapTestSupport.startSignedInAtHome()
        activity.findNavController().navigate(directions)
        check(waitUntil { AppDriver.currentDestination(activity) == destination }) { "not on ${activity.resources.getResourceName(destination)}" }
        return activity
    }

    /** The fragment of the current destination (screens and dialogs alike). */
    fun current(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.last()
    }

    fun <T : View> view(activity: MainActivity, id: Int): T = current(activity).requireView().findViewById(id)!!

    /** Texts shown by the current destination's view. */
    fun texts(activity: MainActivity): List<String> = AppDriver.visibleTexts(current(activity).requireView())

    /** Texts shown anywhere in the activity's window (messages included). */
    fun windowTexts(activity: MainActivity): List<String> = AppDriver.visibleTexts(activity.window.decorView)

    /** The row of a list whose texts include [text]. */
    fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> AppDriver.visibleTexts(row).any { text in it } }

    fun waitForRow(activity: MainActivity, listId: Int, text: String): View {
        check(waitUntil { row(view(activity, listId), text) != null }) { "no row '$text' in ${texts(activity)}" }
        return row(view(activity, listId), text)!!
    }

    fun type(field: View, text: String) = (field as TextView).setText(text)

    fun findByText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { findByText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
