/*
 * Plain serializable message record, not an API result. It holds type, id, duration, message,
 * locator and a list of Action entries, each with launch details and several vui strings. Of the
 * two constructors, only the one-argument one sets anything, and it sets only the locator.
 */
package ar.com.lorvabex.xbox.model;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("UnusedDeclaration")
public class MessageContent implements Serializable
{
    /**
     * Boxed Integer, so an absent type stays null rather than 0; duration behaves the same way.
     */
    Integer type;

    String id;
    Integer duration;
    String message;
    String locator;
    ArrayList<Action> actions;

    public MessageContent()
    {
    }

    public MessageContent(String chatId)
    {
        // Chains to the no-argument constructor, which does nothing, then stores the chat id as
        // the locator.
        this();
        this.locator = chatId;
    }

    public Integer getType()
    {
        return this.type;
    }

    public String getId()
    {
        return this.id;
    }

    public Integer getDuration()
    {
        return this.duration;
    }

    public String getMessage()
    {
        return this.message;
    }

    public String getLocator()
    {
        return this.locator;
    }

    public ArrayList<Action> getActions()
    {
        // May return null, since nothing in this class creates the list.
        return this.actions;
    }

    /**
     * Inner class, so each Action belongs to an enclosing MessageContent instance; unlike the
     * outer class, it has a setter for every field.
     */
    public class Action implements Serializable
    {
        int id;
        String launch;
        String launchType;
        String vuiAlm;
        String vuiConf;
        String vuiGui;
        String vuiPron;

        public int getId()
        {
            return this.id;
        }

        public void setId(final int id)
        {
            this.id = id;
        }

        public String getLaunch()
        {
            return this.launch;
        }

        public void setLaunch(final String launch)
        {
            this.launch = launch;
        }

        public String getLaunchType()
        {
            return this.launchType;
        }

        public void setLaunchType(final String launchType)
        {
            this.launchType = launchType;
        }

        public String getVuiAlm()
        {
            return this.vuiAlm;
        }

        public void setVuiAlm(final String vuiAlm)
        {
            this.vuiAlm = vuiAlm;
        }

        public String getVuiConf()
        {
            return this.vuiConf;
        }

        public void setVuiConf(final String vuiConf)
        {
            this.vuiConf = vuiConf;
        }

        public String getVuiGui()
        {
            return this.vuiGui;
        }

        public void setVuiGui(final String vuiGui)
        {
            this.vuiGui = vuiGui;
        }

        public String getVuiPron()
        {
            return this.vuiPron;
        }

        public void setVuiPron(final String vuiPron)
        {
            this.vuiPron = vuiPron;
        }
    }
}
