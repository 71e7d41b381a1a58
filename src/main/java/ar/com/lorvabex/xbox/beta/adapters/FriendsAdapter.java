/*
 * Shows friends as FriendItemView rows and, through StickyListHeadersAdapter, groups them under
 * headers keyed by online status. With headers off, every row has header id 0 and the header view
 * is shrunk and hidden. With headers on, each header shows a coloured dot and a count from
 * setCounters. Those counts are whatever the caller last passed, not counted from the items, so
 * setCounters must follow list changes for the numbers to match.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.lorvabex.xbox.beta.R;
import ar.com.lorvabex.xbox.beta.helper.ResourcesHelper;
import ar.com.lorvabex.xbox.beta.ui.views.FriendItemView;
import ar.com.lorvabex.xbox.model.UserFriend;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FriendsAdapter extends FastListAdapter<UserFriend> implements StickyListHeadersAdapter
{

	private boolean showHeaders;

	private int online;
	private int offline;
	private int pending;

	public FriendsAdapter(Context context, List<UserFriend> items)
	{
		super(context, items);
	}

	/**
	 * Mind the argument order: offline first, then online, then pending.
	 */
	public void setCounters(int offline, int online, int pending)
	{
		this.online = online;
		this.offline = offline;
		this.pending = pending;
	}

	@Override
	protected View getNewView(Context context, ViewGroup parent, int position)
	{
		return new FriendItemView(context);
	}

	@Override
	protected void setData(View view, UserFriend data, int position)
	{
		FriendItemView item = (FriendItemView) view;
		item.setData(data);
	}

	@Override
	protected void updateData(View view, UserFriend data)
	{
	}

	@Override
	public long getHeaderId(int position)
	{
		if (showHeaders)
		{
			// Consecutive rows with the same status value share one header.
			return getItem(position).getOnlineStatus();
		}
		return 0;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent)
	{
		HeaderViewHolder holder;
		// A holder kept in the view tag saves repeating the two child lookups when a header view
		// is recycled.
		if (convertView == null)
		{
			holder = new HeaderViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_friends_header, parent, false);
			holder.title = (TextView) convertView.findViewById(R.id.txtTitle);
			holder.image = (ImageView) convertView.findViewById(R.id.imgStatus);
			convertView.setTag(holder);
		} else
		{
			holder = (HeaderViewHolder) convertView.getTag();
		}
		if (showHeaders)
		{
			convertView.getLayoutParams().height = ResourcesHelper.getDimensionPixelSize(R.dimen.tap_size);
			convertView.setVisibility(View.VISIBLE);
			UserFriend item = getItem(position);
			// Any status other than pending or online falls to the offline header with the red
			// dot; each format string is filled with the matching counter.
			if (item.getOnlineStatus() == UserFriend.STATUS_PENDING)
			{
				holder.image.setImageResource(R.drawable.yellow_dot);
				holder.title.setText(String.format(ResourcesHelper.getString(R.string.pending), pending));
			} else if (item.getOnlineStatus() == UserFriend.STATUS_ONLINE)
			{
				holder.image.setImageResource(R.drawable.blue_dot);
				holder.title.setText(String.format(ResourcesHelper.getString(R.string.online), online));
			} else
			{
				holder.image.setImageResource(R.drawable.red_dot);
				holder.title.setText(String.format(ResourcesHelper.getString(R.string.offline), offline));
			}

		} else
		{
			// The hidden header keeps a view, but at 1 pixel high and invisible it takes almost no
			// space.
			convertView.getLayoutParams().height = 1;
			convertView.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	class HeaderViewHolder
	{
		TextView title;
		ImageView image;
	}

	public void showHeaders(boolean show)
	{
		showHeaders = show;
	}
}
