/*
 * Declares blocking access to cached blog data: BlogItems header rows looked up by blog id, and
 * BlogItem entries inserted in batches, pruned by time and observed as a Flow per blog.
 */
package ar.com.lorvabex.xbox.api.db.DAO;

import kotlinx.coroutines.flow.Flow;

import ar.com.lorvabex.xbox.api.db.entities.BlogItem;
import ar.com.lorvabex.xbox.api.model.BlogItems;

import java.util.ArrayList;
import java.util.List;

public interface BlogsDAO {
    void insertBlogItems(final BlogItems blogItems);

    void insertBlogItems(final ArrayList<BlogItem> blogItems);

    BlogItems getBlogItems(final int blogId);

    void deleteOldBlogItems(long timeInMillis);

    Flow<List<BlogItem>> getObservableBlogItems(final int blogId);
}
