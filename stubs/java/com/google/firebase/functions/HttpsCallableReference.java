// Stand-in for the real Functions library: "dalle" answers with a plain image made from the prompt.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.PlainImages;
import stubs.StubSettings;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        // Only "dalle" answers, and it runs in the process. Failures are a plain FirebaseException
        // with the code in its message, not the real library's FirebaseFunctionsException with
        // getCode().
        if (!"dalle".equals(name)) {
            return Tasks.forException(new FirebaseException("NOT_FOUND: no function " + name));
        }
        try {
            return Tasks.forResult(new HttpsCallableResult(dalle((Map<?, ?>) data)));
        } catch (IOException e) {
            return Tasks.forException(new FirebaseException("INTERNAL: " + e, e));
        }
    }

    /** A solid PNG of the asked size ("256x256"), coloured by the prompt, stored under storage/dalle/. */
    private static HashMap<String, Object> dalle(Map<?, ?> data) throws IOException {
        String prompt = String.valueOf(data.get("prompt"));
        String[] size = String.valueOf(data.get("size")).split("x");
        String promptId = UUID.randomUUID().toString();
        String path = "dalle/" + promptId + ".png";
        File file = new File(StubSettings.storageDir(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), PlainImages.png(Integer.parseInt(size[0]), Integer.parseInt(size[1]),
                PlainImages.colorOf(prompt)));
        HashMap<String, Object> result = new HashMap<>();
        result.put("promptId", promptId);
        result.put("imageUrl", StubSettings.serverUrl() + "/storage/" + path);
        return result;
    }
}
