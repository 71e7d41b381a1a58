// Stand-in for the real Giphy SDK: a picked GIF and its renditions.
package com.giphy.sdk.core.models

class Media(val id: String, val images: Images)

class Images(val original: Image?)

class Image(val gifUrl: String?, val width: Int, val height: Int)
