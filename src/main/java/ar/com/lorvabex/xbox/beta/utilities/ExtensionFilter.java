/*
 * FileFilter that accepts every directory and any file whose lower-cased name ends with one of the
 * given suffixes, ".txt" by default.
 */
package ar.com.lorvabex.xbox.beta.utilities;

import java.io.File;
import java.io.FileFilter;

public class ExtensionFilter implements FileFilter {

    String[] extension = new String[]{".txt"};

    public ExtensionFilter() {
    }

    public ExtensionFilter(String[] e) {
        extension = e;
    }

    public boolean accept(File pathname) {
        boolean result = false;
        if (!pathname.isDirectory()) {
            // Only the name is lower-cased, so "NOTES.TXT" matches ".txt", while a suffix written
            // in upper case such as ".TXT" matches nothing.
            String name = pathname.getName().toLowerCase();
            for (String e : extension) {
                if (name.endsWith(e)) {
                    result = true;
                    break;
                }
            }
        } else {
            result = true;
        }

        return result;
    }

}
