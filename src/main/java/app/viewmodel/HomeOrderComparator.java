/*
 * Orders MenuInfo items by ascending homeOrder, and a null on either side compares as equal. The
 * constructor ignores its MenuViewModel argument.
 */
package app.viewmodel;

import java.util.Comparator;

/**
 * HOME の表示順 (homeOrder) に従ってソートするコンパレータ
 */
public class HomeOrderComparator implements Comparator<MenuViewModel.MenuInfo> {

    public HomeOrderComparator(MenuViewModel menuViewModel) {
    }

    @Override
    public int compare(MenuViewModel.MenuInfo o1, MenuViewModel.MenuInfo o2) {
        if (o1 == null || o2 == null) return 0;
        return o1.homeOrder - o2.homeOrder;
    }

}
