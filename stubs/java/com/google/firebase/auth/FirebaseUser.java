// Stand-in for the real Auth library: the signed-in (anonymous) user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /** Deleting the account also signs it out. */
    public Task<Void> delete() {
        auth.deleted(this);
        return Tasks.forResult(null);
    }
}
