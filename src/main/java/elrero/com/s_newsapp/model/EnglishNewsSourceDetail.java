package elrero.com.s_newsapp.model;

import java.util.List;

/**
 * The news API's articles of one source; fields are named as the JSON is.
 */
public class EnglishNewsSourceDetail {
    public String status;
    /**
     * Null when the JSON has no articles array.
     */
    public List<Articles> articles;

    public static class Articles {
        public String title;
        public String description;
        public String url;
        public String urlToImage;
    }
}
