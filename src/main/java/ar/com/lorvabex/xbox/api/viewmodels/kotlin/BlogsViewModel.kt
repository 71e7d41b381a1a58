/*
 * Exposes the repository's blogs and blogItems for observation and passes loading and refresh
 * requests on to it. Each load runs in viewModelScope on the IO dispatcher, while the consume
 * calls run on the caller's thread.
 */
package ar.com.lorvabex.xbox.api.viewmodels.kotlin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ar.com.lorvabex.xbox.api.repositories.BlogsRepository
import ar.com.lorvabex.xbox.helper.PreferencesHelper

class BlogsViewModel(private val blogsRepository: BlogsRepository, private val preferencesHelper: PreferencesHelper): ViewModel() {

    val blogItems = blogsRepository.blogItems
    val blogs = blogsRepository.blogs

    /**
     * On creation the blog list loads first, and only then the saved blog's items, because both
     * run in one coroutine.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            blogsRepository.emitOrRefreshBlogs()

            // Load the items of the last selected blog, if any
            val blogId = preferencesHelper.getBlogId()
            // A stored id of 0 counts as no saved blog, so no items are requested.
            if (blogId != 0) {
                blogsRepository.emitBlogItems(blogId)
            }
        }
    }

    fun getBlogItems(blogId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            blogsRepository.emitBlogItems(blogId)
        }
    }

    fun consumeBlogItems() {
        blogsRepository.consumeBlogItems()
    }

    fun consumeBlogs() {
        blogsRepository.consumeBlogs()
    }

    fun refreshBlogItems(blogId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            blogsRepository.refreshBlogItems(blogId)
        }
    }

    fun refreshBlogs() {
        viewModelScope.launch(Dispatchers.IO) {
            blogsRepository.refreshBlogs()
        }
    }
}
