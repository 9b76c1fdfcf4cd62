package elrero.com.s_newsapp.DataFetchServices;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Fetches JSON from the news API with Volley and turns it into the app's model classes with Gson.
 */
public class DataFetchService {
    private final RequestQueue queue;

    public DataFetchService(Context context) {
        // Each instance starts its own queue with its own worker threads, so every screen that
        // builds one gets a separate queue.
        queue = Volley.newRequestQueue(context);
    }

    /** Queues a request; method is Volley's Request.Method (0 is GET). */
    public void getNews(String url, int method, Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        // No request body is sent. The cast picks the JSONObject constructor over the String one.
        queue.add(new JsonObjectRequest(method, url, (JSONObject) null, listener, errorListener));
    }

    /**
     * Fields the JSON lacks stay null in the result.
     */
    public <T> T GetResponseObject(JSONObject response, Class<T> type) {
        return new Gson().fromJson(response.toString(), type);
    }
}
