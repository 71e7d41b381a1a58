// Stand-in for the real Firestore library: the kind of local cache.
package com.google.firebase.firestore;

public interface LocalCacheSettings {
}
