/*
 * Mutable holder of a page count and a title with plain getters and setters; nothing is checked
 * and the title may be null.
 */
package unnamed;

public class PageRecord {

    public int pages;

    public String title;

    public int getPages() {
        return pages;
    }

    public String getTitle() {
        return title;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
