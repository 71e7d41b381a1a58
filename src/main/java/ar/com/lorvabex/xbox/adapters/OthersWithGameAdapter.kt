/*
 * Shows OtherWithGame entries, each in a full-width OtherWithGameView built in code. Binding goes
 * through the payload overload, which always attaches the listener. It then either runs the plain
 * overload for a full bind or, for a true payload from the diff, only resets the data.
 * onViewRecycled clears listeners only when the holder has the expected type. DIFF_CALLBACK treats
 * a row as changed when its user id, achievement totals or last-played value differ.
 */
package ar.com.lorvabex.xbox.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.api.db.entities.OtherWithGame
import ar.com.lorvabex.xbox.ui.views.OtherWithGameView

class OthersWithGameAdapter(private val listener: OtherWithGameView.ProfileItemListener) : ListAdapter<OtherWithGame, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProfileViewHolder
        val profileItemView = viewHolder.profileItemView
        val data = getItem(position)
        profileItemView.setData(data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val viewHolder = holder as ProfileViewHolder
        // Set before the payload check, so both the full and the partial bind leave the view with
        // the current listener.
        viewHolder.profileItemView.setProfileItemListener(listener)
        if (payloads.isEmpty()) {
            // With no payloads, super forwards to the two-argument onBindViewHolder, which sets
            // the data.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] == true) {
                val profileItemView = viewHolder.profileItemView
                profileItemView.setData(getItem(position))
            }
        }
    }

    private fun createProfileItemView(context: Context): OtherWithGameView {
        return OtherWithGameView(context).apply { this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val view: OtherWithGameView = createProfileItemView(context)
        return ProfileViewHolder(view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // A type check instead of a cast, so a holder of another type is passed over rather than
        // throwing.
        if (holder is ProfileViewHolder) {
            holder.profileItemView.clearListeners()
        }
    }

    class ProfileViewHolder constructor(val profileItemView: OtherWithGameView) : RecyclerView.ViewHolder(profileItemView)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OtherWithGame> = object : DiffUtil.ItemCallback<OtherWithGame>() {
            override fun areItemsTheSame(oldConcert: OtherWithGame, newConcert: OtherWithGame) = oldConcert == newConcert
            override fun areContentsTheSame(oldConcert: OtherWithGame, newConcert: OtherWithGame) = oldConcert.userXuId == newConcert.userXuId && oldConcert.achievements.currentGamerScore == newConcert.achievements.currentGamerScore && oldConcert.achievements.totalAchievements == newConcert.achievements.totalAchievements && oldConcert.achievements.totalGamerScore == newConcert.achievements.totalGamerScore && oldConcert.lastPlayed == newConcert.lastPlayed
            // DiffUtil asks for a payload only when areContentsTheSame is false, so this returns
            // true there; onBindViewHolder reads it as the first payload and rebinds only the
            // data.
            override fun getChangePayload(oldItem: OtherWithGame, newItem: OtherWithGame): Any? {
                return !areContentsTheSame(oldItem, newItem)
            }
        }
    }

}
