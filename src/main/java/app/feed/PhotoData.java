/*
 * Holds one photo's image URL and caption; it is Serializable so lists of it can travel in
 * fragment argument bundles.
 */
package app.feed;

import java.io.Serializable;

public class PhotoData implements Serializable {
    
    public String imageUrl;
    public String caption;
    
    public PhotoData(String imageUrl, String caption) {
        this.imageUrl = imageUrl;
        this.caption = caption;
    }
}
