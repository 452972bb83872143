/*
 * Reads a template file line by line and replaces placeholder keys with their values. Only params
 * whose keys start with "{{" or "{%" are used, and each key is matched literally wherever it
 * appears. If any "{{" is left after substitution, an error event is tracked and
 * IllegalArgumentException is thrown. An OutOfMemoryError is rethrown wrapped in an Exception.
 * Both readers are closed in every case.
 */
package app.ads2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TemplateRenderer {

    static public String render(final File file, final Map<String, String> params, final String adTypeForMetrics, final String locationForMetrics) throws Exception {
        BufferedReader bufferedreader = null;
        FileReader fileReader = null;

        try {
            fileReader = new FileReader(file);
            bufferedreader = new BufferedReader(fileReader);

            // Keys are the full marker text, for example "{{title}}", since the lookup is literal.
            final HashMap<String, String> placeholders = new HashMap<>();

            for (final Map.Entry<String, String> entry : params.entrySet()) {
                final String key = entry.getKey();
                if (key.startsWith("{{") || key.startsWith("{%")) {
                    placeholders.put(key, entry.getValue());
                }
            }

            final Set<Map.Entry<String, String>> entries = placeholders.entrySet();
            final Iterator<Map.Entry<String, String>> iterator = entries.iterator();
            // Reserve room for the file plus the substituted values.
            int capacity = (int) file.length();
            while (iterator.hasNext()) {
                // Each value is counted three times as a size hint. For example, a 1000-byte file
                // with one 10-character value starts at 1030.
                capacity += iterator.next().getValue().length() * 3;
            }

            final StringBuilder sb = new StringBuilder(capacity);
            final StringBuilder lineBuffer = new StringBuilder(2048);

            // The loop's update step appends "\n" after every line, so each line ends with "\n"
            // and CRLF endings come out as LF.
            for (String templateString; (templateString = bufferedreader.readLine()) != null; sb.append("\n")) {
                int pos = templateString.indexOf("{{");
                int posOmsdk = templateString.indexOf("{%");
                int offset = 0;

                // Picks the earliest marker on the line. If one marker is missing, max gives the
                // other (or -1 if both are missing). If both are found, min wins; for example,
                // "{{" at 8 and "{%" at 3 gives 3.
                if (pos == -1 || posOmsdk == -1) {
                    pos = Math.max(pos, posOmsdk);
                } else {
                    pos = Math.min(pos, posOmsdk);
                }

                if (pos == -1) {
                    sb.append(templateString);
                } else {
                    lineBuffer.setLength(0);
                    lineBuffer.append(templateString);

                    for (final Map.Entry<String, String> entry : entries) {
                        final String key = entry.getKey();
                        final String value = entry.getValue();
                        final int keyLen = key.length();

                        // Each key's search starts at the line's first marker. Replacements happen
                        // only at or after it, so the text before it never changes.
                        offset = pos;

                        while (true) {
                            offset = lineBuffer.indexOf(key, offset);

                            if (-1 == offset) {
                                break;
                            }

                            lineBuffer.replace(offset, offset + keyLen, value);
                            // Moving past the inserted value keeps a value that contains its own
                            // key from being replaced again and looping forever.
                            offset += value.length();
                        }
                    }

                    sb.append(lineBuffer);
                }
            }

            final String template = sb.toString();

            // Only a leftover "{{" fails here; an unreplaced "{%" passes through.
            if (template.contains("{{")) {
                AnalyticsTracker.track(new ErrorEvent("show_html_missing_mustache_error", "", adTypeForMetrics, locationForMetrics));
                throw new IllegalArgumentException("Missing required template parameter");
            }
            return template;
            
        } catch (OutOfMemoryError e) {
            throw new Exception(e);
        } finally {
            if (null != bufferedreader) {
                try {
                    bufferedreader.close();
                } catch (IOException e) {
                }
            }
            if (null != fileReader) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
