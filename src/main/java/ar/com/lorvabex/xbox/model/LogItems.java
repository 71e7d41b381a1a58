/*
 * Collects LogItem entries in an ArrayList inside an API result; it keeps the base cache lifetime
 * of 0 and has no initialize step for its entries.
 */
package ar.com.lorvabex.xbox.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class LogItems extends APIResponse implements Serializable
{
    private ArrayList<LogItem> logItems = new ArrayList<LogItem>();

    public ArrayList<LogItem> getData()
    {
        return this.logItems;
    }

    public void setData(final ArrayList<LogItem> titles)
    {
        // Later add and addAll calls write into the list passed here.
        this.logItems = titles;
    }

    public void add(LogItem logItem)
    {
        this.logItems.add(logItem);
    }

    public void addAll(Collection<LogItem> logItems)
    {
    	this.logItems.addAll(logItems);
    }
}
