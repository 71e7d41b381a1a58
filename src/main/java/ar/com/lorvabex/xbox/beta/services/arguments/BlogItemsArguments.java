/*
 * Request settings for one blog's items: the cache key holds the blog id, caching is the caller's
 * choice, TTL is 3600 and the result type is BlogItems.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.BlogItems;

import java.lang.reflect.Type;

public class BlogItemsArguments extends ServiceArguments {

	private int blogId;
	
	private long sinceDate;
	
	private static final String file = "%1$s_blogs";

	public BlogItemsArguments(boolean useCache, int blogId) {
		this.cache = useCache;
		this.blogId = blogId;

		setTTL(3600L);
		// Blog id 7 gives the key "7_blogs".
		this.cacheKey = String.format(file, blogId);
	}

	@Override
	public Type getType() {
		return BlogItems.class;
	}
	
	public int getBlogId() {
		return blogId;
	}

	public long getSinceDate() {
		return sinceDate;
	}
}
