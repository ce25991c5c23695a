/*
 * Declares a single-method contract that returns an Item for an integer index.
 */
package app.lookup;

import model.Item;

public interface ItemProvider {
    Item getItem(int index);
}
