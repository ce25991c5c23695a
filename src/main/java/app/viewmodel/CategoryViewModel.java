package app.viewmodel;

/**
 * カテゴリー  ViewModel
 */
public class CategoryViewModel {

    /**
     * カテゴリID
     */
    public String id;

    /**
     * カテゴリ名
     */
    public String name;

    /**
     * カテゴリ内容
     * @param id カテゴリID
     * @param name カテゴリ名
     */
    public CategoryViewModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id and name null until assigned.
     */
    public CategoryViewModel() {
    }

    @Override
    public String toString() {
        // The label EmtgCategory and the m-prefixed keys differ from the Java names.
        return "EmtgCategory"
                + "(" + "mId=" + id + ", mName=" + name + ")";
    }
}
