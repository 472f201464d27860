package unnamed;

import cn.crec.wxwork.R;

/** The icons of the disk's items: spaces, folders and the file types the disk tells apart. */
public final class FileIcons {
    private FileIcons() {
    }

    public static final int iconSpecial = R.drawable.qy_disk_icon_special;
    public static final int iconSharedSpace = R.drawable.qy_disk_icon_shared_space;
    public static final int iconTopped = R.drawable.qy_disk_icon_topped_space;
    public static final int iconSpace = R.drawable.qy_disk_icon_space;
    public static final int iconTeamSpaceOld = R.drawable.qy_disk_icon_space;
    public static final int iconFolderSaveTarget = R.drawable.qy_disk_icon_folder;
    public static final int iconFolder = R.drawable.qy_disk_icon_folder;
    public static final int iconFolderOffice = R.drawable.qy_disk_icon_folder;
    public static final int iconPlaceholder = R.drawable.qy_disk_icon_placeholder;
    public static final int iconDoc = R.drawable.icon_file_tcnt_doc;
    public static final int iconDocOffice = R.drawable.icon_file_tcnt_doc;
    public static final int iconDocument = R.drawable.icon_file_tcnt_doc;
    public static final int iconSpreadsheet = R.drawable.icon_file_tcnt_sheet;
    public static final int iconSlide = R.drawable.file_type_ppt;
    public static final int iconWord = R.drawable.file_type_word;
    public static final int iconWordOffice = R.drawable.file_type_word;
    public static final int iconPdf = R.drawable.file_type_pdf;
    public static final int iconPdfOffice = R.drawable.file_type_pdf;
    public static final int iconPackage = R.drawable.file_type_zip;
}
