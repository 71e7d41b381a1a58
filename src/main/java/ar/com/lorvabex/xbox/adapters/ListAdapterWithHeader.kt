/*
 * Base for adapters whose list rows sit below a fixed number of leading header rows. An
 * AsyncListDiffer computes the changes between submitted lists. OffsetListUpdateCallback shifts
 * every reported position by headerOffset before notifying the adapter, so list index i becomes
 * adapter position i + headerOffset. getItem and getItemCount apply the same shift in the other
 * direction.
 */
package ar.com.lorvabex.xbox.adapters

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

abstract class ListAdapterWithHeader<T, VH : RecyclerView.ViewHolder>(
        private val diffCallback: DiffUtil.ItemCallback<T>,
        private val headerOffset: Int = 1
) : RecyclerView.Adapter<VH>() {

    /**
     * Built lazily, so the differ is created on first use, after the adapter object is fully
     * constructed and can be handed to the callback.
     */
    private val helper by lazy {
        AsyncListDiffer(
                OffsetListUpdateCallback(this, headerOffset),
                AsyncDifferConfig.Builder(diffCallback).build()
        )
    }

    class OffsetListUpdateCallback(
            private val adapter: RecyclerView.Adapter<*>,
            private val offset: Int
    ) : ListUpdateCallback {

        fun offsetPosition(position: Int) = position + offset

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(offsetPosition(position), count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(offsetPosition(position), count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(offsetPosition(fromPosition), offsetPosition(toPosition))
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(offsetPosition(position), count)
        }
    }

    /**
     * With headerOffset 1, adapter position 3 reads list index 2; a header position such as 0
     * gives index -1 and throws, so call this only for item rows.
     */
    fun getItem(position: Int): T {
        return helper.currentList[position - headerOffset]
    }

    override fun getItemCount(): Int {
        return helper.currentList.size + headerOffset
    }

    fun submitList(list: List<T>?, runnable: Runnable? = null) {
        helper.submitList(list, runnable)
    }
}
