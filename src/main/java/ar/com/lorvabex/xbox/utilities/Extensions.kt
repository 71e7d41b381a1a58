/*
 * Navigation and View helpers written as extension functions, with two small numeric and date
 * conversions. The checked navigateSafely overload navigates only when the current destination
 * defines the action and the action's target is in the graph being searched; otherwise it returns
 * without navigating. The resId overload calls navigate directly with no checks.
 */
package ar.com.lorvabex.xbox.utilities

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import java.util.Date

object Extensions {

    /**
     * The parameter named navOptions is a Navigator.Extras and is passed as navigator extras.
     */
    fun NavController.navigateSafely(
            direction: NavDirections,
            navOptions: Navigator.Extras? = null) {
        // With no current destination, nothing happens.
        val currentState = currentDestination ?: return
        currentState.getAction(direction.actionId)?.let { action ->
            val currentNode = if (currentState is NavGraph) currentState else currentState.parent
            val destId = action.destinationId.orEmpty()
            // A destination id of 0 is treated as "no destination" and skipped.
            if (destId != 0 && currentNode?.findNode(destId) != null) {
                if (navOptions != null) {
                    navigate(direction, navOptions)
                } else {
                    navigate(direction)
                }
            }
        }
    }

    private fun Int?.orEmpty(default: Int = 0): Int = if (this == null) default else this

    /**
     * Performs no checks, so this behaves exactly like navigate.
     */
    fun NavController.navigateSafely(
            @IdRes resId: Int,
            args: Bundle? = null,
            navOptions: NavOptions? = null,
            navigatorExtras: Navigator.Extras? = null) {
        navigate(resId, args, navOptions, navigatorExtras)
    }

    /**
     * Also works for negative numbers: -3 % 2 is -1, giving false, and -4 gives true.
     */
    fun even(i: Int) = i % 2 == 0

    /**
     * The value is taken as milliseconds since the epoch.
     */
    fun Long.toDate(): Date {
        return Date(this)
    }

    /**
     * The 1000L makes this a Long multiplication, so a large Int does not overflow: 5 gives 5000.
     */
    fun Int.toMilliseconds(): Long {
        return this * 1000L
    }

    /**
     * false makes the view INVISIBLE, so it keeps its layout space, unlike visibleOrGone.
     */
    fun View.visibleOrInvisible(visibility: Boolean) {
        this.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    fun View.visible() {
        this.visibility = View.VISIBLE
    }

    fun View.invisible() {
        this.visibility = View.INVISIBLE
    }

    fun View.gone() {
        this.visibility = View.GONE
    }

    fun View.visibleOrGone(visibility: Boolean) {
        this.visibility = if (visibility) View.VISIBLE else View.GONE
    }

}
