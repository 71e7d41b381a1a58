/*
 * List-shaped API result of BlogItem entries with a fixed cache lifetime of 3600 seconds;
 * initialize stamps the base fields and then initializes every entry.
 */
package ar.com.lorvabex.xbox.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BlogItems extends APIResponse implements Serializable
{
    public static final int TTL = 3600;
    /**
     * Starts empty, so size is 0 and the initialize loop does nothing when no data was assigned;
     * get, size and initialize all dereference this list, so it must not be null.
     */
    private ArrayList<BlogItem> Data = new ArrayList<BlogItem>();

    @Override
    public void initialize()
    {
        super.initialize();
        for(BlogItem blog : this.Data)
        {
            blog.initialize();
        }
    }

    @Override
    public long getCacheTimeSeconds()
    {
        return TTL;
    }

    public ArrayList<BlogItem> getData()
    {
        return this.Data;
    }

    public void setData(final ArrayList<BlogItem> data)
    {
        this.Data = data;
    }

    public BlogItem get(final int position)
    {
        return this.Data.get(position);
    }

    public int size()
    {
        return this.Data.size();
    }
}
