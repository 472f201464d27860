package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.tencent.qqmail.activity.sdcardfileexplorer.BaseFileExplorerPage;
import com.tencent.qqmail.activity.sdcardfileexplorer.SdcardFileExplorer;
import com.tencent.qqmail.model.mail.QMSettingManager;
import com.tencent.qqmail.utilities.observer.QMNotification;
import com.tencent.wework.mailplugin.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * One tab of the file explorer: the list of the current folder, folders first. A tap on a folder
 * opens it (the folder left goes on the history stack, and the title follows through the
 * "changeTopbarTitle" notification); when picking files a tap on a file picks it, or with
 * multiChoose adds it to or takes it from the selection all tabs share.
 */
public class FileBrowser extends BaseFileExplorerPage {
    private static final ArrayList<String> SELECTED_PATHS = new ArrayList<>();

    public interface OnSelectChangedListener {
        void onSelectChanged();
    }

    protected File currentDirectory;
    private final Stack<String> historyStack = new Stack<>();
    private final List<FileItem> items = new ArrayList<>();
    private List<String> bigAttachPaths = new ArrayList<>();
    private boolean systemMode;
    private boolean multiChoose;
    private OnSelectChangedListener onSelectChangedListener;
    private ListView listView;
    private final FileAdapter adapter = new FileAdapter();

    public FileBrowser(String rootPath, Activity activity, int type) {
        super(rootPath, activity, type);
        currentDirectory = new File(rootPath);
    }

    protected FileBrowser(String rootPath, File[] files, Activity activity, int type) {
        super(rootPath, files, activity, type);
        currentDirectory = new File(rootPath);
    }

    public static ArrayList<String> getSelectedPaths() {
        return SELECTED_PATHS;
    }

    /** Files already attached as big attachments: they show as picked. */
    public void setBigAttachPaths(List<String> paths) {
        bigAttachPaths = paths;
    }

    /** Whether this tab browses the system tree (its last upload folder is kept apart from the storage's). */
    public void setSystemMode(boolean systemMode) {
        this.systemMode = systemMode;
    }

    public void setMultiChoose(boolean multiChoose) {
        this.multiChoose = multiChoose;
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        onSelectChangedListener = listener;
    }

    public void setCurrentDirectory(File directory) {
        currentDirectory = directory;
    }

    public File getCurrentDirectory() {
        return currentDirectory;
    }

    /** The current folder's path with its trailing slash. */
    public String getCurrentDirPath() {
        String path = currentDirectory.getAbsolutePath();
        return path.endsWith("/") ? path : path + "/";
    }

    public Stack<String> getHistoryStack() {
        return historyStack;
    }

    @Override
    public String getTitle() {
        return IdGenerator.formatPath(currentDirectory.getAbsolutePath());
    }

    public View createView() {
        listView = new ListView(activity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(items.get(position)));
        return listView;
    }

    /** Lists the current folder again and tells the title where it is. */
    public void refresh() {
        items.clear();
        File[] children = listCurrentDirectory();
        if (children != null) {
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                    : a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                FileItem item = new FileItem();
                item.name = child.getName();
                item.path = child.getAbsolutePath();
                item.isFolder = child.isDirectory();
                item.iconRes = item.isFolder ? R.drawable.mailplugin_icon_folder_small : R.drawable.mailplugin_icon_file_small;
                items.add(item);
            }
        }
        adapter.notifyDataSetChanged();
        QMNotification.post("changeTopbarTitle", currentDirectory.getAbsolutePath());
    }

    protected File[] listCurrentDirectory() {
        return currentDirectory.listFiles();
    }

    public void scrollToTop() {
        if (listView != null) {
            listView.setSelection(0);
        }
    }

    private void onItemClick(FileItem item) {
        if (item.isFolder) {
            historyStack.push(currentDirectory.getAbsolutePath());
            currentDirectory = new File(item.path);
            refresh();
            return;
        }
        if (pageMode != SdcardFileExplorer.VALUE_TYPE_GET_FILE) {
            return;
        }
        QMSettingManager.sharedInstance().setLastUploadDirPath(systemMode, currentDirectory.getAbsolutePath());
        if (multiChoose) {
            if (!SELECTED_PATHS.remove(item.path)) {
                SELECTED_PATHS.add(item.path);
            }
            adapter.notifyDataSetChanged();
            if (onSelectChangedListener != null) {
                onSelectChangedListener.onSelectChanged();
            }
        } else {
            Intent data = new Intent();
            data.putExtra("filePathArray", new String[]{item.path});
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    private class FileAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public FileItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckedTextView row = convertView != null ? (CheckedTextView) convertView : new CheckedTextView(activity);
            FileItem item = items.get(position);
            row.setText(item.name);
            row.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
            boolean pickable = multiChoose && !item.isFolder;
            row.setCheckMarkDrawable(pickable ? R.drawable.mailplugin_file_check : 0);
            row.setChecked(pickable && (SELECTED_PATHS.contains(item.path) || bigAttachPaths.contains(item.path)));
            return row;
        }
    }
}
