/*
 * Shows a game's achievements with one of two row views, chosen by the game's version number:
 * version 2 uses UserAchievementItemView and any other value uses UserAchievement360ItemView. The
 * version is parsed once in the constructor, so getNewView and setData always pick the same view
 * type. Both kinds of row receive the same listener and the same game.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ar.com.lorvabex.xbox.beta.ui.views.UserAchievement360ItemView;
import ar.com.lorvabex.xbox.beta.ui.views.UserAchievementItemView;
import ar.com.lorvabex.xbox.model.UserAchievement;
import ar.com.lorvabex.xbox.model.UserGame;

import java.util.List;

public class UserAchievementsAdapter extends FastListAdapter<UserAchievement>
{

	private int version;
	private UserAchievementItemView.AchievementItemListener listener;
	private UserGame game;

	public UserAchievementsAdapter(Context context, UserGame game, List<UserAchievement> items, UserAchievementItemView.AchievementItemListener listener)
	{
		super(context, items);
		this.listener = listener;
		this.game = game;
		// Integer.parseInt throws NumberFormatException when the version string is null or not a
		// plain integer, so construction fails for such a game.
		this.version = Integer.parseInt(game.getVersion());
	}

	@Override
	protected View getNewView(Context context, ViewGroup parent, int position)
	{
		if (version == 2)
		{
			UserAchievementItemView view = new UserAchievementItemView(context);
			view.setAchievementItemListener(listener);
			return view;
		}
		UserAchievement360ItemView item = new UserAchievement360ItemView(context);
		item.setAchievementItemListener(listener);
		return item;
	}

	@Override
	protected void setData(View view, UserAchievement data, int position)
	{
		if (version == 2)
		{
			UserAchievementItemView achievementsItem = (UserAchievementItemView) view;
			achievementsItem.setData(game, data);
		} else
		{
			UserAchievement360ItemView achievementsItem = (UserAchievement360ItemView) view;
			achievementsItem.setData(game, data);
		}
	}

	@Override
	protected void updateData(View view, UserAchievement data)
	{	}
}
