/*
 * Resolves HTML character references to text. When the class loads, a static block reads named
 * references from a bundled properties resource into ENTITIES. unescapeString then turns a single
 * "&...;" token into its replacement. Names are looked up in that map, and numeric forms are
 * parsed directly. An unknown name comes back unchanged, while a zero, malformed or out-of-range
 * numeric reference becomes U+FFFD.
 */
package html.entities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class HtmlEntities {

    public static final HashMap ENTITIES;

    static {
        final HashMap map = new HashMap();
        InputStream stream = HtmlEntities.class.getResourceAsStream(
                "/org/commonmark/internal/util/entities.properties"
        );
        Charset charset = StandardCharsets.UTF_8;

        try {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset))) {
                while (true) {
                    String line = reader.readLine();

                    if (line == null) {
                        break;
                    }

                    // each non-empty line has the form name=value
                    if (line.length() != 0) {
                        // The split is at the first '=', so a value may itself contain '='. For
                        // example, "amp=&" stores name "amp" with value "&".
                        int separator = line.indexOf("=");
                        String name = line.substring(0, separator);
                        String value = line.substring(separator + 1);
                        map.put(name, value);
                    }
                }
            }
        } catch (IOException e) {
            // A static initializer cannot throw a checked IOException, so it is wrapped. Class
            // initialisation then fails, and ENTITIES is never set.
            throw new IllegalStateException(
                    "Failed reading data for HTML named character references",
                    e
            );
        }

        // This is put after the resource is read, so it overrides any "NewLine" entry in the file.
        map.put("NewLine", "\n");
        ENTITIES = map;
    }

    public static String unescapeString(String entity) {
        // A string missing either delimiter is returned as given. For example, "amp" and "&amp"
        // both come back unchanged.
        if (!entity.startsWith("&") || !entity.endsWith(";")) {
            return entity;
        }

        // Strips the leading '&' and trailing ';', so "&amp;" gives "amp".
        String name = entity.substring(1, entity.length() - 1);

        if (name.startsWith("#")) {
            String number = name.substring(1);

            int radix;

            // "&#65;" reads as decimal 65 and "&#x41;" or "&#X41;" as hex 0x41; both give "A".
            if (!number.startsWith("x") && !number.startsWith("X")) {
                radix = 10;
            } else {
                number = number.substring(1);
                radix = 16;
            }

            try {
                int codePoint = Integer.parseInt(number, radix);

                // A code point of zero is replaced with U+FFFD rather than producing a NUL
                // character.
                if (codePoint == 0) {
                    return "\uFFFD";
                }

                return new String(Character.toChars(codePoint));
            } catch (IllegalArgumentException e) {
                return "\uFFFD";
            }
        } else {
            // For an unknown name, the original token is returned with its '&' and ';' intact.
            String value = (String) HtmlEntities.ENTITIES.get(name);

            if (value != null) {
                entity = value;
            }

            return entity;
        }
    }

}
