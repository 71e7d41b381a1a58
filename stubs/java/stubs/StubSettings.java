// Stand-in support: settings of the local stand-ins, read from stubs/stubs.properties.
package stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Properties;
import java.util.stream.Stream;

public final class StubSettings {
    private static Properties properties;

    private StubSettings() {
    }

    /** The folder of the stand-ins: system property stubs.dir, else "stubs". */
    public static File stubsDir() {
        return new File(System.getProperty("stubs.dir", "stubs"));
    }

    /** A system property of the same name wins over stubs.properties; null when neither has it. */
    public static synchronized String get(String key) {
        String value = System.getProperty(key);
        if (value != null) {
            return value;
        }
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = new FileInputStream(new File(stubsDir(), "stubs.properties"))) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("stubs.properties not readable", e);
            }
        }
        value = properties.getProperty(key);
        if ("server.port".equals(key) && "0".equals(value)) {
            // 0: a free port, chosen once per run and kept as a system property, so the app, the
            // server and every class loader of the run agree on it
            synchronized (System.getProperties()) {
                value = System.getProperty(key);
                if (value == null) {
                    try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                        value = String.valueOf(socket.getLocalPort());
                    } catch (IOException e) {
                        throw new IllegalStateException("no free port", e);
                    }
                    System.setProperty(key, value);
                }
            }
        }
        return value;
    }

    /** "http://host:port" of the local server. */
    public static String serverUrl() {
        return "http://" + get("server.host") + ":" + get("server.port");
    }

    /** The Storage working folder, filled from the seed the first time. */
    public static synchronized File storageDir() {
        File dir = new File(get("storage.dir"));
        if (!dir.exists()) {
            Path seed = new File(get("storage.seed")).toPath();
            try {
                if (Files.isDirectory(seed)) {
                    try (Stream<Path> paths = Files.walk(seed)) {
                        for (Path p : (Iterable<Path>) paths::iterator) {
                            Path target = dir.toPath().resolve(seed.relativize(p).toString());
                            if (Files.isDirectory(p)) {
                                Files.createDirectories(target);
                            } else {
                                Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING,
                                        StandardCopyOption.COPY_ATTRIBUTES);
                            }
                        }
                    }
                }
                Files.createDirectories(dir.toPath());
            } catch (IOException e) {
                throw new IllegalStateException("storage seed not copied", e);
            }
        }
        return dir;
    }
}
