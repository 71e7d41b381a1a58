/*
 * Shows the messages of one conversation as MessageItemView rows. Each bind hands the row the
 * shared map of profiles keyed by string, which the view is given alongside the message, plus the
 * current message listener.
 */
package ar.com.lorvabex.xbox.beta.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ar.com.lorvabex.xbox.beta.ui.views.MessageItemView;
import ar.com.lorvabex.xbox.model.Profile;
import ar.com.lorvabex.xbox.model.UserMessage;

import java.util.HashMap;
import java.util.List;

public class ConversationAdapter extends FastListAdapter<UserMessage>
{

	private HashMap<String, Profile> users;
	private MessageItemView.OnMessageListener listener;


	/**
	 * Only rows bound after this call get the new listener, because setData reapplies it on every
	 * bind.
	 */
	public void setOnMessageListener(MessageItemView.OnMessageListener listener)
	{
		this.listener = listener;
	}
	
	public ConversationAdapter(Context context, List<UserMessage> items, HashMap<String, Profile> users)
    {
	    super(context, items);
	    this.users = users;
    }

	@Override
    public View getNewView(Context context, ViewGroup parent, int position)
    {
	    return new MessageItemView(context);
    }

	@Override
    protected void setData(View view, UserMessage data, int position)
    {
		MessageItemView item = (MessageItemView) view;
		item.setOnMessageListener(listener);
		item.setData(data, users);		
    }

	@Override
    protected void updateData(View view, UserMessage data)
    {	}

}
