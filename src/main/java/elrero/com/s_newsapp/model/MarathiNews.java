package elrero.com.s_newsapp.model;

/**
 * One fixed Marathi news site: its name, its logo (a drawable id) and its link.
 */
public class MarathiNews {
    private String p_name;
    /**
     * This is a drawable resource id, not a URL. It stays 0 until set.
     */
    private int p_logo;
    private String link;

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public int getP_logo() {
        return p_logo;
    }

    public void setP_logo(int p_logo) {
        this.p_logo = p_logo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
