// Stand-in for the HTTP request library's string request (outside code that can't be had here):
// the body is handed over as it was read.
package toolbox;

import net.Request;
import net.Response;

public class StringRequest extends Request<String> {

    private final Response.Listener<String> listener;

    public StringRequest(String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    public String parseResponse(String body) {
        return body;
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
