/* Marks a list adapter that loads more rows when scrolled to its end. */
package unnamed

interface nm0
