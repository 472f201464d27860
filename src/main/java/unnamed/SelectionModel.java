package unnamed;

import java.util.List;

/**
 * Interface for selection model
 *
 * @param <emojiInput> emoji to operate on.
 */
public interface SelectionModel<emojiInput extends SelectableItem>
{

    /**
     * Gets specific item is selected
     *
     * @param item emoji checked.
     * @return if it is selected then it return true otherwise it return false
     */
    boolean isSelected(emojiInput item);


    /**
     * Sets the selection state of a list of items.
     *
     * @param item emoji list to be selected.
     * @param isSelected boolean selected.
     */
    public void setSelectedItems(List<emojiInput> item, boolean isSelected);


    /**
     * Gets the index of an emoji in a list.
     *
     * @param item emoji list to search.
     * @param emojiInput emoji to look for.
     * @return the index position of the emoji.
     */
    int indexOfItem(List<emojiInput> item, emojiInput emojiInput);


    /**
     * Gets selected items list
     *
     * @return list of selected items.
     */
    List<emojiInput> getSelectedList();


    /**
     * Gets the index position of a specific item.
     *
     * @param item emoji check to get item index.
     * @return the item's index position.
     */
    public int getItemIndex(emojiInput item);


    /**
     * Sets emoji is selected.
     *
     * @param item emoji to be set.
     * @param isSelected do it's select or not.
     */
    public void setSelected(emojiInput item, boolean isSelected);
}
