/*
 * Plain holder for a zoom scale, item count limits and gravity; any scale other than exactly 1.0,
 * including the default 0.5, counts as scaled.
 */
package app.blog.list;

public class ZoomConfig {

    public float scale = 0.5f;
    public int minCount = 1;
    public int maxCount = 1;
    public int gravity;

    public int getMaxCount() {
        return this.maxCount;
    }

    public float getScale() {
        return this.scale;
    }

    public boolean isScaled() {
        return this.scale != 1.0f;
    }
}
