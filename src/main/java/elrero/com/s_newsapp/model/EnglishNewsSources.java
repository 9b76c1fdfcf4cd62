package elrero.com.s_newsapp.model;

import java.util.List;

/**
 * The news API's list of sources; fields are named as the JSON is.
 */
public class EnglishNewsSources {
    public String status;
    public List<Sources> sources;

    public static class Sources {
        public String id;
        public String name;
        /**
         * Only the medium size is read. Gson drops any other logo sizes in the JSON.
         */
        public UrlsToLogos urlsToLogos;
    }

    public static class UrlsToLogos {
        public String medium;
    }
}
