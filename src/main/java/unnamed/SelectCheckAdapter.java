package unnamed;

import android.content.Context;

import com.tencent.wework.contact.model.ContactItem;

import java.util.Collection;

/** A picker adapter that checks a selection itself before the page takes it (false refuses it). */
public interface SelectCheckAdapter {
    boolean checkSelection(Context context, Collection<ContactItem> items);
}
