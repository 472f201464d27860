package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Rows of the language list; the row of the selected locale is marked. */
public class LanguageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<LanguageItem> items = new ArrayList<>();
    private Locale selectedLocale;

    public LanguageListAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedLocale(Locale locale) {
        this.selectedLocale = locale;
    }

    public void updateData(List<LanguageItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LanguageItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    public boolean isSelected(LanguageItem item) {
        return selectedLocale != null && item.locale != null && selectedLocale.equals(item.locale);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        LanguageItem item = getItem(position);
        row.setPadding(48, 36, 48, 36);
        row.setText(isSelected(item) ? item.name + "  \u2713" : item.name);
        return row;
    }
}
