/*
 * Opens the platform contacts app to create or edit a contact prefilled with a person's name,
 * phones, email and, when an avatar loads, a JPEG photo. It also builds the menu that offers these
 * actions. The insert helpers build ACTION_INSERT_OR_EDIT or ACTION_INSERT intents, skipping empty
 * fields and any second phone equal to the first. The avatar variants load the bitmap first and
 * fall back to the plain insert if loading fails. Editing waits for a contact-permission request
 * and leaves out phones and emails the contact already stores. ContactMenuBuilder turns action
 * codes into dialog rows; on a click it fills in name, phone and email from its own fields, the
 * user info or the system contact, then calls these helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.tencent.wework.common.controller.imageloader.glide.MainThreadRequestListener;
import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.common.views.dialog.WwDialog;
import com.tencent.wework.contact.R;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.User;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SysContactUtil {
    /**
     * Used as the log tag for every warning here; because it is public and non-final, reassigning
     * it changes all later log lines.
     */
    public static String TAG = "SysContactUtil";

    /**
     * 打开系统联系人编辑界面
     *
     * @param contactsId 系统联系人id
     */
    public static void startEditContact(long contactsId, long[] contactsIds, String name, String phone, String email) {
        // Opens the editor directly with no permission check; editContactWithPermission is the
        // path that asks for permission first.
        startEditContactIntent(contactsId, contactsIds, name, phone, email);
    }

    public static void fillContactIntent(Intent intent, Bitmap bitmap, String name, String phone, String phone_type_mobile, String email) {
        // This also starts the activity, because putContactExtras ends with startActivity, so
        // callers must not start the intent again.
        putContactExtras(intent, bitmap, name, phone, phone_type_mobile, email);
    }

    public static void insertContactFromUser(UserInfo user) {
        // A null user does nothing and opens no screen.
        if (user == null) {
            return;
        }
        // With an avatar URL, the form opens later from the image-load callback, so this method
        // returns before any screen appears.
        if (TextUtils.isEmpty(user.avatarUrl)) {
            insertContact(user.name, user.phone, user.extraPhone, user.email);
        } else {
            insertContactWithAvatar(user.name, user.phone, user.extraPhone, user.email, user.avatarUrl);
        }
    }

    public static void insertContact(String name, String phone, String secondaryPhone, String email) {
        // Any failure, such as no activity being able to handle the intent, is logged and
        // swallowed, so callers never see an exception.
        try {
            Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            if (!TextUtils.isEmpty(name)) {
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
            }
            // The mobile phone type is set even when no phone number is passed.
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            if (!TextUtils.isEmpty(phone)) {
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
            }
            // A second phone equal to the first is dropped; e.g. phone "123" and secondaryPhone
            // "123" put only PHONE.
            if (!TextUtils.isEmpty(secondaryPhone) && !NullSafeStrings.isEqual(phone, secondaryPhone)) {
                intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, secondaryPhone);
            }
            if (!TextUtils.isEmpty(email)) {
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
            }
            // Starting an activity from the application context rather than an Activity requires
            // NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WwUtil.appContext.startActivity(intent);
        } catch (Exception e) {
            AppLogger.warn(TAG, "addContact: ", e);
        }
    }

    public static void insertContactWithAvatar(final String name, final String phone, final String phone_type_mobile, final String email, String avatarUrl) {
        try {
            // The callbacks run on the main thread. Both return false, so the loader goes on with
            // its own normal handling after they run.
            ImageLoaderManager.get().loadBitmap(WwUtil.appContext, avatarUrl, new MainThreadRequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // A failed load still opens the form, only without a photo.
                    insertContact(name, phone, phone_type_mobile, email);
                    return false;
                }

                @Override
                public boolean onResourceReadyAtMainThread(Bitmap result, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
                    intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
                    // Unlike insertContact, this path goes through putContactExtras, which always
                    // puts NAME even when it is empty.
                    fillContactIntent(intent, result, name, phone, phone_type_mobile, email);
                    return false;
                }
            });
        } catch (Throwable th) {
            // Only exceptions thrown while starting the load end up here; errors inside the
            // callbacks happen later and are outside this block.
            AppLogger.log(5, TAG, "addExistContactWithAvatar: ", th);
        }
    }

    public static void addRawContactFromUser(UserInfo user) {
        if (user == null) {
            return;
        }
        // Same split as insertContactFromUser, but every path creates a new contact instead of
        // offering to edit an existing one.
        if (TextUtils.isEmpty(user.avatarUrl)) {
            insertRawContact(user.name, user.phone, user.extraPhone, user.email);
        } else {
            insertRawContactWithAvatar(user.name, user.phone, user.extraPhone, user.email, user.avatarUrl);
        }
    }

    public static void insertRawContact(String name, String phone, String secondaryPhone, String email) {
        try {
            // ACTION_INSERT with the raw-contacts type always creates a new contact rather than
            // letting the user pick an existing one.
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            if (!TextUtils.isEmpty(name)) {
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
            }
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            if (!TextUtils.isEmpty(phone)) {
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
            }
            if (!TextUtils.isEmpty(secondaryPhone) && !NullSafeStrings.isEqual(phone, secondaryPhone)) {
                intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, secondaryPhone);
            }
            if (!TextUtils.isEmpty(email)) {
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WwUtil.appContext.startActivity(intent);
        } catch (Exception e) {
            AppLogger.warn(TAG, "addContact: ", e);
        }
    }

    public static void insertRawContactWithAvatar(final String name, final String phone, final String phone_type_mobile, final String email, final String avatarUrl) {
        try {
            ImageLoaderManager.get().loadBitmap(WwUtil.appContext, avatarUrl, new MainThreadRequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    insertRawContact(name, phone, phone_type_mobile, email);
                    return false;
                }

                @Override
                public boolean onResourceReadyAtMainThread(Bitmap result, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // The photo path uses the Contacts content URI here, not the raw-contacts type
                    // that insertRawContact sets.
                    Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
                    fillContactIntent(intent, result, name, phone, phone_type_mobile, email);
                    return false;
                }
            });
        } catch (Throwable th) {
            AppLogger.log(5, TAG, "addNewContactWithAvatar: ", th);
        }
    }

    public static boolean hasCurrentUserFlag() {
        // Expects the profile manager and current profile to be non-null; only a null user info is
        // turned into false.
        Common.UserInfo userInfo = Application.getInstance().GetProfileManager().GetCurrentProfile().getUserInfo();
        if (userInfo == null) {
            return false;
        }
        // True only when bit 256 of attr is set; e.g. attr 0x101 gives true and 0x001 gives false.
        return (userInfo.attr & 256) == 256;
    }

    public static void startEditContactIntent(long contactId, long[] contactIds, String name, String phone_type_tertiary, String email) {
        try {
            // The contact to edit comes from setData below; the extras only add fields to the edit
            // form.
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);
            List<ContactItem2> list = null;
            try {
                // With no raw ids passed in, they are looked up from contactId before querying the
                // stored data.
                if (contactIds == null || contactIds.length == 0) {
                    contactIds = ContactQueryUtil.queryRawContactIds(WwUtil.appContext, contactId);
                }
                list = ContactQueryUtil.queryContacts(WwUtil.appContext, contactIds);
            } catch (Exception e) {
                // 查询失败时按没有已有联系人数据处理
            }

            // When no stored data was found, for example because the query threw, every non-empty
            // field is offered. The phone always goes into the tertiary slot.
            if (list == null || list.isEmpty()) {
                if (!TextUtils.isEmpty(name)) {
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
                }
                if (!TextUtils.isEmpty(phone_type_tertiary)) {
                    intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, phone_type_tertiary);
                }
                if (!TextUtils.isEmpty(email)) {
                    intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
                }
            } else {
                Set<String> phoneSet = new HashSet<>();
                Set<String> emailSet = new HashSet<>();
                // The phones and emails of all the raw contacts are merged, so a value stored on
                // any one of them is not added a second time.
                for (ContactItem2 contactItem2 : list) {
                    phoneSet.addAll(contactItem2.getPhones());
                    emailSet.addAll(contactItem2.getEmails());
                }
                if (!TextUtils.isEmpty(name)) {
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
                }
                // This is an exact string match, so "123 456" and "123456" count as different and
                // a differently formatted number is still added.
                if (!TextUtils.isEmpty(phone_type_tertiary) && !phoneSet.contains(phone_type_tertiary)) {
                    intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, phone_type_tertiary);
                }
                if (!TextUtils.isEmpty(email) && !emailSet.contains(email)) {
                    intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
                }
            }
            // The aggregate Contacts URI is always built from contactId, even when contactIds were
            // supplied.
            intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WwUtil.appContext.startActivity(intent);
        } catch (Exception e2) {
            AppLogger.warn(TAG, "addContact: ", e2);
        }
    }

    public static void editContactFromId(final long contactId, final String phone, final String name, final String email) {
        // Passes null ids, so startEditContactIntent queries the raw ids from contactId itself.
        editContactWithPermission(contactId, null, phone, name, email);
    }

    public static void editContactWithPermission(final long contactId, final long[] contactsIds, final String name, final String phone, final String email) {
        // The edit runs from the callback, possibly after this method has returned; if permission
        // is denied, only a toast is shown.
        PermissionHelper.requestContactPermission(WwUtil.appContext, new PermissionHelper.PermissionCallback() {
            @Override
            public void call(boolean granted) {
                if (granted) {
                    SysContactUtil.startEditContact(contactId, contactsIds, name, phone, email);
                } else {
                    ToastUtil.show(R.string.running_permission_contact, 1);
                }
            }
        });
    }

    public static void editContactFromUri(Uri uri, UserInfo user) {
        editContactFromUriWithIds(uri, null, user);
    }

    public static void editContactFromUriWithIds(Uri uri, long[] contactsIds, UserInfo user) {
        AppLogger.debug(TAG, "editCurrentContact", user);
        try {
            // The id is the URI's last path segment, e.g. .../contacts/42 gives 42. A non-numeric
            // segment or a null uri throws, and the catch below logs it.
            long contactId = Long.valueOf(uri.getLastPathSegment()).longValue();
            // The phone falls back to extraPhone only when user.phone is null, not when it is
            // empty.
            editContactWithPermission(contactId, contactsIds, user.name, user.phone != null ? user.phone : user.extraPhone, user.email);
        } catch (Exception e) {
            AppLogger.warn(TAG, "addContact: ", e);
        }
    }

    public static boolean isSelfContact(IContactItem item) {
        if (item == null) {
            return false;
        }
        // Only items of type 1 are compared against the current user; any other type is never
        // treated as self.
        if (item.getType() != 1) {
            return false;
        }
        return ConversationManager.get().isSelf(item.getItemId());
    }

    public static void showContactMenu(Activity activity, ContactMenuConfig builder) {
        // The activity is bound after the dialog is shown here, while createMenuDialog binds it
        // before creating the dialog.
        ListDialogHelper.show(activity, builder.getTitle(), builder.build(), builder, null);
        builder.bindActivity(activity);
    }

	public static void showContactMenuWithCancel(Activity activity, ContactMenuConfig builder, DialogInterface.OnCancelListener onCancelListener) {
		ListDialogHelper.show(activity, builder.getTitle(), builder.build(), builder, onCancelListener);
        builder.bindActivity(activity);
	}

    public static void showMenuDialog(Activity activity, ContactMenuBuilder builder) {
        DialogUtil.show(activity, builder.getTitle(), builder.build(), builder, null);
        builder.bindActivity(activity);
    }

    public static WwDialog createMenuDialog(Activity activity, ContactMenuBuilder builder) {
        builder.bindActivity(activity);
        return DialogUtil.create(activity, builder.getTitle(), builder.build(), builder, null);
    }

    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        // Returns null for a null or recycled bitmap; putContactExtras then sends no photo.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 produces the largest JPEG, and the 512000-byte check in putContactExtras is
        // made against this output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return outputStream.toByteArray();
    }

    public static void putContactExtras(Intent intent, Bitmap bitmap, String name, String phone, String phone_type_tertiary, String email) {
        // NAME is put even when null or empty, unlike the other fields, which are skipped when
        // empty.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        if (!TextUtils.isEmpty(phone)) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        }
        if (!TextUtils.isEmpty(phone_type_tertiary) && !NullSafeStrings.isEqual(phone, phone_type_tertiary)) {
            intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, phone_type_tertiary);
        }
        if (!TextUtils.isEmpty(email)) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
        }

        // 头像以 JPEG 数据随 intent 传入，超过 512000 字节则不带头像
        if (bitmap != null) {
            // DATA takes a list of ContentValues rows; here it holds a single photo row.
            ArrayList<ContentValues> data = new ArrayList<>();
            ContentValues contentValues = new ContentValues();
            contentValues.put(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
            );
            byte[] jpegBytes = bitmapToJpegBytes(bitmap);
            // E.g. a 600000-byte JPEG leaves the intent without DATA, but the contact form still
            // opens with the text fields.
            if (jpegBytes != null && jpegBytes.length <= 512000) {
                contentValues.put(
                        ContactsContract.CommonDataKinds.Photo.PHOTO,
                        jpegBytes
                );
                data.add(contentValues);
                intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
            }
        }

        // NEW_TASK is needed because the activity is started from the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WwUtil.appContext.startActivity(intent);
    }

    // 联系人编辑对话框
    public static class ContactMenuBuilder implements ContactMenuConfig {
        /**
         * Receives clicks on rows whose code has no built-in action, such as -1; when it is null,
         * those clicks do nothing.
         */
        public CustomListDialog.ItemClickListener listener; // 外部监听
        public ContactItem2 contactItem2;
        public UserInfo userInfo;
        public String title = null;
        /**
         * Read by the edit action (code 3) and as the last photo source in getIdentifier; 0 means
         * it is unset.
         */
        public long contactId = 0L;
        /**
         * The order of this array sets the order of the dialog rows, and codes with no case in
         * build produce no row.
         */
        public int[] typeArray; // 菜单上显示哪些选项
        /**
         * If this is non-null, build returns it as it is and ignores typeArray.
         */
        public List<DialogItem> menuItems;
        /**
         * These fields default to empty strings, so the getters' fallbacks run unless a caller
         * sets them.
         */
        public String phone = "";
        public String name = "";
        public String phone_type_tertiary = "";
        public String email = "";
        /**
         * A value of 2 adds one more statistics report when a code 6 row is clicked.
         */
        public int callSource = 1;
        /**
         * Held weakly so the menu does not keep the activity alive; get() returns null once the
         * activity has been collected.
         */
        public WeakReference<Activity> activityRef;
        public UserSceneType sceneType;

        public ContactMenuBuilder() {
            // The default scene type is built from 11 and 0L.
            this(new UserSceneType(11, 0L));
        }

        /**
         * The activity argument is ignored; call bindActivity to attach one.
         */
        public ContactMenuBuilder(Activity activity1, UserSceneType userSceneType) {
            sceneType = userSceneType;
        }

        public ContactMenuBuilder(UserSceneType userSceneType) {
            sceneType = userSceneType;
        }

        @Override
        public ContactMenuConfig setContactItem(ContactItem2 contactItem2) {
            this.contactItem2 = contactItem2;
            return this;
        }

        @Override
        public void bindActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public ContactMenuConfig setActionTypes(int[] typeArray) {
            this.typeArray = typeArray;
            return this;
        }

        @Override
        public void setCallSource(int i) {
            this.callSource = i;
        }

        public final long getUserAttr() {
            User mUser;
            // Returns 0 when there is no user info or no user; otherwise attr comes from the
            // user's info.
            return (this.userInfo == null || (mUser = this.userInfo.user) == null) ? 0L : mUser.getInfo().attr;
        }

        public final long getUserId() {
            return this.userInfo == null ? 0L : this.userInfo.userKey;
        }

        @Override
        public List<DialogItem> build() {
            // Cached items take priority, so once menuItems is set, setActionTypes no longer
            // changes the rows.
            if (menuItems != null) {
                return menuItems;
            }
            if (typeArray == null) {
                return new ArrayList<>(0);
            }
            List<DialogItem> items = new ArrayList<>(this.typeArray.length);

            // Looks ahead for code 6 so that a code 5 row placed before it still gets the
            // system-call label; e.g. {5, 6} labels the first row system_phone_call, while {5}
            // labels it phone_call.
            boolean hasPstn = false;
            for (int i = 0; i < this.typeArray.length; i++) {
                if (6 == this.typeArray[i]) {
                    hasPstn = true;
                    break;
                }
            }
            for (int curType : this.typeArray) {
                switch (curType) {
                    case 1:
                        items.add(new DialogItem(WwUtil.getString(R.string.add_new_contact), curType));
                        break;
                    case 2:
                        items.add(new DialogItem(WwUtil.getString(R.string.add_to_exist_contact), curType));
                        break;
                    case 3:
                        items.add(new DialogItem(WwUtil.getString(R.string.edit_current_contact), curType));
                        break;
                    case 4:
                        items.add(new DialogItem(WwUtil.getString(R.string.add_contact), curType));
                        break;
                    case 5:
                        items.add(new DialogItem(WwUtil.getString(hasPstn ? R.string.system_phone_call : R.string.phone_call), curType));
                        break;
                    case 6:
                        items.add(new DialogItem(WwUtil.getString(R.string.pstn_call), curType));
                        break;
                    case 7:
                        items.add(new DialogItem(WwUtil.getString(R.string.copy_phone_number), curType));
                        break;
                    // Codes 7 and 8 share this label but copy different values in onListItemClick.
                    case 8:
                        items.add(new DialogItem(WwUtil.getString(R.string.copy_phone_number), curType));
                        break;
                    case -1:
                        // The cancel row has no built-in action, so a click on it goes to
                        // listener.
                        items.add(new DialogItem(WwUtil.getString(R.string.common_cancel), curType));
                        break;
                }
            }
            return items;
        }

        public final String getUserCode() {
            // Returns an empty string when there is no user info.
            return this.userInfo == null ? "" : this.userInfo.getCode(-1L);
        }

        public String getPhone() {
            return getPhoneOrDefault(true);
        }

        /**
         * Tries phone, then the user's display name, then the system contact's display name.
         * Emptiness is tested with getDisplayName(false), but the returned value uses the
         * argument.
         */
        public String getPhoneOrDefault(boolean defaultValue) {
            if (!NullSafeStrings.isEmpty(this.phone)) {
                return this.phone;
            }
            if (this.userInfo != null && !NullSafeStrings.isEmpty(this.userInfo.getDisplayName(false))) {
                return this.userInfo.getDisplayName(defaultValue);
            }
            if (this.contactItem2 != null && !NullSafeStrings.isBlank(this.contactItem2.name)) {
                return this.contactItem2.name;
            }
            // Reached only when every fallback is empty, so this returns the same empty or null
            // phone.
            return this.phone;
        }

        /**
         * Tries email, then the user's email, then the system contact's first email; if all are
         * empty, the original field comes back.
         */
        public String getEmail() {
            if (!NullSafeStrings.isEmpty(this.email)) {
                return this.email;
            }
            String userEmail = this.userInfo == null ? null : this.userInfo.email;
            if (!NullSafeStrings.isEmpty(userEmail)) {
                return userEmail;
            }
            if (this.contactItem2 != null) {
                String contactEmail = this.contactItem2.getFirstEmail();
                if (!NullSafeStrings.isEmpty(contactEmail)) {
                    return contactEmail;
                }
            }
            return this.email;
        }

        /**
         * A non-null userInfo wins even if its avatarUrl is null. Otherwise the contact's photo
         * URI is used, then one built from a non-zero contactId, and "" when none apply.
         */
        public final String getIdentifier() {
            if (this.userInfo != null) {
                return this.userInfo.avatarUrl;
            }
            if (this.contactItem2 != null) {
                return this.contactItem2.getPhotoUri();
            }
            if (0 != this.contactId) {
                return ContactItem2.photoUriOf(contactId);
            }
            return "";
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Tries name, then the user's phone, then the system contact's first non-blank phone; if
         * all are empty, it returns name.
         */
        public String getNameText() {
            if (!NullSafeStrings.isEmpty(this.name)) {
                return this.name;
            }
            if (this.userInfo != null && !NullSafeStrings.isEmpty(this.userInfo.phone)) {
                return this.userInfo.phone;
            }
            if (this.contactItem2 != null) {
                String contactPhone = this.contactItem2.getFirstPhone();
                if (!NullSafeStrings.isBlank(contactPhone)) {
                    return contactPhone;
                }
            }
            return this.name;
        }

        /**
         * Tries name, then phone_type_tertiary, then getNameText, then getSecondaryPhone. Each of
         * these re-checks a field already found empty before it uses its own fallbacks.
         */
        public String getDisplayName() {
            if (!NullSafeStrings.isEmpty(this.name)) {
                return this.name;
            }
            if (!NullSafeStrings.isEmpty(this.phone_type_tertiary)) {
                return this.phone_type_tertiary;
            }
            String nameText = getNameText();
            String showTitle = this.getSecondaryPhone();
            if (!NullSafeStrings.isEmpty(nameText)) {
                return nameText;
            }
            if (!NullSafeStrings.isEmpty(showTitle)) {
                return showTitle;
            }
            // When everything is empty, this returns getNameText's empty or null value.
            return nameText;
        }

        public String getSecondaryPhone() {
            if (!NullSafeStrings.isEmpty(this.phone_type_tertiary)) {
                return this.phone_type_tertiary;
            }
            String userPhone = this.userInfo == null ? null : this.userInfo.extraPhone;
            if (!NullSafeStrings.isEmpty(userPhone)) {
                return userPhone;
            }
            if (this.contactItem2 != null) {
                // contactName holds the contact's first phone, and excluding it yields a different
                // phone of the same contact, if there is one.
                String contactName = this.contactItem2.getFirstPhone();
                String otherPhone = this.contactItem2.getPhoneExcluding(contactName);
                if (!NullSafeStrings.isEmpty(otherPhone)) {
                    return otherPhone;
                }
            }
            return this.phone_type_tertiary;
        }

        public ContactMenuConfig setListener(CustomListDialog.ItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ContactMenuConfig setTitle(String title) {
            this.title = title;
            return this;
        }

        public ContactMenuConfig setUser(User user) {
            // A fresh UserInfo is built on each call and replaces any value set earlier through
            // setUserInfo.
            this.userInfo = UserInfo.fromUser(user, null);
            return this;
        }

        public ContactMenuConfig setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        @Override
        public void onListItemClick(DialogItem dialogItem) {
            // Codes 1 to 8 each run a built-in action below; any other code is forwarded to
            // listener.
            int i = dialogItem.type;
            if (i == 3) {
                SysContactUtil.editContactFromId(this.contactId, getPhone(), getDisplayName(), getEmail());
            } else if (i == 2) {
                // Code 2 uses insert-or-edit, so the user may pick an existing contact; code 1
                // below always creates a new raw contact.
                SysContactUtil.insertContact(getPhone(), getNameText(), getSecondaryPhone(), getEmail());
            } else if (i == 1) {
                SysContactUtil.insertRawContact(getPhone(), getNameText(), getSecondaryPhone(), getEmail());
            } else if (i == 4) {
                // activityRef must have been bound through bindActivity first, or this line throws
                // NullPointerException.
                Activity activity = this.activityRef.get();
                if (activity != null) {
                    // Reopens the menu on this same builder with codes 1 and 2, replacing
                    // typeArray; if menuItems is set, build ignores the change.
                    setActionTypes(new int[]{1, 2});
                    SysContactUtil.showMenuDialog(activity, this);
                }
            } else if (i == 5) {
                // The report is sent only when pstn is enabled, but the dial happens either way.
                if (PstnManager.get().isPstnEnabled()) {
                    StatisticsUtil.report(StatisticsUtil.EmCountReportItem.PHONE_NUM_SYSTEM_CALL_CLICK, 1);
                }
                PhoneCallHelper.dial(getNameText(), AppChannelUtil.get().isTencent());
            } else if (i == 6) {
                // callSource 2 adds one extra report; the other two reports are always sent.
                if (2 == this.callSource) {
                    StatisticsUtil.report(StatisticsUtil.EmCountReportItem.PSTN_SINGLE_OUT_PROFILE, 1);
                }
                StatisticsUtil.report(StatisticsUtil.EmCountReportItem.PSTN_SESSIONNUM_DEFINE, 1);
                StatisticsUtil.report(StatisticsUtil.EmCountReportItem.PSTN_NUM_CALL_CLICK, 1);
                PstnManager pstnManager = PstnManager.get();
                Activity activity2 = this.activityRef.get();
                // activity2 may be null if the activity has been collected, and it is passed on
                // without a check.
                String phoneOrDefault = getPhoneOrDefault(false);
                String identifier = getIdentifier();
                String nameText = getNameText();
                String userCode = getUserCode();
                long userId = getUserId();
                long userAttr = getUserAttr();
                pstnManager.openPstnCallActivity(activity2, nameText, identifier, phoneOrDefault, userCode, userId, userAttr, 3, this.sceneType);
            } else if (i == 7) {
                NullSafeStrings.copyToClipboard(getDisplayName());
                // Only code 7 shows a toast; code 8 below copies without one.
                ToastUtil.show(R.string.copy_phone_number_toast, 0);
            } else if (i == 8) {
                NullSafeStrings.copyToClipboard(getPhoneOrDefault(false));
            } else if (this.listener != null) {
                this.listener.onListItemClick(dialogItem);
            }
        }

        @Override
        public ContactMenuConfig setCustomName(String str) {
            this.name = str;
            return this;
        }
    }
}
