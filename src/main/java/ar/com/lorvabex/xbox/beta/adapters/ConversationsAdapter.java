/*
 * Lists conversations as ConversationItemView rows, passing each the profiles map given through
 * setUsers.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ar.com.lorvabex.xbox.beta.ui.views.ConversationItemView;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.UserConversation;

import java.util.HashMap;
import java.util.List;

public class ConversationsAdapter extends FastListAdapter<UserConversation>
{

	/**
	 * Stays null until setUsers is called; rows bound before then receive null as their profile
	 * map.
	 */
	HashMap<String, Profile> users;
	
	public ConversationsAdapter(Context context, List<UserConversation> items)
    {
	    super(context, items);
    }

	@Override
    public View getNewView(Context context, ViewGroup parent, int position)
    {
	    return new ConversationItemView(context);
    }

	@Override
    protected void setData(View view, UserConversation data, int position)
    {
		ConversationItemView item = (ConversationItemView) view;
		item.setData(data, users);
		
    }

	@Override
    protected void updateData(View view, UserConversation data)
    {	}
	
	/**
	 * Does not redraw the list; rows take the new map the next time they are bound.
	 */
	public void setUsers(HashMap<String, Profile> users)
	{
		this.users = users;
	}
}
