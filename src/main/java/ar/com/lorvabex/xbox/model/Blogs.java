/*
 * Same shape as BlogItems but holding Blog entries, with a cache lifetime of 86407 seconds
 * returned by getCacheTimeSeconds.
 */
package ar.com.lorvabex.xbox.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Blogs extends APIResponse implements Serializable
{
    public static final int TTL = 86407;
    private ArrayList<Blog> Data = new ArrayList<Blog>();

    @Override
    public void initialize()
    {
        super.initialize();
        for(Blog blog : this.Data)
        {
            blog.initialize();
        }
    }

    @Override
    public long getCacheTimeSeconds()
    {
        return TTL;
    }

    public ArrayList<Blog> getData()
    {
        return this.Data;
    }

    public void setData(final ArrayList<Blog> data)
    {
        this.Data = data;
    }

    public Blog get(final int position)
    {
        // Delegates to ArrayList.get, so an index outside 0 to size() - 1 throws
        // IndexOutOfBoundsException.
        return this.Data.get(position);
    }

    public int size()
    {
        return this.Data.size();
    }
}
