/*
 * Sets the spacing RecyclerView leaves around each child, choosing offsets from the child's
 * concrete view class and its adapter position. RecyclerView calls getItemOffsets for every child
 * during layout, and the rect written there becomes the left, top, right and bottom insets.
 * Card-like rows get a double side margin and single vertical gaps, and the first and last row of
 * a run get a double outer edge. Header rows get no side inset. One space value, fixed at
 * construction, scales every offset.
 */
package ar.com.lorvabex.xbox.ui.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ar.com.lorvabex.xbox.ui.views.AchievementItemView
import ar.com.lorvabex.xbox.ui.views.FriendHeaderView
import ar.com.lorvabex.xbox.ui.views.FriendView
import ar.com.lorvabex.xbox.ui.views.GameItemView
import ar.com.lorvabex.xbox.ui.views.OtherWithGameView
import ar.com.lorvabex.xbox.ui.views.WallGroupMemberView
import ar.com.lorvabex.xbox.ui.views.WallMemberHeaderView

/**
 * space is a pixel count, and each branch uses either it or twice it. With space 8, a card row
 * sits 16 from each side and 16 from its neighbour, because one row's bottom 8 adds to the next
 * row's top 8.
 */
class ItemDecorator(
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call resets the rect to zero, so a child whose class matches none of the
        // branches below gets no spacing.
        super.getItemOffsets(outRect, view, parent, state)

        // lastPosition comes from the state's item count, so it tracks the data currently being
        // laid out.
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = state.itemCount - 1
        when (view) {
            is AchievementItemView -> {
                // The branches are checked in order, so if position 1 is also the last item, it
                // takes the first-row offsets and gets no double bottom edge.
                when (position) {
                    1 -> {
                        // Position 1 opens the achievement run, and the double top gives it the
                        // same outer edge that the last row gets at its bottom.
                        outRect.set(
                            space.times(2),
                            space.times(2),
                            space.times(2),
                            space
                        )
                    }

                    lastPosition -> {
                        outRect.set(
                            space.times(2),
                            space,
                            space.times(2),
                            space.times(2)
                        )
                    }

                    else -> {
                        outRect.set(
                            space.times(2),
                            space,
                            space.times(2),
                            space
                        )
                    }
                }
            }

            is OtherWithGameView -> {
                // This follows the same scheme as achievements: position 1 opens the run with a
                // double top, and the last item closes it with a double bottom.
                when (position) {
                    1 -> {
                        outRect.set(
                            space.times(2),
                            space.times(2),
                            space.times(2),
                            space
                        )
                    }

                    lastPosition -> {
                        outRect.set(
                            space.times(2),
                            space,
                            space.times(2),
                            space.times(2)
                        )
                    }

                    else -> {
                        outRect.set(
                            space.times(2),
                            space,
                            space.times(2),
                            space
                        )
                    }
                }
            }

            is WallMemberHeaderView -> {
                // A header at position 0 gets no top gap. Later headers get space above and below,
                // with no side inset.
                if (position == 0) {
                    outRect.set(0, 0, 0, space)
                } else {
                    outRect.set(0, space, 0, space)
                }
            }

            is GameItemView -> {
                // Game rows get the same offsets at every position, with no special first or last
                // edge.
                outRect.set(
                    space.times(2),
                    space,
                    space.times(2),
                    space
                )
            }

            is WallGroupMemberView -> {
                // Group members have no first-row case and get only a double bottom on the last
                // item.
                when (position) {
                    lastPosition -> {
                        outRect.set(
                            space.times(2),
                            space,
                            space.times(2),
                            space.times(2)
                        )
                    }

                    else -> {
                        outRect.set(
                            space.times(2),
                            space,
                            space.times(2),
                            space
                        )
                    }
                }
            }

            is FriendView -> {
                // Unlike achievements, friend rows open their run at position 0.
                when (position) {
                    0 -> {
                        outRect.set(
                            space.times(2),
                            space.times(2),
                            space.times(2),
                            space
                        )
                    }

                    lastPosition -> {
                        outRect.set(
                            space.times(2),
                            space,
                            space.times(2),
                            space.times(2)
                        )
                    }

                    else -> {
                        outRect.set(
                            space.times(2),
                            space,
                            space.times(2),
                            space
                        )
                    }
                }
            }

            is FriendHeaderView -> {
                // This uses the same rule as the wall member header: no top gap at position 0.
                if (position == 0) {
                    outRect.set(0, 0, 0, space)
                } else {
                    outRect.set(0, space, 0, space)
                }
            }
        }
    }
}
