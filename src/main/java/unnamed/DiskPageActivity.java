package unnamed;

/**
 * Marks the disk's own pages (space list, folder, pick): QyDiskLauncher.createMainPageIntent opens the disk's
 * main page in scene 2 when the current activity is one of them, else in scene 1.
 */
public interface DiskPageActivity {
}
