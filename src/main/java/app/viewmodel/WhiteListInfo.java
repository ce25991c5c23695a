/*
 * Plain pair of a URL string and a type string, both public and stored without checks. The
 * no-argument constructor leaves both null.
 */
package app.viewmodel;

/**
 * ホワイトリストの項目
 */
public class WhiteListInfo {
    /**
     * URL
     */
    public String url;

    /**
     * 種別
     */
    public String type;

    public WhiteListInfo() {
    }

    public WhiteListInfo(String url, String type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public String toString() {
        return "EmtgWhiteListViewModel.WhiteListInfo"
                + "(" + "mUrl=" + url + ", mType=" + type + ")";
    }
}
