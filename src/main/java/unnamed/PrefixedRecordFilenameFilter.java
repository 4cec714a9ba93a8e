/*
 * Accepts file names made of the prefix, an optional integer and ".dat", and rejects everything
 * else.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class PrefixedRecordFilenameFilter implements FilenameFilter {
    private String prefix;

    public PrefixedRecordFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    public boolean accept(File dir, String filename) {
        boolean result = false;
        if (filename.startsWith(prefix)) {
            String rest = filename.substring(prefix.length());
            if (rest.endsWith(".dat")) {
                // Example with prefix "s": "s.dat" leaves "" and is accepted, "s12.dat" leaves
                // "12" and is accepted, and "sx.dat" fails parseInt and is rejected; a signed
                // value such as "s-3.dat" also parses.
                String n = rest.substring(0, rest.length() - 4);
                if (n.length() == 0) {
                    result = true;
                } else {
                    try {
                        Integer.parseInt(n);
                        result = true;
                    } catch (NumberFormatException exc) {
                        result = false;
                    }
                }
            }
        }
        return result;
    }
}
