/*
 * Models one row of the contact, picker and search lists. Each item wraps one target chosen by
 * mType: a User, Department, ConversationItem, PhoneContactBaseInfo, CollectionEntity, IMsgItem, a
 * bare phone string, AppItemData, or a special entry known by sourceId. Most queries branch on
 * that code to produce titles, subtitles, icons, avatars and phone numbers, while search hits also
 * carry a result kind (fileType) and a hits array (networkState) from setSearchData that pick the
 * highlighted text. Identity comes from getLevel and getItemId, which equals, hashCode, compareTo
 * and the phone-matching helpers build on. Department paths and job names load through
 * DepartmentService callbacks that write into the wrapped User, so a display call often returns
 * the stored value and only a later call sees the loaded one.
 */
package com.tencent.wework.contact.model;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.IContactManager;
import com.tencent.wework.contact.api.PhoneContactParcel;
import com.tencent.wework.contact.controller.ContactTitleHelper;
import com.tencent.wework.contact.controller.GlobalSearchFragment;
import com.tencent.wework.foundation.api.logic.search.HighlightInfo;
import com.tencent.wework.foundation.api.model.IUser;
import com.tencent.wework.foundation.model.pb.AppletAttrProto;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.login.api.IAccount;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.wework.msg.api.IMsgItem;
import com.tencent.wework.setting.api.AppItemData;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetMainDepartmentWithUserCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentsChainCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.logic.ContactService;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.logic.Util;
import com.tencent.weworklocal.foundation.logic.search.SearchedMessage;
import com.tencent.weworklocal.foundation.logic.search.SearchedUser;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.User;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccountManager;
import unnamed.ByteStringUtil;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import unnamed.CollectionEntity;
import unnamed.GovUnitSource;
import unnamed.Pair2;
import unnamed.CollectionManager;
import unnamed.ColorIds;
import unnamed.PhoneContactBaseInfo;
import unnamed.ContactBadge;
import unnamed.ContactStyleConfig;
import unnamed.ConversationCache;
import unnamed.ConversationManager;
import unnamed.UserWrapper;
import unnamed.CorpInfoManager;
import com.tencent.wework.customerservice.api.ICustomerService;
import unnamed.DepartmentManager;
import unnamed.DrawableResIds;
import unnamed.FeatureFlags2;
import unnamed.ViewUtil;
import unnamed.AppChannelUtil;
import unnamed.SpecialUserChecker;
import unnamed.ItemConverter;
import unnamed.ListConverter;
import unnamed.Logger2;
import unnamed.CurrentUserHelper;
import unnamed.FeatureConfig;
import unnamed.MessageTextUtil;
import unnamed.NameStyleIds;
import unnamed.FriendManager;
import unnamed.PackageUtil;
import android.telephony.PhoneNumberUtils;
import unnamed.SearchResultItem;
import unnamed.SearchTextUtil;
import unnamed.SpecialItemUtil;
import unnamed.StringResIds;
import unnamed.TextResUtil;
import unnamed.WechatStrangerHelper;

/**
 * Comparable orders items by type, then by id (see compareTo); the ContactBadge side is the item
 * itself, as asBadge returns this.
 */
public class ContactItem extends SearchResultItem implements IContactItem, Parcelable, Comparable<ContactItem>, ContactBadge
{
  /**
   * Search-result flag bits, one bit each (1, 2, 4). fromUserWithFlag and fromDepartmentWithFlag
   * OR them into flag, and getFlags hands flag back cut to an int, which keeps these low bits.
   */
  public static final long FLAG_IS_SEARCH_RESULT_BELONG_CURRENT_DEPT = 2L;
  public static final long FLAG_IS_SEARCH_RESULT_BELONG_OTHER_DEPT = 4L;
  public static final long FLAG_IS_SEARCH_RESULT_FROM_SERVER = 1L;
  private static final String LOG_TAG_KROSS = "ContactItem:kross";
  private static final String TAG = "ContactItem";

  /**
   * Parcelable factory: createFromParcel passes the parcel to the Parcel constructor, which reads
   * the fields back in the order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<ContactItem> CREATOR = new Parcelable.Creator<ContactItem>()
  {
    @Override
    public ContactItem createFromParcel(Parcel parcel)
    {
      return new ContactItem(parcel);
    }

    @Override
    public ContactItem[] newArray(int size)
    {
      return new ContactItem[size];
    }
  };
  /**
   * Tree nodes this item may stand for. getNodeId and getNodeName read gongAnAppNode first, use
   * contactNode only when gongAnAppNode is null, and give "" when both are unset.
   */
  private Contact.ContactNode contactNode;
  private Contact.GongAnAppNode gongAnAppNode;
  private ConversationCache<Collection<Long>, String> mFilterData;
  private int mFriendType;
  public boolean mIsJobBlank;
  private boolean mIsSupportChooseGroupMember;
  private int mRecommendReason;
  private String mTagFilteredTitle;
  private String mTitle;
  public int actionFlag;
  /**
   * Bit set of the FLAG_IS_SEARCH_RESULT_* values; every constructor starts it at 0.
   */
  public long flag;
  public boolean isShowThickDiv;
  public boolean isFrequentContact;
  /**
   * Kind of target the item wraps, set by the constructors: 1 user, 2 department, 3 conversation,
   * 4 special entry, 5 phone contact, 6 collection, 7 mail, 9 bare phone number, 12 app. It stays
   * -1 when nothing set it, as after a failed parcel read. Most getters switch on it, so it must
   * agree with the typed field that holds the target.
   */
  public int mType;
  /**
   * Sub kind. buildDisplayText shows the remark only when it is 1, mapViewType gives departments
   * their own icon when it is 10, and getSortWeight returns it.
   */
  public int mSubType;
  private long mSubId;
  public User mUser;
  /**
   * User id cached by getItemId on first use for user items; 0 means not cached yet, and setItemId
   * can overwrite it.
   */
  private long remoteId;
  public Department mDepartment;
  private Department mParentDepartment;
  public ConversationItem mConvsationItem;
  public AppItemData mAppItemData;
  public PhoneContactBaseInfo mPhoneContactBaseInfo;
  public CollectionEntity mCollectionItem;
  public IMsgItem mMail;
  public String mTempPhone;
  /**
   * Index section of the row; getGroupName returns the same value.
   */
  public String mSectionIndex;
  public String mSectionIndex2;
  public boolean mIsSearchResult;
  /**
   * For special entries this is the entry id (a negative code); for conversation items it is the
   * conversation's id. getItemId falls back to it for every type other than 1, 2, 5 and 9, so it
   * is the identity of those items; -1 when unset.
   */
  public long sourceId;
  /**
   * Icon shown right of the main text, set once by the constructor: the muted icon for a muted
   * conversation, else 0.
   */
  private int mMainInfoRightDrawableResId;
  private String mSpecialItemTitle;
  private String mSpecailItemDetail;
  /**
   * Icon that mapViewType returns for entry -1117, and for entry -200032 only when above 0; the
   * default is the default avatar.
   */
  public int mSpecialItemDefaultResId;
  /**
   * Layout kind. The constructor default is 2, the special-entry constructors take it as an
   * argument, and isViewType3 and isViewTypeZero answer true only for special entries.
   */
  private int mViewType;
  private String mFristPinyinChar;
  /**
   * Free payload set by bindData and read by getTag; a non-null value also keeps isEmpty false.
   */
  public Object mData;
  private boolean mIsShowSubText;
  private boolean mIsShowIndicator;
  /**
   * True when the int-flag constructor got memberFlag 0. getDescription and getSubtitleWithDept
   * then show the department path instead of the plain job.
   */
  private boolean mIsGroupMember;
  public int mExtraIntValue;
  public String mSearchResultErrorMsg;
  public long mOutFriendCreateTime;
  /**
   * When false, buildConversationNickSpan leaves out the bot icon; buildDisplayText takes its
   * choice from ContactStyleConfig instead.
   */
  private boolean mIsShowBotLabel;
  /**
   * Buffer reused by getAvatarUrls and cleared at the start of each call, so a list returned
   * earlier changes when the method runs again.
   */
  public List<String> avatarUrls;
  /** What a search item was found as (1 user, 3 messages, 5 department, 6 favourite...) and the hits it holds. */
  private int fileType;
  /**
   * Hits passed to setSearchData. Their element type follows fileType: SearchedUser for 1,
   * SearchedMessage for 3, HighlightInfo entries for 4. The array is null for items made without
   * hits.
   */
  private Object[] networkState;
  /**
   * Conversation the search ran in: buildConversationNickSpan looks up the group nickname for it,
   * and getRawData returns it.
   */
  private ConversationID mSearchConversationId;
  private String mDisplayName;
  private String mSearchKey;
  private int mStatus;
  private boolean mHidden;
  private Pair2<Collection<Long>, String> mSelectionCallback;

  /**
   * Rebuilds an item from writeToParcel's layout. It first resets every field to the same defaults
   * the other constructors use, then reads type, user, search flag, source id, department, phone
   * and phone contact in write order.
   */
  public ContactItem(Parcel parcel)
  {
    actionFlag = 0;
    flag = 0L;
    isShowThickDiv = false;
    isFrequentContact = false;
    mType = -1;
    mSubType = 0;
    mSubId = 0L;
    mUser = null;
    remoteId = 0L;
    mDepartment = null;
    mParentDepartment = null;
    mConvsationItem = null;
    mAppItemData = null;
    mPhoneContactBaseInfo = null;
    mCollectionItem = null;
    mMail = null;
    mTempPhone = null;
    mSectionIndex = null;
    mSectionIndex2 = null;
    mIsSearchResult = false;
    sourceId = -1L;
    mMainInfoRightDrawableResId = 0;
    mSpecialItemTitle = null;
    mSpecailItemDetail = null;
    mSpecialItemDefaultResId = DrawableResIds.default_avatar;
    mViewType = 2;
    mFristPinyinChar = null;
    mData = null;
    mIsShowSubText = true;
    mIsShowIndicator = true;
    mIsGroupMember = false;
    mExtraIntValue = 0;
    mSearchResultErrorMsg = "";
    mOutFriendCreateTime = 0L;
    mIsShowBotLabel = true;
    avatarUrls = new ArrayList<>();
    try {
      // Fields are read in writeToParcel's order; a change on one side must be mirrored on the
      // other, or later reads get shifted data.
      this.mType = parcel.readInt();
      this.mUser = (User) parcel.readParcelable(User.class.getClassLoader());
      this.mIsSearchResult = parcel.readByte() != 0;
      this.sourceId = parcel.readLong();
      this.mDepartment = (Department) parcel.readParcelable(Department.class.getClassLoader());
      // writeToParcel stores getPhone() here, so after a round trip even a user item carries its
      // primary phone in mTempPhone.
      this.mTempPhone = parcel.readString();
      // Read back as the PhoneContactParcel wrapper that writeToParcel builds around the phone
      // contact.
      this.mPhoneContactBaseInfo = (PhoneContactParcel) parcel.readParcelable(PhoneContactParcel.class.getClassLoader());
    }
    catch (Exception e) {
      // A failed read is only logged. Fields not yet read keep their defaults, so the item can
      // come back partly filled.
      Logger2.warn("ContactItem", e.getMessage());
    }
  }

  /**
   * True only for a user item holding a User or a department item holding a Department; every
   * other type, and null, gives false.
   */
  public static boolean hasContactTarget(ContactItem item)
  {
    if (item == null)
      return false;
    switch (item.mType)
    {
    case 1:
      return item.mUser != null;
    case 2:
      return item.mDepartment != null;
    default:
      return false;
    }
  }

  /**
   * Completion of loadMainDeptPath's service request. It logs the outcome and lets
   * DataSearchHelper.fetchMainDeptPath work out the path for the department. Its result code
   * reaches the caller's callback through replyMainDeptPath, together with the path then stored on
   * the user.
   */
  private void onMainDeptFetched(ICommonStringCallback callback, int errCode, Department department)
  {
    Logger2.info("ContactItem", "asyncGetUserMainDeptPath err: ", errCode, "deparment: ", department == null, "user: ",
        this.mUser.getRemoteId(), this.mUser.getName());
    DataSearchHelper.fetchMainDeptPath(department, this.mUser, code -> replyMainDeptPath(callback, code));
  }

  /**
   * Removes item from list and reports whether anything was removed. With matchPhone set, an item
   * that is not a friend, not visible and not in mobile filter mode removes the first entry that
   * matches it (same item or same normalized phone, see matches). Otherwise, or when no entry
   * matches, list.remove falls back to equals; a null list or item removes nothing.
   */
  public static boolean removeMatchingItem(List<ContactItem> list, ContactItem item, boolean matchPhone)
  {
    if ((list == null) || (item == null))
      return false;
    if (matchPhone && !item.isFriend() && !item.isVisible() && !item.isUserMobileFilterModeOn()) {
      for (ContactItem other : list) {
        if (item.matches(other))
          return list.remove(other);
      }
    }
    return list.remove(item);
  }

  /**
   * Hides the personal-corp label. For a current corp in personal mode and a user with a positive
   * personal work type, text equal to the personal_corp_label string becomes ""; any other text
   * passes through.
   */
  public static CharSequence maskPersonalCorpName(User user, CharSequence text)
  {
    return StringUtil.nonNull(user != null && CorpInfoManager.get().isCurrentPersonalModeCorp() && user.getPersonalWorkType() > 0
        && TextUtils.equals(text, WwUtil.getString(StringResIds.personal_corp_label)) ? "" : text);
  }

  /**
   * Membership test in three stages. First, for a matchPhone item that is neither friend nor
   * visible, any phone match counts. Second, for a user of the current corp, an entry with the
   * same remote id counts, or in SaaS mode one with the same positive SaaS vid. Last,
   * collection.contains decides, using equals.
   */
  public static boolean containsContactItem(Collection<ContactItem> collection, ContactItem item, boolean matchPhone)
  {
    if ((collection == null) || (item == null))
      return false;
    if (matchPhone && !item.isFriend() && !item.isVisible()) {
      for (ContactItem other : collection) {
        if (item.matches(other))
          return true;
      }
    }
    User user = item.getUser();
    if ((user != null) && (user.getCorpId() == CurrentUserHelper.getCorpId())) {
      for (ContactItem other : collection) {
        User otherUser = other.getUser();
        if (otherUser == null) {
          // Entries without a user, such as departments or conversations, are skipped in the id
          // comparison.
          Logger2.info("ContactItem", "contactItemUser is null");
          continue;
        }
        if (otherUser.getRemoteId() == user.getRemoteId())
          return true;
        if (WwUtil.isSaasMode() && otherUser.getSaasVid() > 0L && otherUser.getSaasVid() == user.getInfo().saasVid)
          return true;
      }
    }
    return collection.contains(item);
  }

  /**
   * Marks the item as a search hit of the given kind with its hits; the from* factories and
   * splitIntoMessageItems call it right after construction.
   */
  public void setSearchData(int type, Object[] results)
  {
    this.fileType = type;
    this.networkState = results;
  }

  public ConversationID getSearchConversationId()
  {
    return this.mSearchConversationId;
  }

  public void setSearchConversationId(ConversationID conversationId)
  {
    this.mSearchConversationId = conversationId;
  }

  /** A message search item that stands for several hits in one conversation. */
  public boolean isChatHistoryGroup()
  {
    return this.networkState != null && this.networkState.length > 1;
  }

  /**
   * Collection search hit: a type 6 item with result kind 6 and no hits.
   */
  public static ContactItem fromCollectionItem(CollectionEntity collectionItem)
  {
    ContactItem item = new ContactItem(6, collectionItem, true);
    item.setSearchData(6, null);
    return item;
  }

  /**
   * Department search hit: the given flag bits are ORed in, and result kind 5 makes
   * buildSearchResultText show its parent path.
   */
  public static ContactItem fromDepartmentWithFlag(Department department, long flag)
  {
    ContactItem item = new ContactItem(2, department, true);
    item.flag |= flag;
    item.setSearchData(5, null);
    return item;
  }

  /**
   * User search hit whose single SearchedUser hit is the user itself, which
   * buildConversationNickSpan reads as networkState[0].
   */
  public static ContactItem fromUserWithFlag(User user, long flag)
  {
    ContactItem item = new ContactItem(user, true);
    item.flag = flag | item.flag;
    item.setSearchData(1, new SearchedUser[] { new SearchedUser(user) });
    return item;
  }

  /**
   * Same conversation in three cases: two conversation items with equal conversation keys; a user
   * item whose id equals the remote id of a single-chat conversation item; or the mirror of that.
   * Example: a user item with id 42 and a single chat whose remote id is 42 are the same, in
   * either order. A null on either side gives false.
   */
  public static boolean isSameConversation(ContactItem item1, ContactItem item2)
  {
    if ((item1 == null) || (item2 == null))
      return false;
    if (3 == item1.mType && 3 == item2.mType && item1.mConvsationItem != null && item2.mConvsationItem != null)
      return ConversationItem.getConversationKey(item1.mConvsationItem.getConversation())
          == ConversationItem.getConversationKey(item2.mConvsationItem.getConversation());
    if (1 == item1.mType && 3 == item2.mType && item2.mConvsationItem != null && item2.mConvsationItem.isSingleChat())
      return item1.getItemId() == item2.mConvsationItem.getRemoteId();
    return 3 == item1.mType && 1 == item2.mType && item1.mConvsationItem != null && item1.mConvsationItem.isSingleChat()
        && item1.mConvsationItem.getRemoteId() == item2.getItemId();
  }

  /**
   * Identity gives true and a null on either side gives false. A department as second item is
   * compared with plain equals; otherwise matchPhone widens equals to matches, which also compares
   * phones.
   */
  public static boolean isSameContact(ContactItem item1, ContactItem item2, boolean matchPhone)
  {
    if (item1 == item2)
      return true;
    if ((item1 == null) || (item2 == null))
      return false;
    if (item2.mType == 2)
      return item1.equals(item2);
    if (matchPhone)
      return item1.matches(item2);
    return item1.equals(item2);
  }

  /**
   * Two phone-contact items are the same when their display names are equal. A null display name
   * on the first throws inside the try and yields false, as does any other exception.
   */
  public static boolean isSamePhoneContact(ContactItem item1, ContactItem item2)
  {
    if (item1 == item2)
      return true;
    if ((item1 == null) || (item2 == null) || (!item1.isPhoneContactItem()) || (!item2.isPhoneContactItem()))
      return false;
    try {
      return item1.mPhoneContactBaseInfo.getDisplayName().equals(item2.mPhoneContactBaseInfo.getDisplayName());
    }
    catch (Exception e) {
      return false;
    }
  }

  /**
   * Maps each element through converter in iteration order, keeping any nulls the converter
   * returns; a null collection or converter gives null, not an empty list.
   */
  public static <T, S> ArrayList<T> convertCollection(Collection<S> collection, ItemConverter<T, S> converter)
  {
    if ((collection == null) || (converter == null))
      return null;
    ArrayList<T> list = new ArrayList<>();
    for (S source : collection)
      list.add(converter.convert(source));
    return list;
  }

  /**
   * Array form of convertCollection, with the same null rules.
   */
  public static <T, S> ArrayList<T> convertArray(S[] sources, ItemConverter<T, S> converter)
  {
    if ((sources == null) || (converter == null))
      return null;
    ArrayList<T> list = new ArrayList<>();
    for (S source : sources)
      list.add(converter.convert(source));
    return list;
  }

  /**
   * Converts into targets when it is long enough, else into a new array of targets' runtime
   * component type sized to sources. Example: targets of length 2 with 3 sources give a new array
   * of 3; targets of length 5 are filled at 0..2 and keep their old entries at 3 and 4. Any null
   * argument gives null.
   */
  public static <T, S> T[] convertArrayInto(T[] targets, S[] sources, ItemConverter<T, S> converter)
  {
    if ((targets == null) || (sources == null) || (converter == null))
      return null;
    if (targets.length < sources.length)
      targets = (T[]) Array.newInstance(targets.getClass().getComponentType(), sources.length);
    for (int i = 0; i < sources.length; i++)
      targets[i] = converter.convert(sources[i]);
    return targets;
  }

  /**
   * Name style for a user: the isWeixinXidUser style wins over the cross-deploy style, which also
   * needs a non-blank cross-deploy corp name. Anything else, null included, gets the default
   * style.
   */
  public static int getUserSourceType(User user)
  {
    int style = NameStyleIds.name_default;
    if ((user != null) && (user.isWeixinXidUser()))
      style = NameStyleIds.name_wechat;
    else if ((user != null) && (user.isCrossDeployUser()) && (!StringUtil.isBlank(user.getCrossDeployCorpName())))
      style = NameStyleIds.name_cross_deploy;
    return style;
  }

  /**
   * Recommend nickname from the user's info; when it is blank, the nickname from the user's
   * LoginApi if one exists. The result may still be blank.
   */
  public static String resolveRecommendNickName(User user)
  {
    String nickName;
    if ((user != null) && (user.getInfo() != null))
      nickName = user.getInfo().recommendNickName;
    else
      nickName = "";
    if (StringUtil.isBlank(nickName)) {
      LoginApi loginInfo = LoginApi.forUser(user);
      if (loginInfo != null)
        nickName = loginInfo.getNickName(false);
    }
    return nickName;
  }

  /**
   * contactMap must be a Map keyed by mobile number with PhoneContactBaseInfo values (the address book's entries); an entry of
   * another type fails the cast.
   */
  @Override
  public String getRecommendName(Object contactMap)
  {
    // The alias (getAlias, the recommend nickname) wins; the address book map is looked up by
    // getMobile() only when the alias is empty.
    String name = getAlias();
    if (TextUtils.isEmpty(name) && contactMap != null) {
      PhoneContactBaseInfo entry = (PhoneContactBaseInfo) ((Map) contactMap).get(getMobile());
      if (entry != null)
        name = entry.displayName;
    }
    return name;
  }

  /**
   * 0 when the user, its info or its extras are missing, which covers every non-user item.
   */
  @Override
  public long getCustomerAddTime()
  {
    if ((this.mUser != null) && (this.mUser.getInfo() != null) && (this.mUser.getInfo().extras != null))
      return this.mUser.getInfo().extras.customerAddTime;
    return 0L;
  }

  /**
   * Users and phone contacts fill the shared avatarUrls buffer with at most one head url,
   * conversations return the conversation's own url list, and every other type gets null.
   */
  @Override
  public List<String> getAvatarUrls()
  {
    this.avatarUrls.clear();
    if (this.mType == 1) {
      String avatorUrl = this.mUser.getHeadUrl();
      if (avatorUrl != null)
        this.avatarUrls.add(avatorUrl);
      return this.avatarUrls;
    }
    if (this.mType == 3)
      return this.mConvsationItem.getPhotoUrlList();
    if (this.mType == 5) {
      if (this.mPhoneContactBaseInfo.getHeadUrl() != null)
        this.avatarUrls.add(this.mPhoneContactBaseInfo.getHeadUrl());
      return this.avatarUrls;
    }
    return null;
  }

  /**
   * Detail line of a user search hit, also passed to callback when it is non-null. Steps are tried
   * in order: a non-name field that matches the trimmed keyword (buildDisplayName); an empty line
   * for one fixed user id; the main department path for a current-corp user who is not a work
   * mate; else getDescription, with the job when hasJobInfo allows it.
   */
  public Spannable getSearchUserDetailSpan(String keyword, ICommonStringCallback callback)
  {
    if (!TextUtils.isEmpty(keyword)) {
      String text = buildDisplayName(keyword.trim(), this.mUser);
      if (!TextUtils.isEmpty(text)) {
        if (callback != null)
          callback.onResult(0, text);
        return new SpannableString(text);
      }
    }

    // This user id gets an empty detail whenever no keyword field matched above.
    if (this.mUser.getInfo().remoteId == 1688852792312821L) {
      Logger2.warn("ContactItem", "getSearchUserResultItemDetailInfo user detail empty 2126", this.mUser.getName());
      if (callback != null)
        callback.onResult(0, "");
      return new SpannableString("");
    }

    if ((AccountManager.get().isCurrentEnterpriseUser(this.mUser)) && (!FriendManager.get().isWorkMate(this.mUser))) {
      String mainDeptPath = this.mUser.getMainDeptPath();
      boolean isDeptHidden = (this.mUser != null) && (this.mUser.isDeptHiden());
      Logger2.warn("ContactItem", "getSearchUserResultItemDetailInfo user mainDeptPath", this.mUser.getName(), isDeptHidden,
          mainDeptPath);
      // A hidden department shows as an empty path and starts no load.
      if (isDeptHidden) {
        mainDeptPath = "";
      }
      else if (TextUtils.isEmpty(mainDeptPath)) {
        // No stored path yet: the load runs and reports through callback itself. The return value
        // is whatever path is stored right after the call, which is the new one only when
        // loadMainDeptPath answered from the cache synchronously.
        loadMainDeptPath(callback);
        String loadedPath = this.mUser.getMainDeptPath();
        Logger2.warn("ContactItem", "getSearchUserResultItemDetailInfo getUserMainDeptPath", this.mUser.getName(), loadedPath);
        return new SpannableString(loadedPath);
      }
      if (mainDeptPath != null) {
        if (callback != null)
          callback.onResult(0, mainDeptPath);
        return new SpannableString(mainDeptPath);
      }
      if (callback != null)
        callback.onResult(0, "");
      return new SpannableString("");
    }

    // Everyone else gets getDescription, which shows the job only when hasJobInfo is true.
    SpannableString spannableString = new SpannableString(getDescription(hasJobInfo()));
    if (spannableString.length() == 0)
      Logger2.warn("ContactItem", "getSearchUserResultItemDetailInfo user detail empty 2133", this.mUser.getName());
    if (callback != null)
      callback.onResult(0, spannableString.toString());
    return spannableString;
  }

  /**
   * Icon for special list entries, checked in a fixed order so the first matching id wins. Several
   * ids share an icon: -200010 with -200005, -200015 with -200037, and -200022 with -200038,
   * -200035 and -200039. Entries that match none get the default list icon.
   */
  public int getIconResId()
  {
    if (SpecialItemUtil.isSpecialItem(this, -200007)) {
      // For -200007 the icon is on when external rooms are enabled or
      // EnterpriseManagerEngine.canShowWechatContact() allows it; otherwise the off variant is
      // shown.
      if (FeatureConfig.get().isExternalRoomEnabled())
        return DrawableResIds.list_icon_wechat;
      return EnterpriseManagerEngine.canShowWechatContact() ? DrawableResIds.list_icon_wechat : DrawableResIds.list_icon_wechat_off;
    }
    if ((SpecialItemUtil.isSpecialItem(this, -200010)) || (SpecialItemUtil.isSpecialItem(this, -200005)))
      return DrawableResIds.list_icon_200010;
    if (SpecialItemUtil.isSpecialItem(this, -200002))
      return DrawableResIds.list_icon_200002;
    if (SpecialItemUtil.isSpecialItem(this, -200009))
      return DrawableResIds.list_icon_200009;
    if (SpecialItemUtil.isSpecialItem(this, -200058))
      return DrawableResIds.list_icon_200058;
    if (SpecialItemUtil.isSpecialItem(this, -200014))
      return DrawableResIds.icon_200014;
    if (SpecialItemUtil.isSpecialItem(this, -1998))
      return DrawableResIds.list_icon_1998;
    if (SpecialItemUtil.isSpecialItem(this, -200015))
      return DrawableResIds.list_icon_200015;
    if (SpecialItemUtil.isSpecialItem(this, -200037))
      return DrawableResIds.list_icon_200015;
    if (SpecialItemUtil.isSpecialItem(this, -200022))
      return DrawableResIds.list_icon_200022;
    if (SpecialItemUtil.isSpecialItem(this, -200038))
      return DrawableResIds.list_icon_200022;
    if (SpecialItemUtil.isSpecialItem(this, -200035))
      return DrawableResIds.list_icon_200022;
    if (SpecialItemUtil.isSpecialItem(this, -200039))
      return DrawableResIds.list_icon_200022;
    if (SpecialItemUtil.isSpecialItem(this, -200036))
      return DrawableResIds.list_icon_200036;
    if (SpecialItemUtil.isSpecialItem(this, -200031)) {
      if (FeatureConfig.get().isExternalRoomEnabled())
        return DrawableResIds.list_icon_wechat;
      return DrawableResIds.list_icon_wechat;
    }
    return DrawableResIds.list_icon_default;
  }

  /**
   * Title of a special entry; any other type gets "". The id is sourceId narrowed to int. Node
   * entries -19997 and -19996 format the node name, several ids prefer the custom
   * mSpecialItemTitle over a string resource, and -200032, -10008 and -1108 return the custom
   * title as it is, null included. -11004 is empty, and unknown ids use the custom title or
   * title_1001.
   */
  public final String buildSpecialItemTitle()
  {
    if (this.mType != 4)
      return "";
    int id = (int) this.sourceId;
    if (id == -19997 || id == -19996)
      return WwUtil.formatString(StringResIds.format_node_title, getNodeName());
    switch (id)
    {
    case -200058:
      return WwUtil.getString(StringResIds.title_200058);
    case -200049:
      // Education corps see the customer title. Otherwise the customer-service title is used only
      // when the user is a self customer server outside private deployment.
      return CorpInfoManager.get().isCurrentCorpEducationIndustry() ? WwUtil.getString(StringResIds.title_customer)
          : ICustomerService.get().isSelfCustomerServer() && !FeatureFlags2.isPrivateDeploy()
          ? TextResUtil.getString(StringResIds.title_customer_service) : WwUtil.getString(StringResIds.title_customer);
    case -200039:
      return !StringUtil.isBlank(this.mSpecialItemTitle) ? this.mSpecialItemTitle : WwUtil.getString(StringResIds.title_200039);
    case -200038:
      return !StringUtil.isBlank(this.mSpecialItemTitle) ? this.mSpecialItemTitle : WwUtil.getString(StringResIds.title_200022);
    case -200037:
      // setSupportChooseGroupMember switches -200037 between its two titles.
      return WwUtil.getString(this.mIsSupportChooseGroupMember ? StringResIds.title_choose_group_member : StringResIds.title_200037);
    case -200036:
      return WwUtil.getString(StringResIds.title_200036);
    case -200035:
      return !StringUtil.isBlank(this.mSpecialItemTitle) ? this.mSpecialItemTitle : WwUtil.getString(StringResIds.title_200039);
    case -200032:
      return this.mSpecialItemTitle;
    case -200031:
      return CorpInfoManager.get().isCurrentCorpEducationIndustry() ? WwUtil.getString(StringResIds.title_wechat)
          : TextResUtil.getString(StringResIds.title_200031);
    case -200022:
      return WwUtil.getString(StringResIds.title_200022);
    case -200017:
      return WwUtil.getString(StringResIds.title_200017);
    case -200015:
      return WwUtil.getString(StringResIds.title_1002);
    case -200014:
      return WwUtil.getString(StringResIds.title_200014);
    case -200013:
      return WwUtil.getString(StringResIds.title_200013);
    case -200011:
      return WwUtil.getString(StringResIds.title_200011);
    case -200010:
      return WwUtil.getString(StringResIds.title_200010);
    case -200009:
      return WwUtil.getString(StringResIds.title_200009);
    case -200007:
      return WwUtil.getString(StringResIds.title_wechat);
    case -200006:
      return WwUtil.getString(StringResIds.title_200006);
    case -200005:
      return WwUtil.getString(StringResIds.title_200005);
    case -200004:
      // -200004 depends on whether the corp allows out friends.
      return EnterpriseManagerEngine.isCorpAllowOutFriend() ? WwUtil.getString(StringResIds.title_out_friend)
          : WwUtil.getString(StringResIds.title_200004);
    case -200003:
      return WwUtil.getString(StringResIds.title_200003);
    case -200002:
      return WwUtil.getString(StringResIds.title_200002);
    case -200001:
      return WwUtil.getString(StringResIds.title_200001);
    case -200000:
      return WwUtil.getString(StringResIds.title_200000);
    case -11004:
      return "";
    case -10008:
      return this.mSpecialItemTitle;
    case -10006:
      return WwUtil.getString(StringResIds.title_10006);
    case -10005:
      return WwUtil.getString(StringResIds.title_10005);
    case -10004:
      return WwUtil.getString(StringResIds.title_10004);
    case -10003:
      return WwUtil.getString(StringResIds.title_10003);
    case -10002:
      return WwUtil.getString(StringResIds.title_10002);
    case -10001:
      return WwUtil.getString(StringResIds.title_10001);
    case -10000:
      return WwUtil.getString(StringResIds.title_10000);
    case -1998:
      return WwUtil.getString(StringResIds.title_1998);
    case -1997:
      return WwUtil.getString(StringResIds.title_1997);
    case -1996:
      return WwUtil.getString(StringResIds.title_1996);
    case -1111:
      return WwUtil.getString(StringResIds.title_1111);
    case -1110:
      return WwUtil.getString(StringResIds.title_1110);
    case -1109:
      return WwUtil.getString(StringResIds.title_1109);
    case -1108:
      return this.mSpecialItemTitle;
    case -1010:
      return WwUtil.getString(StringResIds.title_1010);
    case -1009:
      return WwUtil.getString(StringResIds.title_1009);
    case -1008:
      return WwUtil.getString(StringResIds.title_1008);
    case -1007:
      return WwUtil.getString(StringResIds.title_1007);
    case -1005:
      return WwUtil.getString(StringResIds.title_1005);
    case -1004:
      return WwUtil.getString(StringResIds.title_1004);
    case -1003:
      return WwUtil.getString(StringResIds.title_1003);
    case -1002:
      return WwUtil.getString(StringResIds.title_1002);
    case -1001:
      return WwUtil.getString(StringResIds.title_1001);
    case -1000:
      return WwUtil.getString(StringResIds.title_1000);
    default:
      return !StringUtil.isBlank(this.mSpecialItemTitle) ? this.mSpecialItemTitle : WwUtil.getString(StringResIds.title_1001);
    }
  }

  /**
   * Returns a "label: value" line naming the field that matched keyword. It returns "" when info
   * is null or when the name or English name already contains the keyword, since the name then
   * shows the match. Fields are tried in the order phone, alias, email, business mail, remark,
   * searchable custom attributes, then mobile; the first hit wins.
   */
  @Override
  public String buildDisplayName(String keyword, User user)
  {
    WwUser.User info = user.getInfo();
    String text = "";
    if (info != null && !StringUtil.containsIgnoreCase(ByteStringUtil.getString(info.name), keyword) && !StringUtil.containsIgnoreCase(ByteStringUtil.getString(info.englishName), keyword)) {
      String remarks = info.extras != null ? ByteStringUtil.getString(info.extras.remarks) : "";
      if (StringUtil.containsIgnoreCase(info.phone, keyword)) {
        text = WwUtil.getString(StringResIds.label_phone) + ": " + info.phone;
      }
      else if (StringUtil.containsIgnoreCase(info.alias, keyword)) {
        text = WwUtil.getString(StringResIds.label_account) + ": " + info.alias;
      }
      else if (StringUtil.containsIgnoreCase(info.emailAddr, keyword)) {
        text = WwUtil.getString(StringResIds.label_account) + ": " + info.emailAddr;
      }
      else if (StringUtil.containsIgnoreCase(user.selfShownBizMail(), keyword)) {
        text = WwUtil.getString(StringResIds.label_biz_mail) + ": " + user.selfShownBizMail();
      }
      else if (StringUtil.containsIgnoreCase(remarks, keyword)) {
        text = WwUtil.getString(StringResIds.label_remark) + ": " + remarks;
      }
      else if (info.extras != null) {
        AppletAttrProto.CustomAttrInfo customInfo = info.extras.customInfo;
        // Custom attributes count only when their field id is in the corp's searchable list. Their
        // bytes become Strings in the platform's default charset, and the first attribute whose
        // value contains the keyword wins.
        if (customInfo != null && customInfo.attrs.length > 0) {
          // only custom attributes the corp marks as searchable may be shown
          Set<String> searchableIds = new HashSet<>();
          Corpinfo.CorpConfig config = CurrentUserHelper.getCorpConfig();
          if (config != null && config.searchableAttrList != null) {
            for (AppletAttrProto.AttrInfo attr : config.searchableAttrList.corpExternAttr)
              searchableIds.add(new String(attr.fieldId));
          }
          for (AppletAttrProto.AttrInfo attr : info.extras.customInfo.attrs) {
            String value = new String(attr.fieldValue);
            String fieldId = new String(attr.fieldId);
            if (StringUtil.containsIgnoreCase(value, keyword) && searchableIds.contains(fieldId)) {
              text = new String(attr.fieldName) + ": " + value;
              break;
            }
          }
        }
      }
      if (TextUtils.isEmpty(text)) {
        // The mobile is tried in every format Util.getMultiFormatMobile gives but shown as stored.
        // Example: a keyword contained in only one of the formats still shows info.mobile
        // unchanged.
        Iterator<String> iterator = Util.getMultiFormatMobile(info.mobile).iterator();
        while (iterator.hasNext()) {
          if (StringUtil.containsIgnoreCase((String) iterator.next(), keyword))
            return WwUtil.getString(StringResIds.label_mobile) + ": " + info.mobile;
        }
      }
    }
    return text;
  }

  /**
   * Corp tag beside a name. A user gets the isWeixinXidUser tag, or the cross-deploy corp name, or
   * the masked corp name or stranger label; the last two apply to non-special users outside the
   * current corp, or to any non-special user when showOwnCorp is set. Result kinds 2 and 3 show
   * the conversation's tag or corp name, with "..." while a cross group's members are not ready.
   * Other kinds tag only cross conversations that are isWeixinXid or external.
   */
  @Override
  public CharSequence getDisplayTitle(boolean showOwnCorp)
  {
    CharSequence title = "";
    if (this.mType == 1) {
      if ((this.mUser == null) || (this.mUser.getInfo() == null))
        return "";
      if (this.mUser.isWeixinXidUser()) {
        title = IContactManager.wechatTagText;
      }
      else if (this.mUser.isCrossDeployUser()) {
        title = this.mUser.getCrossDeployCorpName();
      }
      else if ((!AccountManager.get().isCurrentEnterpriseUser(this.mUser) || showOwnCorp)
          && !SpecialUserChecker.isSpecialUser(this.mUser.getRemoteId())) {
        String corpName;
        if (WechatStrangerHelper.get().isWechatStranger(this.mUser))
          corpName = WwUtil.getString(StringResIds.label_wechat_stranger);
        else
          corpName = CorpInfoManager.get().getMaskedCorpName(this.mUser, false, "");
        if (!TextUtils.isEmpty(corpName))
          title = corpName;
      }
    }
    else if ((this.fileType != 2) && (this.fileType != 3)) {
      if (this.mType == 3 && this.mConvsationItem != null && this.mConvsationItem.isCrossConversation()) {
        if (this.mConvsationItem.isWeixinXid())
          title = IContactManager.wechatTagText;
        else if (this.mConvsationItem.isExternal())
          title = SpannableString.valueOf(this.mConvsationItem.getCorpName());
        else if (this.mConvsationItem.isGroup())
          this.mConvsationItem.isAllMembersPrepared();
      }
    }
    else if (this.mConvsationItem != null) {
      title = this.mConvsationItem.isWeixinXid() ? IContactManager.wechatTagText
          : this.mConvsationItem.isGroup() && this.mConvsationItem.isCrossConversation() && !this.mConvsationItem.isAllMembersPrepared()
          ? "..." : SpannableString.valueOf(this.mConvsationItem.getCorpName());
    }
    return title;
  }

  /**
   * Fills mUser.mFullJobName asynchronously. With useCache and a cached job name, a non-null
   * cached value without "//" (the sign of an empty path segment) is kept and nothing is fetched;
   * a bad value is logged and reloaded. The service's department goes to applyMainDepartment,
   * which builds the name in loadUserJobFullName.
   */
  public void loadUserMainDepartment(boolean useCache)
  {
    if (useCache && LoginApi.hasCachedJobName(this.mUser)) {
      Logger2.info("ContactItem", "getUserJobFullName use cache, user: " + this.mUser.getName() + ", fullJobName: "
          + this.mUser.mFullJobName);
      if ((this.mUser.mFullJobName != null) && (!this.mUser.mFullJobName.contains("//")))
        return;
      Logger2.warn("ContactItem", new Object[] { "getUserJobFullName damn, cache is bad, fullJobName", this.mUser.mFullJobName,
          "userId", this.mUser.getRemoteId() });
    }
    Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService()
        .GetMainDepartmentWithUser(this.mUser, new IGetMainDepartmentWithUserCallback()
    {
      @Override
      public void onResult(int errCode, Department department)
      {
        ContactItem.applyMainDepartment(ContactItem.this, department);
      }
    });
  }

  /**
   * The user's name as shown in conversation id, built by LoginApi.getDisplayName from the
   * conversation nickname. The remark is allowed for users of the same corp or when showRemark
   * asks for it. Null when the user has no LoginApi.
   */
  public String getConversationDisplayName(ConversationID id, boolean showRemark)
  {
    LoginApi loginInfo = LoginApi.forUser(this.mUser);
    if (loginInfo == null)
      return null;
    return loginInfo.getDisplayName(ConversationManager.get().getConversationNickName(loginInfo.userKey, id),
        ConversationManager.get().isSameCorp(this.mUser) || showRemark);
  }

  /**
   * Mobile first, then the fixed phone; null when the user has no LoginApi.
   */
  public String getPrimaryPhone()
  {
    LoginApi loginInfo = LoginApi.obtain(this.mUser, null);
    if (loginInfo == null)
      return null;
    if (!PackageUtil.isEmpty(loginInfo.mobile))
      return loginInfo.mobile;
    return loginInfo.phone;
  }

  /**
   * Unlike getPrimaryPhone, gives "" rather than the fixed phone when there is no mobile.
   */
  public String getPrimaryMobile()
  {
    LoginApi loginInfo = LoginApi.obtain(this.mUser, null);
    if (loginInfo == null)
      return null;
    if (!PackageUtil.isEmpty(loginInfo.mobile))
      return loginInfo.mobile;
    return "";
  }

  @Override
  public Department getDepartment()
  {
    if (this.mType == 2)
      return this.mDepartment;
    return null;
  }

  /**
   * Phone line of a phone-contact item; "" for other types or an invalid contact. With withLabel
   * the label follows the number, e.g. "13800000000 Mobile". A null label gives the bare number,
   * and any exception while reading falls back to it too.
   */
  public String getSubtitle(boolean withLabel)
  {
    if (this.mType != 5)
      return "";
    if ((this.mPhoneContactBaseInfo != null) && (!this.mPhoneContactBaseInfo.isInvalid())) {
      if (withLabel) {
        try {
          String label = this.mPhoneContactBaseInfo.getPhoneLabel();
          if (label == null)
            return this.mPhoneContactBaseInfo.getPhone();
          return String.format("%1$s %2$s", this.mPhoneContactBaseInfo.getPhone(), label);
        }
        catch (Exception e) {
          // fall back to the bare phone number
        }
      }
      return this.mPhoneContactBaseInfo.getPhone();
    }
    return "";
  }

  /**
   * Name of the first hit's user as shown in the search conversation, with the remark allowed. A
   * bot icon is added when setShowBotLabel allows it and the wrapped user is a robot. The result
   * is empty when there are no hits, the first hit is not a SearchedUser, or that user has no
   * LoginApi.
   */
  public final SpannableStringBuilder buildConversationNickSpan()
  {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    if ((this.networkState != null) && (this.networkState[0] instanceof SearchedUser)) {
      LoginApi loginInfo = LoginApi.forUser(((SearchedUser) this.networkState[0]).getUser());
      String conversationNickName;
      if ((loginInfo != null) && (loginInfo.user != null) && (loginInfo.user.getInfo() != null))
        conversationNickName = ConversationManager.get().getConversationNickName(loginInfo.userKey, getSearchConversationId());
      else
        conversationNickName = "";
      SpannableStringBuilder nickBuilder = null;
      if (loginInfo != null)
        nickBuilder = new SpannableStringBuilder(loginInfo.getDisplayName(conversationNickName, true));
      if (this.mIsShowBotLabel && this.mUser != null && (this.mUser.isGroupRobot() || this.mUser.isAIRobot())
          && nickBuilder != null)
        nickBuilder = ViewUtil.buildIconSpanWithTrailingSpace(nickBuilder.toString(), DrawableResIds.icon_bot_label);
      if (nickBuilder != null)
        builder.append(nickBuilder);
    }
    return builder;
  }

  /**
   * A user item is checked once its application is read; every other item counts as checked.
   */
  @Override
  public boolean isChecked()
  {
    if (this.mType == 1)
      return this.mUser.getInfo().applyHasRead;
    return true;
  }

  @Override
  public boolean isSelected()
  {
    return isChecked();
  }

  /** A user's recommend source (0 for items that are not users). */
  @Override
  public int getFriendAddType()
  {
    return this.mType == 1 && this.mUser != null ? this.mUser.getInfo().recommendContactSource : 0;
  }

  public boolean isAiRobot()
  {
    if (this.mUser == null)
      return false;
    return this.mUser.isAIRobot();
  }

  /**
   * 0 unless a user item has extras.
   */
  @Override
  public int getUserAttribute()
  {
    if ((this.mType == 1) && (this.mUser != null) && (this.mUser.getInfo() != null)) {
      WwUser.UserExtras extras = this.mUser.getInfo().extras;
      if (extras != null)
        return extras.attribute;
    }
    return 0;
  }

  /**
   * Targets other than a ConversationID count as no conversation; the nickname and the bot label
   * are switched on.
   */
  @Override
  public CharSequence buildSpannableName(Object target, boolean showCorpName, boolean showRemark, boolean showRealName)
  {
    ConversationID id = target != null && target instanceof ConversationID ? (ConversationID) target : null;
    ContactStyleConfig config = new ContactStyleConfig();
    config.conversationId = id;
    config.showCorpName = showCorpName;
    config.showRemark = showRemark;
    config.showRealName = showRealName;
    config.showNickName = true;
    config.showBotLabel = true;
    return buildDisplayText(config);
  }

  /**
   * Default icon by kind; viewType matters only for departments. Users get the default avatar.
   * Departments are checked for the special id, then a cross-deploy root, then sub type 10; for
   * viewType 4 a non-virtual department under a virtual-group parent gets the virtual-group icon.
   * Collections pick by content type, file ones by file name, and content types 1 and 6 fall
   * through to the default avatar. Special entries map by sourceId.
   */
  @Override
  public int mapViewType(int viewType)
  {
    if (this.mType == 1)
      return DrawableResIds.default_avatar;
    if (this.mType == 2) {
      if ((this.mDepartment != null) && (this.mDepartment.getInfo().remoteId == 9223372036854775706L))
        return DrawableResIds.icon_dept_special;
      if ((this.mDepartment != null) && (this.mDepartment.isCrossDeployRootNode()))
        return DrawableResIds.icon_dept_cross_deploy;
      if (this.mSubType != 10) {
        // Any viewType other than 4 uses the plain department icon, or its channel variant when
        // AppChannelUtil says so.
        if (viewType != 4) {
          if (AppChannelUtil.get().isTencent())
            return DrawableResIds.icon_dept_tencent;
          return DrawableResIds.icon_dept;
        }
        if ((this.mDepartment != null) && (this.mDepartment.getInfo() != null)
            && (!this.mDepartment.getInfo().isVirtualGroupDepartment) && (isParentVirtualGroup()))
          return DrawableResIds.icon_dept_virtual_group;
        return DrawableResIds.icon_dept;
      }
      return DrawableResIds.icon_dept_subtype;
    }
    if ((this.mType == 4) && (this.sourceId == -200002L))
      return DrawableResIds.icon_200002;
    if ((this.mType == 4) && (this.sourceId == -200001L))
      return DrawableResIds.icon_200001;
    if ((this.mType == 4) && (this.sourceId == -1110L))
      return DrawableResIds.icon_1110;
    if ((this.mType == 4) && (this.sourceId == -1998L))
      return DrawableResIds.icon_1998;
    if ((this.mType == 4) && (this.sourceId == -200058L))
      return DrawableResIds.icon_200058;
    // Conversations take their icon from their ConversationItem.
    if (this.mType == 3)
      return this.mConvsationItem.getIconRes();
    if (this.mType == 6) {
      switch (this.mCollectionItem.getContentType())
      {
      case 1:
      case 6:
        break;
      case 2:
        return DrawableResIds.icon_collection_type2;
      case 3:
        return DrawableResIds.icon_collection_type3;
      case 4:
        return DrawableResIds.icon_collection_type4;
      case 5:
        return CollectionManager.get().getPopFileTypeImageResource(
            StringUtil.bytesToString(this.mCollectionItem.getContent().getFileContent().fileName));
      case 7:
        return DrawableResIds.icon_collection_type7;
      case 8:
        return DrawableResIds.icon_collection_type8;
      default:
        return DrawableResIds.icon_collection_default;
      }
    }
    else {
      if ((this.mType == 4) && (this.sourceId == -200004L))
        return DrawableResIds.icon_200004;
      if ((this.mType == 4) && (this.sourceId == -200005L))
        return DrawableResIds.icon_200004;
      if ((this.mType == 4) && (this.sourceId == -200006L))
        return DrawableResIds.icon_200006;
      if ((this.mType == 4) && (this.sourceId == -200007L)) {
        if (FeatureConfig.get().isExternalRoomEnabled())
          return DrawableResIds.icon_wechat;
        if (EnterpriseManagerEngine.canShowWechatContact())
          return DrawableResIds.icon_wechat;
        return DrawableResIds.icon_wechat_off;
      }
      if ((this.mType == 4) && (this.sourceId == -1111L))
        return DrawableResIds.icon_1111;
      if ((this.mType == 4) && (this.sourceId == -200008L))
        return DrawableResIds.icon_200008;
      if ((this.mType == 4) && (this.sourceId == -200009L))
        return DrawableResIds.icon_200009;
      if ((this.mType == 4) && (this.sourceId == -200011L))
        return DrawableResIds.icon_200011;
      if ((this.mType == 4) && (this.sourceId == -200013L))
        return DrawableResIds.icon_200013;
      if ((this.mType == 4) && (this.sourceId == -200014L))
        return DrawableResIds.icon_200014;
      if ((this.mType == 4) && (this.sourceId == -200015L))
        return DrawableResIds.icon_200015;
      if ((this.mType == 4) && (this.sourceId == -200049L))
        return DrawableResIds.icon_customer_tag;
      if ((this.mType == 4) && (this.sourceId == -200031L))
        return DrawableResIds.icon_wechat;
      if ((this.mType == 4) && (this.sourceId == -1117L))
        return this.mSpecialItemDefaultResId;
      // -200032 uses the custom icon only when it is above 0; otherwise the checks go on and end
      // at the default avatar.
      if ((this.mSpecialItemDefaultResId > 0) && (this.mType == 4) && (this.sourceId == -200032L))
        return this.mSpecialItemDefaultResId;
      if (SpecialItemUtil.isSpecialItem(this, -200040))
        return DrawableResIds.icon_200040;
    }
    return DrawableResIds.default_avatar;
  }

  @Override
  public String getAliasOrEmail()
  {
    // Alias first; when it is empty, the email-or-alias line from getEmailOrAlias.
    String alias = getAlias();
    return TextUtils.isEmpty(alias) ? getEmailOrAlias() : alias;
  }

  /**
   * Both view-type tests are false for anything but special entries.
   */
  public boolean isViewType3()
  {
    return (this.mType == 4) && (this.mViewType == 3);
  }

  public boolean isViewTypeZero()
  {
    return (this.mType == 4) && (this.mViewType == 0);
  }

  /** A row of a virtual group (a department that only groups its members for display). */
  public boolean isVirtualItem()
  {
    return isParentVirtualGroup();
  }

  /** Where a user row stands in its department's paged list: its vid is the page's head. */
  public static class DepartmentInfo
  {
    public long headID;
  }

  public DepartmentInfo getDepartmentInfo()
  {
    // headID is the wrapped user's remote id, or 0 for items without a user.
    DepartmentInfo info = new DepartmentInfo();
    info.headID = this.mUser == null ? 0L : this.mUser.getRemoteId();
    return info;
  }

  /** The users handed to a picker as user rows. */
  public static List<ContactItem> fromRawUsers(User[] users)
  {
    // A null array gives an empty list and null users are skipped; the items are not marked as
    // search results.
    List<ContactItem> items = new ArrayList<>();
    if (users != null) {
      for (User user : users) {
        if (user != null)
          items.add(new ContactItem(1, user, false));
      }
    }
    return items;
  }

  /**
   * Needs setParentDepartment; false until a parent with info is set.
   */
  public final boolean isParentVirtualGroup()
  {
    return (this.mParentDepartment != null) && (this.mParentDepartment.getInfo() != null)
        && (this.mParentDepartment.getInfo().isVirtualGroupDepartment);
  }

  /**
   * Only the corp-name and nickname settings are given; the rest keep ContactStyleConfig's
   * defaults.
   */
  @Override
  public CharSequence buildTitle(boolean showCorpName)
  {
    ContactStyleConfig config = new ContactStyleConfig();
    config.showCorpName = showCorpName;
    config.showNickName = true;
    return buildDisplayText(config);
  }

  /**
   * The recommend nickname serves as the alias; "" without a user or info.
   */
  @Override
  public String getAlias()
  {
    if ((this.mUser == null) || (this.mUser.getInfo() == null))
      return "";
    return this.mUser.getInfo().recommendNickName;
  }

  /**
   * Corp name on; every other setting keeps the config default.
   */
  @Override
  public CharSequence getSummary()
  {
    ContactStyleConfig config = new ContactStyleConfig();
    config.showCorpName = true;
    return buildDisplayText(config);
  }

  @Override
  public void bindConversationId(Object target)
  {
    if ((target != null) && (target instanceof ConversationID))
      setSearchConversationId((ConversationID) target);
  }

  /**
   * Only a user item's extras carry apply text; other items get "".
   */
  @Override
  public String getApplyContent()
  {
    if (this.mType == 1) {
      WwUser.UserExtras extras = this.mUser.getInfo().extras;
      if (extras != null)
        return extras.newContactApplyContent;
    }
    return "";
  }

  /**
   * Non-users always report job info. Users need an organization display that is not limited and a
   * non-null job; an empty job still counts.
   */
  @Override
  public boolean hasJobInfo()
  {
    if (this.mType != 1)
      return true;
    return !DepartmentService.getDepartmentService().IsLimitDisplayOrganization() && this.mUser != null
        && this.mUser.getInfo() != null && this.mUser.getInfo().job != null;
  }

  /**
   * The title is buildFullText with no corp name and the remark on. Only entry -200001 gets a
   * count of total - offset - 1, so total 10 and offset 2 give "Name(7)". Other items go through
   * ContactTitleHelper.formatTitle with highlight.
   */
  @Override
  public CharSequence buildTitleWithCount(Object target, int total, int offset, boolean highlight)
  {
    CharSequence title = buildFullText(target, false, true, false);
    if (getItemId() != -200001L)
      return ContactTitleHelper.formatTitle(title, highlight);
    return title != null ? new StringBuilder(title).append("(").append(total - offset - 1).append(")").toString() : title;
  }

  /**
   * Visible when attr bit 1024 is set and bit 65536 is clear. Items without a user test an attr of
   * 0 and are never visible.
   */
  @Override
  public boolean isVisible()
  {
    long attr = this.mUser != null ? this.mUser.getInfo().attr : 0L;
    return (!WwUtil.hasFlag(attr, 65536L)) && (WwUtil.hasFlag(attr, 1024L));
  }

  /**
   * Like hasJobInfo, except that users need at least one entry in userDeptInfoList.
   */
  @Override
  public boolean hasDeptInfo()
  {
    if (this.mType != 1)
      return true;
    return !DepartmentService.getDepartmentService().IsLimitDisplayOrganization() && this.mUser != null
        && this.mUser.getInfo() != null && this.mUser.getInfo().userDeptInfoList != null
        && this.mUser.getInfo().userDeptInfoList.length > 0;
  }

  @Override
  public boolean isExpanded()
  {
    if (this.mConvsationItem == null)
      return false;
    return this.mConvsationItem.isGroup();
  }

  /**
   * Like getUserSourceType, except that an isWeixinXid conversation also gets that style.
   */
  @Override
  public int getSourceType()
  {
    int style = NameStyleIds.name_default;
    if ((this.mUser != null) && (this.mUser.isWeixinXidUser()))
      style = NameStyleIds.name_wechat;
    else if ((this.mConvsationItem != null) && (this.mConvsationItem.isWeixinXid()))
      style = NameStyleIds.name_wechat;
    else if ((this.mUser != null) && (this.mUser.isCrossDeployUser()) && (!StringUtil.isBlank(this.mUser.getCrossDeployCorpName())))
      style = NameStyleIds.name_cross_deploy;
    return style;
  }

  /**
   * Equality comes first. When neither item is type 9, phones are compared only if neither side is
   * in mobile filter mode, a friend or visible; separators are stripped and numbers normalized, so
   * "138-0000-0000" matches "13800000000". When either is type 9, the temp phones are compared;
   * other items have one only after setPhone, setMobile or a parcel round trip.
   */
  @Override
  public boolean matches(Object target)
  {
    if ((target == null) || (!(target instanceof ContactItem)))
      return false;
    ContactItem item = (ContactItem) target;
    if (equals(item))
      return true;
    if ((this.mType != 9) && (item.mType != 9)) {
      if (!item.isUserMobileFilterModeOn() && !item.isFriend() && !item.isVisible() && !isUserMobileFilterModeOn()
          && !isFriend() && !isVisible())
        return PhoneNumberUtils.normalizeNumber(PhoneNumberUtils.stripSeparators(item.getPhone()))
            .equals(PhoneNumberUtils.normalizeNumber(PhoneNumberUtils.stripSeparators(getPhone())));
      return false;
    }
    return StringUtil.isEqual(this.mTempPhone, item.mTempPhone);
  }

  /**
   * Locked when the user, conversation or department belongs to a cross deployment;
   * interceptGetUnitInfo relies on this.
   */
  @Override
  public boolean isLocked()
  {
    boolean crossDeployUser = (this.mUser != null) && (this.mUser.isCrossDeployUser());
    boolean crossDeployConversation = (this.mConvsationItem != null) && (this.mConvsationItem.isCrossDeploy());
    boolean crossDeployDepartment = (this.mDepartment != null)
        && ((this.mDepartment.isCrossDeployRootNode()) || (this.mDepartment.isCrossDeployNode()));
    return crossDeployUser || crossDeployConversation || crossDeployDepartment;
  }

  /**
   * Copies the user's cached full job name into its main department path and reports it through
   * callback. When a cache exists but its value is empty or contains "//", nothing is set and the
   * callback is not called. Without a cache the main department is fetched and handled by
   * onMainDeptFetched.
   */
  public void loadMainDeptPath(ICommonStringCallback callback)
  {
    if (LoginApi.hasCachedJobName(this.mUser)) {
      if ((!TextUtils.isEmpty(this.mUser.mFullJobName)) && (!this.mUser.mFullJobName.contains("//"))) {
        this.mUser.setMainDeptPath(this.mUser.mFullJobName);
        if (callback != null)
          callback.onResult(0, this.mUser.getMainDeptPath());
      }
      return;
    }
    DepartmentService.getDepartmentService()
        .GetMainDepartmentWithUser(this.mUser, (errCode, department) -> onMainDeptFetched(callback, errCode, department));
  }

  @Override
  public Message getLastMessage()
  {
    // A last message exists only for message results (kind 3) whose first hit is a
    // SearchedMessage.
    if ((this.networkState != null) && (this.fileType == 3) && ((this.networkState[0] instanceof SearchedMessage)))
      return ((SearchedMessage) this.networkState[0]).getMessage();
    return null;
  }

  /**
   * Higher type first, then higher id first. Example: a conversation (3) sorts before a user (1),
   * and of two users with ids 9 and 5, 9 comes first. Equal type and id compare as 0.
   */
  @Override
  public int compareTo(ContactItem item)
  {
    if (item.mType != this.mType)
      return item.mType <= this.mType ? -1 : 1;
    if (item.getItemId() == getItemId())
      return 0;
    return item.getItemId() - getItemId() <= 0L ? -1 : 1;
  }

  @Override
  public boolean equals(Object target)
  {
    if ((target == null) || (!(target instanceof ContactItem)))
      return false;
    if (this == target)
      return true;
    ContactItem item = (ContactItem) target;
    // Same level and id; getLevel makes a phone contact of source 1 rank with users.
    boolean sameItem = (item.getLevel() == getLevel()) && (item.getItemId() == getItemId());
    // Special entries that share an id still differ when their custom titles differ, ignoring
    // case; a null title on the other side makes them unequal.
    if (sameItem && this.mSpecialItemTitle != null)
      return this.mSpecialItemTitle.equalsIgnoreCase(item.mSpecialItemTitle);
    // Also equal when isSameConversation links a user to its single chat.
    if (isSameConversation(this, item))
      return true;
    return sameItem;
  }

  /**
   * 0 for non-users, which isOutFriend relies on.
   */
  @Override
  public long getUserCorpId()
  {
    if (this.mType == 1)
      return this.mUser.getInfo().corpid;
    return 0L;
  }

  /**
   * Second line of a row. For users outside the current corp it is the corp, as the full name or
   * else the masked name. An isWeixinXidUser hit of result kind 1 with a remark shows the remark
   * prefix followed by the real name instead. Group members show the full job name, and other
   * users show the job when showJob is set and the job is not marked blank. Other types give the
   * conversation summary, the phone line or "".
   */
  public CharSequence getDescription(boolean showJob)
  {
    if (this.mType == 1) {
      String description = "";
      boolean currentEnterpriseUser = AccountManager.get().isCurrentEnterpriseUser(this.mUser);
      boolean jobBlank = ConversationManager.get().isJobBlank(this.mUser.getInfo().attr);
      if (!currentEnterpriseUser) {
        String corpName = CorpInfoManager.get().getMaskedCorpFullName(this.mUser);
        if (StringUtil.isBlank(corpName))
          corpName = CorpInfoManager.get().getMaskedCorpName(this.mUser, false, "");
        if ((this.mUser.isWeixinXidUser()) && (this.fileType == 1) && (this.mUser.getInfo() != null)
            && (!StringUtil.isBlank(this.mUser.getRealRemark())))
          corpName = WwUtil.getString(StringResIds.label_remark_prefix) + ByteStringUtil.getString(this.mUser.getInfo().name);
        description = WwUtil.formatString(StringResIds.format_corp_full_name, corpName);
      }
      else if (this.mIsGroupMember) {
        description = this.mUser.mFullJobName;
      }
      else if ((!jobBlank) && (showJob)) {
        description = this.mUser.getInfo().job;
      }
      return description;
    }
    if (this.mType == 2)
      return "";
    if (this.mType == 3)
      return this.mConvsationItem.getSummary();
    if (this.mType == 5)
      return getSubtitle(false);
    return "";
  }

  /**
   * Highlighted name by result kind. Kind 1 gives the user, as a nickname span for current-corp
   * users and otherwise the name with corp when showDisplayName is set. Kinds 2 and 3 give the
   * conversation name, or its name-or-default with showDisplayName. Kind 4 gives the conversation
   * name with hit ranges, 5 the department name, 6 the collection title cut around the global
   * search keyword, and 7 the mail's sender. Anything else, or a null name, gives an empty span.
   */
  @Override
  public Spannable highlightSpannable(Object target, boolean showDisplayName)
  {
    ConversationID id = target instanceof ConversationID ? (ConversationID) target : null;
    int type = this.fileType;
    if (type == 1) {
      if (AccountManager.get().isCurrentEnterpriseUser(this.mUser))
        return buildConversationNickSpan();
      return new SpannableString(buildSpannableName(id, showDisplayName, true, false));
    }
    if ((type != 2) && (type != 3)) {
      if (type == 4)
        return buildHighlightedConversationName();
      if (type == 5) {
        String name = this.mDepartment.getInfo().name;
        if (name != null)
          return new SpannableString(name);
      }
      else {
        if (type == 6)
          return new SpannableString(SearchTextUtil.ellipsize(1, GlobalSearchFragment.getSearchKeyword(),
              this.mCollectionItem.getTitle().toString()));
        if (type == 7)
          return new SpannableString(StringUtil.fromBytes(this.mMail.getMail().senderName));
      }
    }
    else if (this.mConvsationItem.getName() != null) {
      return new SpannableString(showDisplayName ? this.mConvsationItem.getNameOrDefault() : this.mConvsationItem.getName());
    }
    return new SpannableString("");
  }

  /**
   * Only users of another corp who are not special users, and isWeixinXidUser users, get a corp
   * name; everything else gets "".
   */
  @Override
  public String getCorpName()
  {
    if (this.mType == 1) {
      if ((this.mUser == null) || (this.mUser.getInfo() == null))
        return "";
      if (this.mUser.isWeixinXidUser())
        return LoginApi.getWeixinCorpName(this.mUser);
      if ((!MK.service(IAccount.class).isCurrentEnterpriseUser(this.mUser)) && (!SpecialUserChecker.isSpecialUser(this.mUser.getRemoteId())))
        return CorpInfoManager.get().getMaskedCorpName(this.mUser, false, "");
    }
    return "";
  }

  /**
   * Identity per type. Users use their remote id (cached in remoteId), departments their remote
   * id, phone contacts their contact id and bare phones the String hash of the number; everything
   * else uses sourceId. Types 1, 2, 5 and 9 need their typed target set.
   */
  @Override
  public long getItemId()
  {
    if (this.mType == 1) {
      if (this.remoteId == 0L)
        this.remoteId = this.mUser.getInfo().remoteId;
      return this.remoteId;
    }
    if (this.mType == 2)
      return this.mDepartment.getInfo().remoteId;
    if (this.mType == 5)
      return this.mPhoneContactBaseInfo.getContactId();
    if (this.mType == 9)
      return this.mTempPhone.hashCode();
    return this.sourceId;
  }

  @Override
  public Common.GovUnitInfo getMainUnitInfo()
  {
    if (this.mUser != null)
      return this.mUser.getMainUnitInfo();
    return null;
  }

  /**
   * User items give the primary mobile, which may be "" or null (no LoginApi); phone contacts give
   * their phone.
   */
  @Override
  public String getMobile()
  {
    if (this.mUser != null)
      return getPrimaryMobile();
    if (this.mPhoneContactBaseInfo != null)
      return this.mPhoneContactBaseInfo.getPhone();
    return "";
  }

  /**
   * Like getMobile, but users fall back to the fixed phone and bare-phone items return their
   * number.
   */
  @Override
  public String getPhone()
  {
    if (this.mUser != null)
      return getPrimaryPhone();
    if (this.mPhoneContactBaseInfo != null)
      return this.mPhoneContactBaseInfo.getPhone();
    if (this.mType == 9)
      return this.mTempPhone;
    return "";
  }

  @Override
  public String getRealName()
  {
    if (this.mUser != null)
      return this.mUser.getDisplayName();
    return "";
  }

  @Override
  public int getRecommendSource()
  {
    if (this.mType == 1)
      return this.mUser.getInfo().recommendContactSource;
    return 0;
  }

  @Override
  public User getUser()
  {
    if (this.mType == 1)
      return this.mUser;
    return null;
  }

  /**
   * Hashes a "type_id" string, e.g. "1_42" for user 42. Conversations use
   * "3_remoteId_conversationType" instead of getItemId.
   */
  @Override
  public int hashCode()
  {
    StringBuilder builder = new StringBuilder();
    if ((this.mType == 3) && (this.mConvsationItem != null)) {
      builder.append(this.mType).append("_").append(this.mConvsationItem.getRemoteId()).append("_")
          .append(this.mConvsationItem.getConversationType());
    }
    else {
      builder.append(this.mType).append("_").append(getItemId());
    }
    return builder.toString().hashCode();
  }

  /**
   * Unit info is skipped for locked items and for users that are only SaaS users or AI robots.
   */
  @Override
  public boolean interceptGetUnitInfo()
  {
    if (isLocked())
      return true;
    if (this.mUser != null)
      return this.mUser.isOnlySaasUser() || this.mUser.isAIRobot();
    return false;
  }

  /**
   * An out friend has a positive corp id that differs from the application's; non-users report 0.
   */
  @Override
  public boolean isOutFriend()
  {
    long corpId = getUserCorpId();
    return (corpId > 0L) && (corpId != Application.getInstance().getCorpId());
  }

  @Override
  public boolean isUserMobileFilterModeOn()
  {
    if (this.mUser == null)
      return false;
    return this.mUser.isUserMobileFilterModeOn();
  }

  /**
   * Second line with department details. Users outside the current corp, or any user when
   * ignoreOwnCorp is set, get the formatted short corp name, whose name part stays empty for
   * strangers. Group members get "path/job", e.g. "Sales/Beijing/Engineer", or only the job when
   * the department is hidden. Other users get the job when showJob is set and it is not blank, and
   * the result passes through maskPersonalCorpName.
   */
  @Override
  public CharSequence getSubtitleWithDept(boolean showJob, boolean ignoreOwnCorp)
  {
    String subtitle = "";
    if (this.mType == 1) {
      boolean showOwnCorpInfo = MK.service(IAccount.class).isCurrentEnterpriseUser(this.mUser) && !ignoreOwnCorp;
      ConversationManager conversation = ConversationManager.get();
      boolean jobBlank = conversation.isJobBlank((this.mUser != null) && (this.mUser.getInfo() != null)
          ? this.mUser.getInfo().attr : 0L);
      if (!showOwnCorpInfo) {
        if ((!WechatStrangerHelper.get().isWechatStranger(this.mUser)) && (StringUtil.isBlank("")))
          subtitle = CorpInfoManager.get().getMaskedCorpName(this.mUser, false, "");
        subtitle = WwUtil.formatString(StringResIds.format_corp_short_name, subtitle);
      }
      else if (this.mIsGroupMember) {
        boolean deptHidden = (this.mUser != null) && (this.mUser.isDeptHiden());
        StringBuilder builder = new StringBuilder();
        if (!deptHidden) {
          // Starts the path load, and applyMainDeptPath stores the path on success. The append
          // below reads the stored path at once, so a fresh load shows only on a later call unless
          // the cache answered synchronously.
          loadMainDeptPath((errCode, path) -> applyMainDeptPath(errCode, path));
          builder.append(this.mUser.getMainDeptPath());
          if ((!jobBlank) && (!TextUtils.isEmpty(this.mUser.getInfo().job))) {
            if (builder.length() > 0)
              builder.append("/");
            builder.append(this.mUser.getInfo().job);
          }
          subtitle = builder.toString();
        }
        else if (!jobBlank) {
          subtitle = this.mUser.getInfo().job;
        }
      }
      else if ((!jobBlank) && (showJob)) {
        subtitle = this.mUser.getInfo().job;
      }
      return maskPersonalCorpName(this.mUser, StringUtil.nonNull(subtitle));
    }
    if (this.mType == 2)
      return "";
    if (this.mType == 3)
      return this.mConvsationItem.getSummary();
    if (this.mType == 5)
      return getSubtitle(false);
    if (4 == this.mType)
      return StringUtil.nonNull("");
    return "";
  }

  /** A row type set by the list that builds the row (such as 10, a group-corp folder); -1: worked out from the row. */
  private int mFixedItemType = -1;

  /**
   * Fixes what getItemType returns; a negative value goes back to the derived type.
   */
  public void setItemType(int itemType)
  {
    this.mFixedItemType = itemType;
  }

  /** The text the row is sorted and indexed by (its first letter picks the index section). */
  public void setPinyin(String pinyin)
  {
    this.mFristPinyinChar = pinyin;
  }

  /**
   * Tag icon for a row; a fixed type wins. Otherwise out-contact conversations that are not
   * external, system, notice or archived get the out-contact tag, customer-service chats the
   * customer tag and AI-robot chats the bot label; 0 means no tag.
   */
  @Override
  public int getItemType()
  {
    if (this.mFixedItemType >= 0)
      return this.mFixedItemType;
    if ((this.mConvsationItem != null) && (this.mConvsationItem.getConversation() != null)
        && (this.mConvsationItem.getConversation().getIsOutContact()) && (!this.mConvsationItem.isExternal())
        && (!this.mConvsationItem.isSystemConversation()) && (!this.mConvsationItem.isServiceNotification())
        && (!this.mConvsationItem.isChatArchiveOpen()))
      return ContactManager.sOutContactTagRes;
    if ((this.mConvsationItem != null) && (this.mConvsationItem.getConversation() != null)
        && (this.mConvsationItem.isCustomerService()))
      return DrawableResIds.icon_customer_tag;
    if ((this.mConvsationItem != null) && (User.isAIRobot(this.mConvsationItem.getRemoteId())))
      return DrawableResIds.icon_bot_label;
    return 0;
  }

  /**
   * Both share getters read ContactService's share info by user id and give 0 or "" when there is
   * none.
   */
  @Override
  public int getCustomerShareType()
  {
    if ((this.mType == 1) && (this.mUser != null) && (this.mUser.getInfo() != null)) {
      WwCustomer.ShareCustomerInfo info = ContactService.getService().GetShareCustomerInfo(this.mUser.getRemoteId());
      if (info != null)
        return info.customerShareType;
    }
    return 0;
  }

  @Override
  public String getNodeId()
  {
    if (this.gongAnAppNode != null)
      return StringUtil.bytesToString(this.gongAnAppNode.nodeId);
    if (this.contactNode != null)
      return StringUtil.bytesToString(this.contactNode.nodeId);
    return "";
  }

  @Override
  public String getShareApplyContent()
  {
    if ((this.mType == 1) && (this.mUser != null) && (this.mUser.getInfo() != null)) {
      WwCustomer.ShareCustomerInfo info = ContactService.getService().GetShareCustomerInfo(this.mUser.getRemoteId());
      if (info != null)
        return StringUtil.decodeBytes(info.shareApplyContent);
    }
    return "";
  }

  /**
   * Starred when attr bit 4 is set.
   */
  @Override
  public boolean isStar()
  {
    if ((this.mUser != null) && (this.mUser.getInfo() != null))
      return WwUtil.hasFlag(this.mUser.getInfo().attr, 4L);
    return false;
  }

  /**
   * Outside users get the masked full corp name. Current-corp users get the job description for
   * deptId, or null when the job is blank or showJob is false. Other types behave as in
   * getDescription.
   */
  public CharSequence getSubtitleWithCorp(float textSize, boolean showJob, long deptId)
  {
    if (this.mType == 1) {
      if (!AccountManager.get().isCurrentEnterpriseUser(this.mUser))
        return CorpInfoManager.get().getMaskedCorpFullName(this.mUser);
      return !ConversationManager.get().isJobBlank(this.mUser.getInfo().attr) && showJob
          ? ContactManager.getJobDescription(this.mUser, deptId) : null;
    }
    if (this.mType == 2)
      return "";
    if (this.mType == 3)
      return this.mConvsationItem.getSummary();
    if (this.mType == 5)
      return getSubtitle(false);
    return "";
  }

  /**
   * Conversation name with each HighlightInfo among the hits colored; a range whose start or end
   * passes the name's length is logged and skipped. The loop reads networkState directly, so hits
   * must be set.
   */
  public final Spannable buildHighlightedConversationName()
  {
    if (this.mConvsationItem.getName() != null) {
      SpannableString spannableString = new SpannableString(this.mConvsationItem.getName());
      for (Object result : this.networkState) {
        if ((result instanceof HighlightInfo) && (FeatureFlags2.sHighlightEnabled)) {
          HighlightInfo hlInfo = (HighlightInfo) result;
          if ((hlInfo.start <= spannableString.length()) && (hlInfo.end <= spannableString.length()))
            spannableString.setSpan(new ForegroundColorSpan(-16776961), hlInfo.start, hlInfo.end, 33);
          else
            Logger2.warn("ContactItem", "invalid hlInfo", hlInfo);
        }
      }
      return spannableString;
    }
    return new SpannableString("");
  }

  /**
   * Alias joined with the email, or with the alias account when there is no email, through
   * format_name_with_email. Just the alias when both are blank or info is missing; needs a user.
   */
  public String getEmailOrAlias()
  {
    String alias = getAlias();
    if (this.mUser.getInfo() == null)
      return alias;
    String account = this.mUser.getInfo().emailAddr;
    if (StringUtil.isBlank(account))
      account = this.mUser.getInfo().alias;
    return !StringUtil.isBlank(account) ? WwUtil.formatString(StringResIds.format_name_with_email, alias, account) : alias;
  }

  /**
   * A friend has attr bit 4096 set, or bit 2048 set while bit 65536 is clear. Non-users test an
   * attr of 0 and are never friends.
   */
  @Override
  public boolean isFriend()
  {
    long attr = this.mUser != null ? this.mUser.getInfo().attr : 0L;
    return ((!WwUtil.hasFlag(attr, 65536L)) && (WwUtil.hasFlag(attr, 2048L))) || (WwUtil.hasFlag(attr, 4096L));
  }

  /**
   * Priority 0 for ids -200001 and 200003 (positive), null for every other item.
   */
  @Override
  public Integer getPriority()
  {
    long id = this.sourceId;
    return -200001L != id && 200003L != id ? null : Integer.valueOf(0);
  }

  public CharSequence getMainUnitDisplayName()
  {
    if ((this.mUser != null) && (!this.mUser.isOnlySaasUser()))
      return this.mUser.getMainUnitName();
    return null;
  }

  /**
   * Head url for users and phone contacts; "" otherwise.
   */
  @Override
  public String getAvatarUrl()
  {
    if (this.mType == 1)
      return this.mUser.getHeadUrl();
    if (this.mType == 5)
      return this.mPhoneContactBaseInfo.getHeadUrl();
    return "";
  }

  /**
   * Phone contacts of source 1 report level 1, the user level, so equals can pair them with users
   * of the same id; everything else reports its type.
   */
  @Override
  public int getLevel()
  {
    if ((this.mType == 5) && (1 == this.mPhoneContactBaseInfo.getSource()))
      return 1;
    return this.mType;
  }

  /**
   * Second line of a single message hit: its search summary as plain text, cut around the global
   * keyword. The hit's highlight ranges are colored when highlighting is enabled, and out-of-range
   * ones are logged and skipped. Empty when there is no SearchedMessage hit or no summary.
   */
  public final Spannable buildMessageHighlightText()
  {
    if ((this.networkState != null) && (this.networkState[0] instanceof SearchedMessage)) {
      SearchedMessage searchedMessage = (SearchedMessage) this.networkState[0];
      IMsgItem msgItem = MessageItem.buildTemp(searchedMessage.getMessage());
      if (msgItem != null) {
        String summary = MessageTextUtil.toPlainText(msgItem.getSearchSummary());
        if (summary != null) {
          String text = SearchTextUtil.ellipsize(2, GlobalSearchFragment.getSearchKeyword(), summary);
          SpannableString spannableString = new SpannableString(text);
          HighlightInfo[] hlInfos = searchedMessage.getHighlights();
          if ((hlInfos != null) && (FeatureFlags2.sHighlightEnabled)) {
            for (HighlightInfo hlInfo : hlInfos) {
              if ((hlInfo.start <= spannableString.length()) && (hlInfo.end <= spannableString.length()))
                spannableString.setSpan(new ForegroundColorSpan(-16776961), hlInfo.start, hlInfo.end, 33);
              else
                Logger2.warn("ContactItem", "invalid hlInfo", hlInfo);
            }
          }
          return spannableString;
        }
      }
    }
    return new SpannableString("");
  }

  /**
   * Same as buildSpannableName, except that showBotLabel keeps the config default.
   */
  @Override
  public CharSequence buildFullText(Object target, boolean showCorpName, boolean showRemark, boolean showRealName)
  {
    ConversationID id = target instanceof ConversationID ? (ConversationID) target : null;
    ContactStyleConfig config = new ContactStyleConfig();
    config.conversationId = id;
    config.showCorpName = showCorpName;
    config.showRemark = showRemark;
    config.showRealName = showRealName;
    config.showNickName = true;
    return buildDisplayText(config);
  }

  /**
   * Corp-name suffix with the personal-corp label hidden.
   */
  @Override
  public CharSequence getMainTextSuffix()
  {
    return maskPersonalCorpName(this.mUser, getCorpName());
  }

  /**
   * Member count for conversation items, else 0.
   */
  @Override
  public int getGroupCount()
  {
    return this.mType == 3 && this.mConvsationItem != null ? this.mConvsationItem.getMemberCount() : 0;
  }

  public String getNodeName()
  {
    if (this.gongAnAppNode != null)
      return StringUtil.bytesToString(this.gongAnAppNode.nodeName);
    if (this.contactNode != null)
      return StringUtil.bytesToString(this.contactNode.nodeName);
    return "";
  }

  @Override
  public WwUser.UserExtras getUserExtras()
  {
    if (this.mType == 1)
      return this.mUser.getInfo().extras;
    return null;
  }

  /**
   * Like getPhone, but a phone contact gives its normalized number.
   */
  @Override
  public String getPhoneNumber()
  {
    if (this.mUser != null)
      return getPrimaryPhone();
    if (this.mPhoneContactBaseInfo != null)
      return this.mPhoneContactBaseInfo.getNormalizedPhone();
    return "";
  }

  /**
   * Central text builder. For users it shows the nickname in config's conversation, with the
   * remark only when mSubType is 1. Robots with showBotLabel get the bot icon and return without a
   * corp, and showCorpName appends a colored "@ corp", e.g. "Lin @ HQ". Other types give the
   * department name, special title, conversation name, phone-contact name or app name, else
   * "unknown".
   */
  @Override
  public CharSequence buildDisplayText(ContactStyleConfig config)
  {
    Object target = config.conversationId;
    ConversationID id = (target != null) && (target instanceof ConversationID) ? (ConversationID) target : null;
    boolean showCorpName = config.showCorpName;
    boolean showBotLabel = config.showBotLabel;
    if (this.mType == 1) {
      String conversationNickName = ConversationManager.get().getConversationNickName(LoginApi.getUserKey(this.mUser), id);
      boolean showRemark = 1 == this.mSubType;
      boolean currentEnterpriseUser = AccountManager.get().isCurrentEnterpriseUser(this.mUser);
      String corpName = "";
      CharSequence name;
      // Users outside the current corp are named through their LoginApi, or "" when they have
      // none.
      if ((!currentEnterpriseUser) && (this.mUser != null) && (this.mUser.getInfo() != null)) {
        LoginApi loginInfo = LoginApi.forUser(this.mUser);
        name = loginInfo != null ? loginInfo.getDisplayName(conversationNickName, showRemark) : "";
      }
      else {
        name = getConversationDisplayName(id, showRemark);
      }
      if (showBotLabel && this.mUser != null && (this.mUser.isGroupRobot() || this.mUser.isAIRobot()) && name != null)
        return ViewUtil.buildIconSpanWithTrailingSpace(name.toString(), DrawableResIds.icon_bot_label);
      if (showCorpName) {
        if (TextUtils.isEmpty(""))
          corpName = StringUtil.trimToEmpty(CorpInfoManager.get().getMaskedCorpName(this.mUser, false, ""));
        if (!TextUtils.isEmpty(corpName))
          name = TextUtils.concat(name, " ", StringUtil.colorText("@ " + corpName, ColorIds.corp_suffix));
      }
      return name;
    }
    if (this.mType == 2)
      return this.mDepartment.getInfo().name;
    if (this.mType == 4)
      return buildSpecialItemTitle();
    if (this.mType == 3)
      return this.mConvsationItem.getName();
    if (this.mType == 5)
      return this.mPhoneContactBaseInfo.getDisplayName();
    if (this.mType == 12)
      return this.mAppItemData.appName;
    return "unknown";
  }

  /**
   * Second line of a search hit by result kind: 1 the user detail; 2 a prefix plus the nickname; 3
   * a message count for grouped hits, else the highlighted message; 4 null; 5 the department's
   * parent path; 6 the collection summary; 7 the mail subject.
   */
  public Spannable buildSearchResultText(ConversationID id, String keyword)
  {
    SpannableString emptyResult = null;
    switch (this.fileType)
    {
    case 1:
      return getSearchTextSpan(keyword);
    case 2: {
      SpannableStringBuilder builder = buildConversationNickSpan();
      if ((builder != null) && (builder.length() > 0))
        builder.insert(0, WwUtil.getString(StringResIds.prefix_conversation_search));
      return builder;
    }
    case 3:
      if (isChatHistoryGroup())
        return new SpannableString(WwUtil.formatString(StringResIds.format_message_count, Integer.valueOf(this.networkState.length)));
      return buildMessageHighlightText();
    case 4:
      return null;
    case 5: {
      // A cached parent path is reused. Otherwise it is fetched and stored on the department, and
      // this call returns null unless the fetch completed synchronously.
      if ((this.mDepartment != null) && (this.mDepartment.mParentChainName != null))
        return new SpannableString(this.mDepartment.mParentChainName);
      if (this.mDepartment != null) {
        DepartmentService.getDepartmentService().GetParentDepartmentsChain(this.mDepartment, new IGetParentDepartmentsChainCallback()
        {
          @Override
          public void onResult(int errCode, Department[] departments)
          {
            // The chain is turned into ids and fetched from the server; the stored path is built
            // from that reply.
            List<Long> deptIds = new ArrayList<>();
            for (Department department : departments)
              deptIds.add(Long.valueOf(department.getInfo().remoteId));
            long[] ids = new long[deptIds.size()];
            for (int i = 0; i < deptIds.size(); i++)
              ids[i] = deptIds.get(i);
            DepartmentService.getDepartmentService().getDepartmentsFromSvrByDeptIds(ids, new IGetChildDepartmentsCallback()
            {
              @Override
              public void onResult(int resultCode, Department[] chain)
              {
                if (resultCode == 0) {
                  ContactItem.this.mDepartment.mParentChainName = Department.buildPath(chain);
                  // A missing path is stored as "", so later calls reuse it instead of fetching
                  // again.
                  if (ContactItem.this.mDepartment.mParentChainName == null)
                    ContactItem.this.mDepartment.mParentChainName = "";
                  Logger2.info("ContactItem", "getSearchResultItemDetailInfo for department, department: "
                      + ContactItem.this.mDepartment.getInfo().name + ", parent: " + ContactItem.this.mDepartment.mParentChainName);
                }
                else {
                  Logger2.warn("ContactItem", "GetParentDepartmentsChain in search department failed, errorCode: "
                      + resultCode + ", " + ContactItem.this.mDepartment);
                }
              }
            });
          }
        });
        return !TextUtils.isEmpty(this.mDepartment.mParentChainName)
            ? new SpannableString(this.mDepartment.mParentChainName) : emptyResult;
      }
      return new SpannableString("");
    }
    case 6:
      return new SpannableString(this.mCollectionItem.getSummary());
    case 7:
      return new SpannableString(StringUtil.fromBytes(this.mMail.getMail().subject));
    default:
      return new SpannableString("");
    }
  }

  /**
   * Writes only type, user, search flag, sourceId, department, phone and phone contact, in the
   * order the Parcel constructor reads them. Conversation, collection, mail, app, flags, titles
   * and search data are not carried and come back as defaults.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(this.mType);
    parcel.writeParcelable(this.mUser, flags);
    parcel.writeByte((byte) (this.mIsSearchResult ? 1 : 0));
    parcel.writeLong(this.sourceId);
    parcel.writeParcelable(this.mDepartment, flags);
    // Writes getPhone(), which for users is the primary phone, not mTempPhone.
    parcel.writeString(getPhone());
    // The phone contact travels wrapped in a PhoneContactParcel; null stays null.
    if (this.mPhoneContactBaseInfo == null)
      parcel.writeParcelable(null, flags);
    else
      parcel.writeParcelable(new PhoneContactParcel(this.mPhoneContactBaseInfo), flags);
  }

  /**
   * Remark on, real name off, no conversation.
   */
  @Override
  public CharSequence getDisplayDetail(boolean showCorpName, boolean showNickName)
  {
    ContactStyleConfig config = new ContactStyleConfig();
    config.conversationId = null;
    config.showCorpName = showCorpName;
    config.showRemark = true;
    config.showRealName = false;
    config.showNickName = showNickName;
    return buildDisplayText(config);
  }

  /**
   * Splits a grouped message hit into one conversation item per hit, each with a one-element hits
   * array, so none of them is a chat-history group. Example: 3 hits give 3 items of result kind 3.
   * Null when there are no hits.
   */
  public List<ContactItem> splitIntoMessageItems()
  {
    if (this.networkState == null)
      return null;
    List<ContactItem> list = new ArrayList<>(this.networkState.length);
    for (Object result : this.networkState) {
      ContactItem item = new ContactItem(3, this.mConvsationItem, true);
      item.setSearchData(3, new Object[] { result });
      list.add(item);
    }
    return list;
  }

  /**
   * User item with the user as target.
   */
  public ContactItem(User user, boolean isSearchResult)
  {
    this(1, user, isSearchResult);
  }

  public ContactItem(int type, Object target, boolean isSearchResult, boolean mIsShowSubText)
  {
    this(type, target, isSearchResult);
    this.mIsShowSubText = mIsShowSubText;
  }

  public ContactItem(int type, Object target, boolean isSearchResult, boolean mIsShowSubText, boolean mIsShowIndicator)
  {
    this(type, target, isSearchResult);
    this.mIsShowSubText = mIsShowSubText;
    this.mIsShowIndicator = mIsShowIndicator;
  }

  /**
   * memberFlag 0 marks the user as a group member, which changes the description and subtitle.
   */
  public ContactItem(int type, Object target, boolean isSearchResult, int memberFlag)
  {
    this(type, target, isSearchResult);
    this.mIsGroupMember = memberFlag == 0;
  }

  /**
   * target must match mType: User for 1, Department for 2, ConversationItem for 3, ContactAvatar for
   * 5, CollectionEntity for 6, IMsgItem for 7, String for 9 and AppItemData for 12. Other types
   * keep no target, and a wrong object type throws ClassCastException. The default assignments are
   * repeated in every full constructor and must stay in step.
   */
  public ContactItem(int mType, Object target, boolean mIsSearchResult)
  {
    this.actionFlag = 0;
    this.flag = 0L;
    this.isShowThickDiv = false;
    this.isFrequentContact = false;
    this.mType = -1;
    this.mSubType = 0;
    this.mSubId = 0L;
    this.mUser = null;
    this.remoteId = 0L;
    this.mDepartment = null;
    this.mParentDepartment = null;
    this.mConvsationItem = null;
    this.mAppItemData = null;
    this.mPhoneContactBaseInfo = null;
    this.mCollectionItem = null;
    this.mMail = null;
    this.mTempPhone = null;
    this.mSectionIndex = null;
    this.mSectionIndex2 = null;
    this.mIsSearchResult = false;
    this.sourceId = -1L;
    this.mMainInfoRightDrawableResId = 0;
    this.mSpecialItemTitle = null;
    this.mSpecailItemDetail = null;
    this.mSpecialItemDefaultResId = DrawableResIds.default_avatar;
    this.mViewType = 2;
    this.mFristPinyinChar = null;
    this.mData = null;
    this.mIsShowSubText = true;
    this.mIsShowIndicator = true;
    this.mIsGroupMember = false;
    this.mExtraIntValue = 0;
    this.mSearchResultErrorMsg = "";
    this.mOutFriendCreateTime = 0L;
    this.mIsShowBotLabel = true;
    this.avatarUrls = new ArrayList<>();
    // The arguments now replace the defaults above. contactData keeps the raw target for every
    // type, including 4 and unknown types that have no typed field.
    this.mType = mType;
    this.mIsSearchResult = mIsSearchResult;
    this.contactData = target;
    if (mType == 1) {
      this.mUser = (User) target;
    }
    else if (mType == 2) {
      this.mDepartment = (Department) target;
    }
    else if (mType == 3) {
      this.mConvsationItem = (ConversationItem) target;
      // A conversation item takes sourceId from the conversation, and getItemId uses it as the
      // item's identity.
      this.sourceId = this.mConvsationItem.getId();
      this.mMainInfoRightDrawableResId = this.mConvsationItem.isMuted() ? DrawableResIds.icon_muted : 0;
      // For a one-to-one chat with someone else the peer user is looked up, so user-based members
      // such as getPhone, getSourceType and isLocked work on the conversation row.
      if ((this.mConvsationItem != null) && (this.mConvsationItem.isSingle()) && (!this.mConvsationItem.isGroup())
          && (!this.mConvsationItem.isSelfConversation()))
      {
        UserWrapper peer = ConversationEngine.getInstance().getSingleChatUser(this.mConvsationItem.getRemoteId());
        this.mUser = this.mUser == null && peer != null ? peer.getUser() : this.mUser;
      }
    }
    else if (mType == 5) {
      this.mPhoneContactBaseInfo = (PhoneContactBaseInfo) target;
    }
    else if (mType == 6) {
      this.mCollectionItem = (CollectionEntity) target;
    }
    else if (mType == 7) {
      this.mMail = (IMsgItem) target;
    }
    else if (mType == 9) {
      this.mTempPhone = (String) target;
    }
    else if (mType == 12) {
      this.mAppItemData = (AppItemData) target;
    }
  }

  /**
   * Special entry: the id becomes sourceId, which getItemId and buildSpecialItemTitle read.
   */
  public ContactItem(int itemId, int mViewType)
  {
    this.actionFlag = 0;
    this.flag = 0L;
    this.isShowThickDiv = false;
    this.isFrequentContact = false;
    this.mType = -1;
    this.mSubType = 0;
    this.mSubId = 0L;
    this.mUser = null;
    this.remoteId = 0L;
    this.mDepartment = null;
    this.mParentDepartment = null;
    this.mConvsationItem = null;
    this.mAppItemData = null;
    this.mPhoneContactBaseInfo = null;
    this.mCollectionItem = null;
    this.mMail = null;
    this.mTempPhone = null;
    this.mSectionIndex = null;
    this.mSectionIndex2 = null;
    this.mIsSearchResult = false;
    this.sourceId = -1L;
    this.mMainInfoRightDrawableResId = 0;
    this.mSpecialItemTitle = null;
    this.mSpecailItemDetail = null;
    this.mSpecialItemDefaultResId = DrawableResIds.default_avatar;
    this.mViewType = 2;
    this.mFristPinyinChar = null;
    this.mData = null;
    this.mIsShowSubText = true;
    this.mIsShowIndicator = true;
    this.mIsGroupMember = false;
    this.mExtraIntValue = 0;
    this.mSearchResultErrorMsg = "";
    this.mOutFriendCreateTime = 0L;
    this.mIsShowBotLabel = true;
    this.avatarUrls = new ArrayList<>();
    this.mType = 4;
    this.sourceId = itemId;
    this.mViewType = mViewType;
  }

  /**
   * Special entry with a custom title; entries with the same id but different titles are unequal.
   */
  public ContactItem(int itemId, int mViewType, String mSpecialItemTitle)
  {
    this.actionFlag = 0;
    this.flag = 0L;
    this.isShowThickDiv = false;
    this.isFrequentContact = false;
    this.mType = -1;
    this.mSubType = 0;
    this.mSubId = 0L;
    this.mUser = null;
    this.remoteId = 0L;
    this.mDepartment = null;
    this.mParentDepartment = null;
    this.mConvsationItem = null;
    this.mAppItemData = null;
    this.mPhoneContactBaseInfo = null;
    this.mCollectionItem = null;
    this.mMail = null;
    this.mTempPhone = null;
    this.mSectionIndex = null;
    this.mSectionIndex2 = null;
    this.mIsSearchResult = false;
    this.sourceId = -1L;
    this.mMainInfoRightDrawableResId = 0;
    this.mSpecialItemTitle = null;
    this.mSpecailItemDetail = null;
    this.mSpecialItemDefaultResId = DrawableResIds.default_avatar;
    this.mViewType = 2;
    this.mFristPinyinChar = null;
    this.mData = null;
    this.mIsShowSubText = true;
    this.mIsShowIndicator = true;
    this.mIsGroupMember = false;
    this.mExtraIntValue = 0;
    this.mSearchResultErrorMsg = "";
    this.mOutFriendCreateTime = 0L;
    this.mIsShowBotLabel = true;
    this.avatarUrls = new ArrayList<>();
    this.mType = 4;
    this.sourceId = itemId;
    this.mViewType = mViewType;
    this.mSpecialItemTitle = mSpecialItemTitle;
  }

  /**
   * True only for special entry -200008.
   */
  public static boolean isSpecialEntryItem(ContactItem item)
  {
    return (item != null) && (item.mType == 4) && (item.getItemId() == -200008L);
  }

  /**
   * Reports the user's stored main department path with the given code.
   */
  private void replyMainDeptPath(ICommonStringCallback callback, int errCode)
  {
    if (callback != null)
      callback.onResult(errCode, this.mUser.getMainDeptPath());
  }

  /**
   * Stores the path only on success; a failed load keeps the old one.
   */
  private void applyMainDeptPath(int errCode, String path)
  {
    if (errCode == 0)
      this.mUser.setMainDeptPath(path);
  }

  public static ContactItem[] createArray(int size)
  {
    return new ContactItem[size];
  }

  public static ContactItem wrapAsContactItem(IContactItem item)
  {
    return ListConverter.cast(item, ContactItem.class);
  }

  /**
   * Bridge from the department callback to loadUserJobFullName.
   */
  public static void applyMainDepartment(ContactItem item, Department department)
  {
    item.loadUserJobFullName(department);
  }

  public static ContactItem narrowContactItem(ContactItem item)
  {
    return ListConverter.cast(item, ContactItem.class);
  }

  /**
   * The factory sizes the result array.
   */
  public static ContactItem[] toContactItemArray(IContactItem[] items)
  {
    return ListConverter.castArray(items, ContactItem.class, size -> createArray((int) size));
  }

  public static Collection<ContactItem> toContactItemCollection(Collection<IContactItem> collection)
  {
    return ListConverter.castCollection(collection, ContactItem.class);
  }

  public static List<IContactItem> toInterfaceListA(List<ContactItem> list)
  {
    return ListConverter.castList(list, IContactItem.class);
  }

  /** The list as a list of IContactItem, the same list (what is added to it is added to the original). */
  @SuppressWarnings("unchecked")
  public static List<IContactItem> asContactItemList(List<? extends IContactItem> list)
  {
    return (List<IContactItem>) list;
  }

  @Override
  public Object getConversation()
  {
    return getConversationItem();
  }

  public static List<ContactItem> fromInterfaceList(List<IContactItem> list)
  {
    return ListConverter.castList(list, ContactItem.class);
  }

  /**
   * Same conversion as toInterfaceListA.
   */
  public static List<IContactItem> toInterfaceListB(List<ContactItem> list)
  {
    return ListConverter.castList(list, IContactItem.class);
  }

  /**
   * User search hit without flags.
   */
  public static ContactItem fromUser(User user)
  {
    return fromUserWithFlag(user, 0L);
  }

  @Override
  public String getKeywordHint(String keyword)
  {
    return null;
  }

  public CharSequence splitByNames(String[] names)
  {
    return "";
  }

  @Override
  public ConversationCache<Collection<Long>, String> getFilterData()
  {
    return this.mFilterData;
  }

  @Override
  public long getOutFriendCreateTime()
  {
    return this.mOutFriendCreateTime;
  }

  /**
   * Detail line without a callback.
   */
  public Spannable getSearchTextSpan(String keyword)
  {
    return getSearchUserDetailSpan(keyword, null);
  }

  public boolean isConversationSelected()
  {
    return (this.mConvsationItem != null) && (this.mConvsationItem.isSelected());
  }

  @Override
  public void setOutFriendCreateTime(long mOutFriendCreateTime)
  {
    this.mOutFriendCreateTime = mOutFriendCreateTime;
  }

  @Override
  public void setFriendType(int mFriendType)
  {
    this.mFriendType = mFriendType;
  }

  @Override
  public void setTagFilteredTitle(String mTagFilteredTitle)
  {
    this.mTagFilteredTitle = mTagFilteredTitle;
  }

  @Override
  public PhoneContactBaseInfo getPhoneContactInfo()
  {
    return this.mPhoneContactBaseInfo;
  }

  public long getSubId()
  {
    return this.mSubId;
  }

  @Override
  public void setSpecialItemDetail(String mSpecailItemDetail)
  {
    this.mSpecailItemDetail = mSpecailItemDetail;
  }

  @Override
  public Department getParentDepartment()
  {
    return this.mParentDepartment;
  }

  /**
   * The target must be a ConversationID or null; anything else throws ClassCastException, and
   * highlightKeyword has the same rule.
   */
  public Spannable highlightText(Object target)
  {
    return buildSearchResultText((ConversationID) target, "");
  }

  @Override
  public int getMainInfoRightDrawableResId()
  {
    return this.mMainInfoRightDrawableResId;
  }

  /**
   * Selectable only for node entry -19997, which buildSpecialItemTitle names after its node.
   */
  @Override
  public boolean isSelectable()
  {
    return getItemId() == -19997L;
  }

  public Spannable highlightKeyword(Object target, String keyword)
  {
    return buildSearchResultText((ConversationID) target, keyword);
  }

  @Override
  public Object getRawData()
  {
    return getSearchConversationId();
  }

  @Override
  public String getSpecialItemTitle()
  {
    return this.mSpecialItemTitle;
  }

  @Override
  public void setSectionIndex(String mSectionIndex)
  {
    this.mSectionIndex = mSectionIndex;
  }

  @Override
  public long getRemoteItemId()
  {
    return getItemId();
  }

  @Override
  public int getSubType()
  {
    return this.mSubType;
  }

  public boolean isPhoneContactItem()
  {
    return this.mType == 5;
  }

  public boolean isShowIndicator()
  {
    return this.mIsShowIndicator;
  }

  /**
   * No item reports itself enabled; isCheckEnable and isAvailable follow this.
   */
  @Override
  public boolean isEnabled()
  {
    return false;
  }

  public boolean isShowSubText()
  {
    return this.mIsShowSubText;
  }

  @Override
  public String getTagFilteredTitle()
  {
    return this.mTagFilteredTitle;
  }

  public boolean isUserItem()
  {
    return this.mType == 1;
  }

  @Override
  public String getNickDisplayName(boolean showRemark)
  {
    return getConversationDisplayName(null, showRemark);
  }

  @Override
  public int getFriendType()
  {
    return this.mFriendType;
  }

  @Override
  public void setShowSubText(boolean mIsShowSubText)
  {
    this.mIsShowSubText = mIsShowSubText;
  }

  @Override
  public Object getConversationItem()
  {
    return this.mConvsationItem;
  }

  @Override
  public Contact.GongAnAppNode getGongAnNode()
  {
    return this.gongAnAppNode;
  }

  @Override
  public IUser asUser()
  {
    return getUser();
  }

  @Override
  public boolean isPinned()
  {
    return false;
  }

  @Override
  public String getSpecialItemDetail()
  {
    return this.mSpecailItemDetail;
  }

  /**
   * Removable only for node entry -19996.
   */
  @Override
  public boolean isRemovable()
  {
    return getItemId() == -19996L;
  }

  /**
   * Refresh requests are ignored.
   */
  @Override
  public void setNeedRefresh(boolean needRefresh)
  {
  }

  /**
   * The parcel holds no file descriptors.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public String getTitle()
  {
    return this.mTitle;
  }

  @Override
  public int getType()
  {
    return this.mType;
  }

  @Override
  public int getViewType()
  {
    return this.mViewType;
  }

  public void setViewType(int viewType)
  {
    this.mViewType = viewType;
  }

  @Override
  public Contact.ContactNode getContactNode()
  {
    return this.contactNode;
  }

  public void setParentDepartment(Department mParentDepartment)
  {
    this.mParentDepartment = mParentDepartment;
  }

  @Override
  public void setContactNode(Contact.ContactNode contactNode)
  {
    this.contactNode = contactNode;
  }

  public void setShowBotLabel(boolean mIsShowBotLabel)
  {
    this.mIsShowBotLabel = mIsShowBotLabel;
  }

  @Override
  public boolean isConversation()
  {
    return this.mType == 3;
  }

  @Override
  public boolean isConversationArchived()
  {
    return (this.mConvsationItem != null) && (this.mConvsationItem.isChatArchiveOpen());
  }

  public void setSubId(long mSubId)
  {
    this.mSubId = mSubId;
  }

  @Override
  public void setFilterData(ConversationCache<Collection<Long>, String> mFilterData)
  {
    this.mFilterData = mFilterData;
  }

  public void setSubType(int mSubType)
  {
    this.mSubType = mSubType;
  }

  @Override
  public CharSequence getCorpLabel()
  {
    return getDisplayTitle(false);
  }

  @Override
  public void setSpecialItemDefaultResId(int mSpecialItemDefaultResId)
  {
    this.mSpecialItemDefaultResId = mSpecialItemDefaultResId;
  }

  @Override
  public Object getExtra()
  {
    return null;
  }

  public void setSupportChooseGroupMember(boolean mIsSupportChooseGroupMember)
  {
    this.mIsSupportChooseGroupMember = mIsSupportChooseGroupMember;
  }

  @Override
  public boolean isGroup()
  {
    return (this.mConvsationItem != null) && (this.mConvsationItem.isGroup());
  }

  @Override
  public boolean isOfficial()
  {
    if (this.mType == 3)
      return this.mConvsationItem.isOfficial();
    return false;
  }

  @Override
  public void setGongAnNode(Contact.GongAnAppNode gongAnAppNode)
  {
    this.gongAnAppNode = gongAnAppNode;
  }

  @Override
  public String getTempPhone()
  {
    return this.mTempPhone;
  }

  @Override
  public void setSpecialItemTitle(String mSpecialItemTitle)
  {
    this.mSpecialItemTitle = mSpecialItemTitle;
  }

  /**
   * Builds the user's full job name for department: the parent chain's names from the root down,
   * then the department's own name, then the job held there, joined with "/". Example: parents
   * Corp and Sales, department Beijing and job Engineer give "Corp/Sales/Beijing/Engineer". The
   * path without the job is cached through LoginApi.cacheDeptPath.
   */
  public final void loadUserJobFullName(Department department)
  {
    DepartmentService.getDepartmentService().GetParentDepartmentsChain(department, new IGetParentDepartmentsChainCallback()
    {
      @Override
      public void onResult(int errCode, Department[] departments)
      {
        if (errCode == 0) {
          List<Long> missingNameIds = new ArrayList<>();
          StringBuilder builder = new StringBuilder(32);
          if ((departments != null) && (departments.length >= 1)) {
            // the chain comes leaf first, so walk it backwards to build the path from the root
            for (int i = departments.length - 1; i >= 0; i--) {
              if (builder.length() > 0)
                builder.append("/");
              builder.append(departments[i].getInfo().name);
              // The empty name has already been appended, which can leave a "//" that
              // loadUserMainDepartment and loadMainDeptPath treat as a bad cached value.
              if (TextUtils.isEmpty(departments[i].getInfo().name)) {
                Logger2.warn("ContactItem", "getUserJobFullName GetParentDepartmentsChain department name is empty, dptId: ",
                    departments[i].getInfo().remoteId, "");
                missingNameIds.add(Long.valueOf(departments[i].getInfo().remoteId));
              }
            }
          }
          // A missing name, the department's own included, sends all such ids to the server, and
          // no job name is built this time.
          if ((missingNameIds.size() > 0) || (TextUtils.isEmpty(department.getInfo().name))) {
            missingNameIds.add(Long.valueOf(department.getInfo().remoteId));
            Logger2.warn("ContactItem", "getUserJobFullName GetMainDepartmentWithUser department name is empty, dptId: "
                + department.getInfo().remoteId + " userid: " + ContactItem.this.mUser.getRemoteId() + " userName: "
                + ContactItem.this.mUser.getName(), builder.toString());
            long[] ids = new long[missingNameIds.size()];
            for (int i = 0; i < missingNameIds.size(); i++)
              ids[i] = missingNameIds.get(i);
            DepartmentService.getDepartmentService().getDepartmentsFromSvrByDeptIds(ids, new IGetChildDepartmentsCallback()
            {
              @Override
              public void onResult(int resultCode, Department[] fetched)
              {
                Logger2.warn("ContactItem",
                    "getUserJobFullName GetMainDepartmentWithUser department name is empty\uff0c getDepartmentsFromSvrByDeptIds callback err: ",
                    resultCode, "departs: ", fetched == null ? "null" : Integer.valueOf(fetched.length));
                // Only the first returned department's name is checked. On success the partial
                // path is cached for department and the user's full job name is reset to "", with
                // a log note as the second argument.
                if ((resultCode == 0) && (fetched != null) && (fetched.length > 0) && (!TextUtils.isEmpty(fetched[0].getInfo().name))) {
                  Logger2.warn("ContactItem",
                      "getUserJobFullName GetMainDepartmentWithUser department name is empty\uff0c getDepartmentsFromSvrByDeptIds callback name",
                      fetched[0].getInfo().name);
                  LoginApi.cacheDeptPath(department, builder.toString());
                  ContactItem.this.mUser.setFullJobName("", "\u8865\u66f4\u65b0\uff0c\u7f6e\u7a7a");
                }
              }
            });
            // Returning here keeps an incomplete path from being stored as the full job name.
            return;
          }
          if (builder.length() > 0)
            builder.append("/");
          String deptPath = builder.append(department.getInfo().name).toString();
          // Job the user holds in this department; when it is empty, only the path is stored.
          String job = LoginApi.obtain(ContactItem.this.mUser, null).getJobInDept(department.getRemoteId());
          StringBuilder fullJobName = new StringBuilder(16);
          if (!TextUtils.isEmpty(deptPath))
            fullJobName.append(deptPath);
          if (!TextUtils.isEmpty(job)) {
            if (fullJobName.length() > 0)
              fullJobName.append("/");
            fullJobName.append(job);
          }
          ContactItem.this.mUser.setFullJobName(fullJobName.toString(), "ContactItem.getUserJobFullName 762");
          Logger2.info("ContactItem", "getUserJobFullName GetParentDepartmentsChain, user: " + ContactItem.this.mUser.getName()
              + ", fullJobName: " + ContactItem.this.mUser.mFullJobName);
          // The cache gets the path without the job.
          LoginApi.cacheDeptPath(department, deptPath);
        }
        else {
          Logger2.warn("ContactItem", "getUserJobFullName GetParentDepartmentsChain in search user failed, errorCode: "
              + errCode + ", " + ContactItem.this.mDepartment);
        }
      }
    });
  }

  @Override
  public ContactBadge asBadge()
  {
    return this;
  }

  /**
   * New means the item was made as a search result.
   */
  @Override
  public boolean isNew()
  {
    return this.mIsSearchResult;
  }

  @Override
  public String getSignature()
  {
    return null;
  }

  @Override
  public long getSortKey()
  {
    return 0L;
  }

  /**
   * Changes only the kind. The target stays in whatever typed field holds it, so the new type must
   * match a target that is already set.
   */
  @Override
  public void setType(int mType)
  {
    this.mType = mType;
  }

  /**
   * getUser still returns the user only while the type is 1.
   */
  @Override
  public void setUser(User mUser)
  {
    this.mUser = mUser;
  }

  /**
   * Needs a user with info.
   */
  @Override
  public String getJob()
  {
    return this.mUser.getInfo().job;
  }

  /**
   * sourceId is printed under the label mItemId.
   */
  @Override
  public String toString()
  {
    return "ContactItem [mType=" + this.mType + ", mUser=" + this.mUser + ", mDepartment=" + this.mDepartment
        + ", mConvsationItem=" + this.mConvsationItem + ", mIsSearchResult=" + this.mIsSearchResult + ", mItemId="
        + this.sourceId + "]";
  }

  @Override
  public String getSectionIndex()
  {
    return this.mSectionIndex;
  }

  public Spannable buildTextWithoutId()
  {
    return buildSearchResultText(null, "");
  }

  @Override
  public long getUpdateTime()
  {
    return 0L;
  }

  public Spannable getHighlightedDisplayName()
  {
    return highlightSpannable(null, true);
  }

  /**
   * viewType 0 picks the plain department icons, never the virtual-group one.
   */
  @Override
  public int getDefaultIconResId()
  {
    return mapViewType(0);
  }

  /**
   * Id of the first message hit; for other items MessageItem.getMessageId receives null.
   */
  public long getMessageId()
  {
    return MessageItem.getMessageId(getLastMessage());
  }

  @Override
  public void setTitle(String mTitle)
  {
    this.mTitle = mTitle;
  }

  // IContactItem members that this item holds under other names.

  @Override
  public IUser getUserModel()
  {
    return asUser();
  }

  @Override
  public PhoneContactBaseInfo getSortComparator()
  {
    return getPhoneContactInfo();
  }

  @Override
  public Contact.GongAnAppNode getGongAnAppNode()
  {
    return getGongAnNode();
  }

  @Override
  public void setGongAnAppNode(Contact.GongAnAppNode gongAnAppNode)
  {
    setGongAnNode(gongAnAppNode);
  }

  @Override
  public boolean isStarred()
  {
    return isStar();
  }

  @Override
  public Spannable highlightMatch(Object context, boolean localSearch)
  {
    return highlightSpannable(context, localSearch);
  }

  @Override
  public String buildMatchText(String key, User user)
  {
    return buildDisplayName(key, user);
  }

  @Override
  public long getCorpId()
  {
    return getUserCorpId();
  }

  @Override
  public long getLastUpdateTime()
  {
    return getUpdateTime();
  }

  @Override
  public Object getPayload()
  {
    return getRawData();
  }

  // IContactItem's members under the names the interface gives them; most stand in this class
  // under another name.

  @Override
  public void setDisplayName(String displayName)
  {
    this.mDisplayName = displayName;
  }

  /** The name set with setDisplayName, else the item's title (a user's name). */
  @Override
  public CharSequence getDisplayName(boolean isSpecialImportant)
  {
    return this.mDisplayName != null ? this.mDisplayName : buildTitle(isSpecialImportant);
  }

  @Override
  public void bindData(Object data)
  {
    this.mData = data;
  }

  @Override
  public Object getTag()
  {
    return this.mData;
  }

  /**
   * Key "type_itemId", e.g. "1_42".
   */
  @Override
  public String buildKey(String itemId)
  {
    return this.mType + "_" + itemId;
  }

  /**
   * All arguments are ignored; the corp tag from getDisplayTitle(false) is returned.
   */
  @Override
  public CharSequence buildLabel(Object context, int labelType, int labelSubType, boolean accountInfoEnabled)
  {
    return getCorpLabel();
  }

  @Override
  public CharSequence buildSpannedTitle(Object context, boolean isHiddenChanged, boolean hasEmptyItem, boolean isOnLeftSide)
  {
    // Arguments map in order to buildSpannableName's target, showCorpName, showRemark and
    // showRealName.
    return buildSpannableName(context, isHiddenChanged, hasEmptyItem, isOnLeftSide);
  }

  @Override
  public String formatTitle(Object context)
  {
    return getTitle();
  }

  @Override
  public CharSequence getTitleText(boolean isSpecialImportant)
  {
    return buildTitle(isSpecialImportant);
  }

  /**
   * Maps to getDisplayDetail(showCorpName, showNickName).
   */
  @Override
  public CharSequence getSummaryText(boolean isSpecialImportant, boolean isGrayForWechat)
  {
    return getDisplayDetail(isSpecialImportant, isGrayForWechat);
  }

  @Override
  public CharSequence getText()
  {
    return getSummary();
  }

  /** A chat's item is named by its chat (the picker's tips name the chats picked); other items by their user. */
  @Override
  public String getShortName(boolean isSpecialImportant)
  {
    return this.mType == 3 ? String.valueOf(buildTitle(false)) : getNickDisplayName(isSpecialImportant);
  }

  @Override
  public String getNickname()
  {
    return getNickDisplayName(false);
  }

  @Override
  public String getPrimaryName()
  {
    return getRealName();
  }

  /**
   * The user's real remark, or "" when the item has no user.
   */
  @Override
  public String getRemark()
  {
    return this.mUser != null ? this.mUser.getRealRemark() : "";
  }

  @Override
  public String getAccountName()
  {
    return getAliasOrEmail();
  }

  @Override
  public String getEmail()
  {
    return getEmailOrAlias();
  }

  @Override
  public String getDetailText(boolean showAliasOnly)
  {
    return showAliasOnly ? getAlias() : getAliasOrEmail();
  }

  @Override
  public CharSequence getDescription(boolean isHidden, boolean isGrayForWechat)
  {
    // Only the first flag is passed on, as getDescription's showJob.
    return getDescription(isHidden);
  }

  @Override
  public CharSequence getSubtitle()
  {
    return getSubtitle(false);
  }

  @Override
  public String getAvatar()
  {
    return getAvatarUrl();
  }

  /**
   * Falls back to iconResId only when getIconResId gives 0.
   */
  @Override
  public int getIconResId(int iconResId)
  {
    int resId = getIconResId();
    return resId != 0 ? resId : iconResId;
  }

  @Override
  public Spannable highlightKeyword(Object context)
  {
    return highlightText(context);
  }

  @Override
  public Spannable highlightText(Object context, String text)
  {
    return highlightKeyword(context, text);
  }

  @Override
  public CharSequence getSpannableText(boolean localSearch)
  {
    return getHighlightedDisplayName();
  }

  /** The kind of search hit this item is (setSearchData). */
  @Override
  public int getResultType()
  {
    return this.fileType;
  }

  @Override
  public String getSearchKey()
  {
    return this.mSearchKey;
  }

  @Override
  public void setSearchKey(String searchKey)
  {
    this.mSearchKey = searchKey;
  }

  @Override
  public String getKeyword()
  {
    return this.mSearchKey;
  }

  @Override
  public int getStatus()
  {
    return this.mStatus;
  }

  @Override
  public void setStatus(int status)
  {
    this.mStatus = status;
  }

  @Override
  public boolean isHidden()
  {
    return this.mHidden;
  }

  @Override
  public void setHidden(boolean hidden)
  {
    this.mHidden = hidden;
  }

  /** A user's item is checked by its read application (isChecked). */
  @Override
  public void setChecked(boolean checked)
  {
    if (this.mType == 1)
      this.mUser.getInfo().applyHasRead = checked;
  }

  @Override
  public boolean isCheckEnable()
  {
    return isEnabled();
  }

  @Override
  public boolean isAvailable()
  {
    return isEnabled();
  }

  @Override
  public boolean isVerified()
  {
    return isOfficial();
  }

  /**
   * Counts only the user, department, conversation and bound data, so an item that wraps only a
   * phone contact, collection, mail, phone or app is empty by this test.
   */
  @Override
  public boolean isEmpty()
  {
    return this.mUser == null && this.mDepartment == null && this.mConvsationItem == null && this.mData == null;
  }

  /**
   * False only when a user is held but has no info.
   */
  @Override
  public boolean isSynced()
  {
    return this.mUser == null || this.mUser.getInfo() != null;
  }

  /**
   * getItemId returns remoteId only for type 1, so this changes the id of user items alone.
   */
  @Override
  public void setItemId(long itemId)
  {
    this.remoteId = itemId;
  }

  /**
   * Phone and mobile both land in mTempPhone, which getPhone returns only for type 9 items with no
   * user or phone contact.
   */
  @Override
  public void setPhone(String phone)
  {
    this.mTempPhone = phone;
  }

  @Override
  public void setMobile(String mobile)
  {
    this.mTempPhone = mobile;
  }

  @Override
  public void setLabel(String label)
  {
    setTagFilteredTitle(label);
  }

  @Override
  public String getGroupName()
  {
    return this.mSectionIndex;
  }

  @Override
  public String getHint()
  {
    return getSpecialItemDetail();
  }

  @Override
  public void setRecommendSource(int recommendSource)
  {
    if (this.mType == 1)
      this.mUser.getInfo().recommendContactSource = recommendSource;
  }

  @Override
  public void setSelectionCallback(Pair2<Collection<Long>, String> callback)
  {
    this.mSelectionCallback = callback;
  }

  @Override
  public Pair2<Collection<Long>, String> getSelectionCallback()
  {
    return this.mSelectionCallback;
  }

  /**
   * Keeps only flag's low 32 bits; the search-result bits fit.
   */
  @Override
  public int getFlags()
  {
    return (int) this.flag;
  }

  @Override
  public int getDepth()
  {
    return getLevel();
  }

  /**
   * Creation time is the out-friend create time.
   */
  @Override
  public long getCreateTime()
  {
    return this.mOutFriendCreateTime;
  }

  @Override
  public long getLastActiveTime()
  {
    return getLastUpdateTime();
  }

  /** A fixed entry of a list (made with an item id and a view type), opened rather than picked. */
  public boolean isSpecialEntry()
  {
    return this.mType == 4;
  }

  public boolean isAppItem()
  {
    return this.mType == 12;
  }

  public boolean isGroupItem()
  {
    return this.mType == 3 && this.mConvsationItem != null && this.mConvsationItem.isGroup();
  }

  /** A user of another corp, whom a picker warns about. */
  public boolean isExternalContact()
  {
    return this.mUser != null && this.mUser.isOutFriend();
  }

  @Override
  public boolean isExternalFriend()
  {
    return this.mUser != null && this.mUser.isOutFriend();
  }

  /** The item's sub kind (a folder or special entry's kind: 2 common contacts, 4 recent, ...). */
  @Override
  public int getSortWeight()
  {
    return this.mSubType;
  }

  /** The kind of node the item stands for (2: a department). */
  @Override
  public int getRank()
  {
    return this.mType;
  }

  /** An item keeps no list position of its own. */
  @Override
  public int getIndex()
  {
    return -1;
  }

  @Override
  public int getPosition()
  {
    return -1;
  }

  @Override
  public List<String> getTags()
  {
    return new ArrayList<>();
  }

  @Override
  public Integer getBadgeCount()
  {
    return null;
  }

  @Override
  public GovUnitSource getCardInfo()
  {
    return null;
  }

  @Override
  public String getLocation()
  {
    return "";
  }

  /** The mark a picker shows on the row once it is checked. */
  public int getCheckedIconRes()
  {
    return cn.crec.wxwork.R.drawable.icon_checked;
  }

  /** What the row stands for, which a tap opens: the target it was made with (user, department, conversation, app, ...). */
  public Object contactData;
}
