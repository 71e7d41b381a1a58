/*
 * Serves two state flows: the blog list, read from a local blogs.json through FirebaseRepository,
 * and the items of one blog, parsed from an XML feed and cached through DBHelper. Refreshes
 * download fresh data, then reread it from local storage before emitting SUCCESS, so collectors
 * always receive the stored form. Each refresh registers a connection tag on the application for
 * its duration, and exceptions are routed to AuthorizationRepository.handleException along with
 * the target flow. Callers reset a flow to IDLE with the consume methods once they have handled a
 * result.
 */
package ar.com.lorvabex.xbox.api.repositories

import android.content.Context
import ar.com.lorvabex.xbox.XBOXApplication
import ar.com.lorvabex.xbox.api.db.entities.Blog
import ar.com.lorvabex.xbox.api.db.entities.BlogItem
import ar.com.lorvabex.xbox.api.model.BlogItems
import ar.com.lorvabex.xbox.api.model.RemoteFile
import ar.com.lorvabex.xbox.api.services.RetrofitService
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.ERROR
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.IDLE
import ar.com.lorvabex.xbox.api.viewmodels.ResponseValue.SUCCESS
import ar.com.lorvabex.xbox.helper.DateHelper
import ar.com.lorvabex.xbox.helper.ErrorHelper
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.helper.Utilities
import ar.com.lorvabex.xbox.utilities.DBHelper
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.jsoup.Jsoup
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import timber.log.Timber
import java.lang.reflect.Type
import java.net.URL

class BlogsRepository(context: Context,
                      retrofitService: RetrofitService,
                      private val firebaseRepository: FirebaseRepository,
                      private val preferencesHelper: PreferencesHelper,
                      private val authRepository: AuthorizationRepository,
                      private val dbHelper: DBHelper) {

    private val app = context as XBOXApplication

    private val genericService = retrofitService.genericService

    private val _blogs = MutableStateFlow<ResponseValue<RemoteFile<Blog>, Int>>(ResponseValue.IDLE)
    val blogs = _blogs.asStateFlow()

    /**
     * When blogId in preferences is 0 and the cached list is stale, the stale list is not emitted
     * and only the refresh can publish a result. Otherwise the cached list is shown first and a
     * refresh follows only if needsUpdate() is true.
     */
    suspend fun emitOrRefreshBlogs() {
        val blogs = buildBlogs()
        if(preferencesHelper.blogId == 0 && blogs.needsUpdate()) {
            refreshBlogs()
        } else {
            _blogs.value = SUCCESS(blogs)
            if(blogs.needsUpdate()) {
                refreshBlogs()
            }
        }
    }

    suspend fun refreshBlogs() {
        val tag = "getBlogs"
        // A refresh already running under the same tag makes this call return at once, leaving the
        // flow unchanged.
        if(app.hasConnection(tag)) {
            return
        }
        try {
            app.addConnection(tag)
            getBlogsNetwork()
            // getBlogsNetwork returns nothing, so the refreshed list is reread from the local
            // file.
            _blogs.value = SUCCESS(buildBlogs())
        } catch (e: Exception) {
            authRepository.handleException(_blogs, e)
        } finally {
            // Removing the tag in finally means a failed refresh does not block later ones.
            app.removeConnection(tag)
        }
    }

    fun consumeBlogs() {
        _blogs.value = IDLE
    }

    private val _blogItems = MutableStateFlow<ResponseValue<BlogItems, Int>>(IDLE)
    val blogItems = _blogItems.asStateFlow()

    suspend fun emitBlogItems(blogId : Int) {
        Timber.i("Get Blog Items")
        _blogItems.value = SUCCESS(buildBlogItems(blogId))
    }


    fun consumeBlogItems() {
        _blogItems.value = IDLE
    }

    suspend fun refreshBlogItems(blogId : Int) {
        // The tag includes blogId, so different blogs can refresh at the same time but one blog
        // cannot overlap with itself.
        val tag = "getBlogItems$blogId"
        if(app.hasConnection(tag)) {
            return
        }
        try {
            app.addConnection(tag)
            val blogItems = getBlogItemsNetwork(blogId)
            // Only a valid result is inserted. The emitted value is rebuilt from the database
            // rather than taken from the parsed object.
            if(blogItems.isValid()) {
                dbHelper.insert(blogItems)
                _blogItems.value = SUCCESS(buildBlogItems(blogId))
            } else {
                // Error code reported when the feed gives no valid items
                _blogItems.value = ERROR(ErrorHelper.UNEXPECTED_ERROR)
            }
        } catch (e: Exception) {
            authRepository.handleException(_blogItems, e)
        } finally {
            app.removeConnection(tag)
        }
    }

    private suspend fun buildBlogItems(blogId: Int) : BlogItems {
        val blogItemsList = dbHelper.db.profileDAO().getBlogItemsList(blogId)
        return buildBlogItems(blogId, blogItemsList)
    }

    private suspend fun buildBlogItems(blogId: Int, blogItemsList: List<BlogItem>) : BlogItems {
        // If the database holds no header row for this blog, a new BlogItems with just blogId set
        // is used, and the list is attached either way.
        val blogItems = dbHelper.db.profileDAO().getBlogItems(blogId) ?: BlogItems().apply { this.blogId = blogId }
        blogItems.setBlogItems(blogItemsList)

        return blogItems
    }

    private suspend fun getBlogItemsNetwork(blogId : Int) : BlogItems {
        val blogs : RemoteFile<Blog> = buildBlogs()
        val blogsServer =  blogs.data.filter { it.blogId == blogId }
        // The feed URL is the link of the last blog whose id matches. With no match, last()
        // throws, and refreshBlogItems' catch handles it.
        val url = blogsServer.map {b -> b.link }.last()
        val blogItems = BlogItems().apply { this.blogId = blogId }

        val items = ArrayList<BlogItem>()

        val parser = XmlPullParserFactory.newInstance().newPullParser()

        val responseBody = genericService.getBlogItems(url)

        // A null body leaves items empty, which is still set and initialized.
        responseBody?.byteStream()?.let { inputStream ->
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(inputStream, null)

            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    if ("item" == parser.name) {
                        items.add(processItem(parser, blogId))
                    }
                }
                try {
                    event = parser.next()
                } catch (e: XmlPullParserException) {
                    Timber.e("Error To Parse: " + e.message)
                    break
                }

            }
        }
        blogItems.setBlogItems(items)
        blogItems.initialize()

        return blogItems
    }

    /**
     * Expects the parser to be on an item start tag and reads child tags until the closing item
     * tag. nextText leaves the parser on each field's end tag, so the finished check and the
     * following next() see that tag.
     */
    private fun processItem(parser: XmlPullParser, blogId: Int): BlogItem {
        val blogItem = BlogItem().apply { this.blogId = blogId }
        parser.next()
        var finished = false
        while (!finished) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                val tagName = parser.name
                if ("title".equals(tagName, ignoreCase = true)) {
                    blogItem.title = fixXmlString(parser)
                } else if ("author_title".equals(tagName, ignoreCase = true)) {
                    blogItem.authorTitle = fixXmlString(parser)
                } else if ("dc:creator".equals(tagName, ignoreCase = true)) {
                    blogItem.creator = fixXmlString(parser)
                } else if ("link".equals(tagName, ignoreCase = true)) {
                    blogItem.link = fixXmlString(parser)
                    // The item id is a hash of the link, so the same article keeps the same id
                    // across refreshes.
                    blogItem.itemId = Utilities.hash(blogItem.link)
                } else if ("pubDate".equals(tagName, ignoreCase = true)) {
                    blogItem.pubDate = DateHelper.parseBlog(fixXmlString(parser))
                } else if ("thumbnail_url".equals(tagName, ignoreCase = true)) {
                    blogItem.thumbnail = fixXmlString(parser)
                } else if ("media:thumbnail".equals(tagName, ignoreCase = true)) {
                    blogItem.thumbnail = parser.getAttributeValue(null, "url")
                }
            }
            finished = parser.eventType == XmlPullParser.END_TAG && "item" == parser.name
            parser.next()
        }

        val url = blogItem.link
        // An item with no thumbnail, or an empty one, triggers a blocking page fetch for each such
        // item.
        if (url != null && (blogItem.thumbnail == null || blogItem.thumbnail!!.isEmpty())) {
            blogItem.thumbnail = getBlogImage(url)
        }

        return blogItem
    }

    private fun fixXmlString(parser: XmlPullParser): String? {
        // Trimming drops every char at or below a space, which covers ASCII whitespace and control
        // characters.
        return parser.nextText()?.trim { it <= ' ' }
    }

    private fun getBlogImage(url : String) : String? {
        try {
            Timber.d("Url: $url")
            // The page is fetched with a 5000 ms timeout. The inner return exits getBlogImage with
            // the content of the first meta whose property is og:image, ignoring case. Any
            // exception yields null.
            return Jsoup.parse(URL(url), 5000).select("meta").firstNotNullOfOrNull {
                val content = it.attr("content")
                if ("og:image".equals(it.attr("property"), ignoreCase = true)) {
                    return content
                } else {
                    null
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    private suspend fun buildBlogs(): RemoteFile<Blog> {
        // Get Blogs
        val type : Type = object : TypeToken<RemoteFile<Blog>>() {}.type
        // An empty RemoteFile is passed as the third argument of getLocalFile.
        return firebaseRepository.getLocalFile("blogs.json", type, RemoteFile())
    }

    private suspend fun getBlogsNetwork() {
        firebaseRepository.getBlogs()
    }
}
