// Stand-in for the real Storage library: Kotlin entry point.
package com.google.firebase.storage

fun storageMetadata(init: StorageMetadata.Builder.() -> Unit): StorageMetadata =
    StorageMetadata.Builder().apply(init).build()
