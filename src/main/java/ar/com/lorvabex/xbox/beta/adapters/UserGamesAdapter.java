/*
 * Binds UserGame entries to UserGameItemView rows, giving every newly built row the same item
 * listener. It plays the list_item animation on a row only the first time its position goes past
 * the highest position animated so far.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.ui.views.UserGameItemView;
import ar.com.lorvabex.xbox.model.UserGame;

import java.util.HashSet;
import java.util.List;

public class UserGamesAdapter extends FastListAdapter<UserGame> {
    private UserGameItemView.GameItemListener listener;
    /**
     * Positions that have already been animated, so each position animates at most once for the
     * adapter's lifetime.
     */
    private HashSet<Integer> animated = new HashSet<Integer>();
    /**
     * Highest position animated so far. Because it starts at 3, positions 0 through 3 never
     * animate; after position 10 animates, scrolling back up to 6 does not.
     */
    private int previousPosition = 3;

    public UserGamesAdapter(Context context, List<UserGame> data, UserGameItemView.GameItemListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    protected View getNewView(Context context, ViewGroup parent, int position) {
        UserGameItemView view = new UserGameItemView(context);
        view.setGameItemListener(listener);
        return view;
    }

    @Override
    protected void setData(View view, UserGame message, int position) {
        final UserGameItemView gameView = (UserGameItemView) view;
        // Example: binding 4, 5, 6 in order animates each one. Binding 4 again is skipped because
        // 4 is in the set.
        if (!animated.contains(position)) {
            if (position > previousPosition) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.list_item));
                animated.add(position);
                previousPosition = position;
            }
        }
        gameView.setData(message);
    }

    @Override
    protected void updateData(View view, UserGame message) {

    }
}
