// Stand-in for the datatransport LogResponse parser: reads nextRequestWaitMillis.
package n8;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogResponseParser {
    public static Object fromJson(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader buffered = new BufferedReader(reader);
        String line;
        while ((line = buffered.readLine()) != null) {
            text.append(line);
        }
        try {
            // A missing field gives 0 here, while datatransport's parser throws an IOException.
            return new LogResponse(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
