/*
 * Common base for decoded responses, holding one boolean that is false by default, is set through
 * setMyCached and is read through isMyCached.
 */
package jp.co.jalmevel.emtgapp.api.entities;

/**
 * Emtgベースレスポンス
 */
public class EmtgBaseResponse {
    private boolean mMyCached;

    public boolean isMyCached() {
        return mMyCached;
    }

    public void setMyCached(boolean value) {
        mMyCached = value;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmtgBaseResponse(")
                .append("mMyCached=").append(isMyCached())
                .append(")")
                .toString();
    }
}
