/*
 * Request settings for the blogs list: a fixed cache key, caching at the caller's choice, a TTL of
 * 86407 and Blogs as the result type.
 */
package ar.com.lorvabex.xbox.beta.services.arguments;

import ar.com.lorvabex.xbox.model.Blogs;

import java.lang.reflect.Type;

public class BlogArguments extends ServiceArguments {
	
	private static final String key = "blogs";

	public BlogArguments(boolean useCache) {
		this.cache = useCache;
		
		setTTL(86407L);
		this.cacheKey = key;
	}

	@Override
	public Type getType() {
		return Blogs.class;
	}
}
