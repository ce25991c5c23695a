/*
 * Holds one flag telling whether a point grant succeeded. toString prints it under the
 * EmtgAddPointViewModel label.
 */
package app.viewmodel;

/**
 * ポイント  ViewModel
 */
public class AddPointViewModel {

    /**
     * ポイント付与の実行が成功したかどうか
     */
    public boolean addPointSuccess;

    /**
     * ポイント内容
     * @param addPointSuccess ポイント付与の実行が成功したかどうか
     */
    public AddPointViewModel(boolean addPointSuccess) {
        this.addPointSuccess = addPointSuccess;
    }

    @Override
    public String toString() {
        return "EmtgAddPointViewModel" + "(" + "mAddPointSuccess=" + addPointSuccess + ")";
    }
}
