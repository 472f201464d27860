/*
 * Implements ISelectFactory as a pass-through to SelectIntentHelper (ContactSelectRouter for what the
 * picker hands back in its result and the forward intent built from params): each method forwards its
 * arguments to the helper method of the same name and returns its result. That result is an Intent
 * built for the caller, data read back from an Intent, or nothing when the helper opens the page
 * itself. The class keeps no fields, so it adds no shared state and requires no call order; any
 * pairing, such as building a selection Intent and later reading the selection from a result,
 * lives in the helper. Local work is limited to converting IContactItem arrays or lists to
 * ContactItem, mapping vids through VidConverter, inserting or appending a null argument, and one
 * method with an empty body.
 */
package com.tencent.wework.contact.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.wework.choosecontact.api.ChatPermissionItemData;
import com.tencent.wework.choosecontact.api.CommonChooseParams;
import com.tencent.wework.choosecontact.api.ContactItemChooseDataProvider_Params;
import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.model.DocForwardParams;
import com.tencent.wework.common.model.ResourceBaseKey;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.api.ISelectFactory;
import com.tencent.wework.contact.api.SelectFactoryConstant.ForwardParam;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.utils.VidConverter;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.ContactChooseCallback;
import unnamed.ContactSelectCallback;
import unnamed.ContactSelectRouter;
import unnamed.ForwardCallback;
import unnamed.ForwardSelectListener;
import unnamed.SelectIntentHelper;
import unnamed.SelectLaunchListener;
import unnamed.SelectOptionsParams;
import unnamed.SelectResultCallback;
import unnamed.VoipSelectCallback;

public class SelectFactoryApiImpl implements ISelectFactory {
    /**
     * Returns whatever Intent the helper gives back, not necessarily paramIntent itself, so
     * callers should keep using the returned reference.
     */
    @Override
    public Intent fillForwardIntent(Intent paramIntent, ResourceBaseKey paramResourceBaseKey) {
        return ContactSelectRouter.get().fillForwardIntent(paramIntent, paramResourceBaseKey);
    }

    /**
     * Nothing is cached here. Each call reaches SelectIntentHelper directly, so two calls in a row
     * each see whatever the helper holds at that moment; the deny-item accessor below behaves the
     * same way.
     */
    @Override
    public ChatPermissionItemData[] getAndRemoveApplyItems() {
        return SelectIntentHelper.getAndRemoveApplyItems();
    }

    @Override
    public ChatPermissionItemData[] getAndRemoveDenyItems() {
        return SelectIntentHelper.getAndRemoveDenyItems();
    }

    /**
     * This and the next two readers take an Intent and return what the helper extracts from it.
     * None of them checks paramIntent for null before handing it on.
     */
    @Override
    public WwRichmessageBase.RichMessage getForwardInputTextFromIntent(Intent paramIntent) {
        return ContactSelectRouter.get().getForwardInputTextFromIntent(paramIntent);
    }

    @Override
    public int getForwardOpTypeFromIntent(Intent paramIntent) {
        return ContactSelectRouter.get().getForwardOpTypeFromIntent(paramIntent);
    }

    /**
     * The result stays a boxed Boolean. A caller that unboxes it into a boolean gets
     * NullPointerException if the helper yields null.
     */
    @Override
    public Boolean isConversationSelected(Intent paramIntent) {
        return SelectIntentHelper.isConversationSelected(paramIntent);
    }

    @Override
    public boolean isHasChatPermissionMember() {
        return SelectIntentHelper.isHasChatPermissionMember();
    }

    /**
     * This is one of four obtainIntent overloads and the only one without a callback or listener.
     * The others add a ContactSelectCallback, take SelectOptionsParams instead, or take an
     * Activity plus a SelectLaunchListener.
     */
    @Override
    public Intent obtainIntent(Context paramContext, CommonSelectFragment_CommonSelectParams paramCommonSelectParams) {
        return SelectIntentHelper.obtainIntent(paramContext, paramCommonSelectParams);
    }

    /**
     * Takes a ContactChooseCallback, not the ContactSelectCallback that obtainIntentForDiskSetting
     * below expects, so a callback written for one cannot be passed to the other.
     */
    @Override
    public Intent obtainIntentContact(Context paramContext, CommonChooseParams paramCommonChooseParams, ContactChooseCallback paramContactChooseCallback) {
        return SelectIntentHelper.obtainIntentContact(paramContext, paramCommonChooseParams, paramContactChooseCallback);
    }

    @Override
    public Intent obtainIntentForDiskSetting(Context paramContext, CommonChooseParams paramCommonChooseParams, ContactItemChooseDataProvider_Params paramContactItemChooseDataProvider_Params, ContactSelectCallback paramContactSelectCallback) {
        return SelectIntentHelper.obtainIntentForDiskSetting(paramContext, paramCommonChooseParams, paramContactItemChooseDataProvider_Params, paramContactSelectCallback);
    }

    /**
     * The long comes before the int here, while openGroupSettingRemove further down takes the int
     * first. Both forward in the order received, so a caller switching between them must reorder
     * its values.
     */
    @Override
    public Intent obtainIntentGroupSettingRemove(Activity paramActivity, long paramLong, int paramInt) {
        return SelectIntentHelper.obtainIntentGroupSettingRemove(paramActivity, paramLong, paramInt);
    }

    /**
     * Builds only a CommonSelectFragment_CommonSelectParams and no Intent. The result can be
     * handed to the obtainIntent, openSelectForMsgForward or obtainSelectForMsgForward overloads
     * that accept that type.
     */
    @Override
    public CommonSelectFragment_CommonSelectParams obtainSelectConversationParam() {
        return SelectIntentHelper.obtainSelectConversationParam();
    }

    @Override
    public Intent obtainSelectForDocDiscussForward(
            Activity paramActivity,
            int paramInt1,
            int paramInt2,
            String paramString1,
            long paramLong1,
            long paramLong2,
            String paramString2,
            CharSequence paramCharSequence1,
            CharSequence paramCharSequence2,
            String paramString3,
            String paramString4,
            Intent paramIntent,
            int paramInt3) {
        // The interface exposes thirteen parameters, and the helper receives a fourteenth that is
        // always null here. obtainSelectForWxaMsgForward below makes a call of the same shape but
        // puts the caller's ForwardCallback in that slot.
        return SelectIntentHelper.obtainSelectForDocDiscussForward(paramActivity, paramInt1, paramInt2, paramString1, paramLong1, paramLong2, paramString2, paramCharSequence1, paramCharSequence2, paramString3, paramString4, paramIntent, paramInt3, null);
    }

    /**
     * Its first eleven parameters match obtainSelectForMsgForward's twelve-argument form. It ends
     * with the caller's DocForwardParams instead of a second trailing int.
     */
    @Override
    public Intent obtainSelectForDocPermissionMsgForward(Activity paramActivity, int paramInt1, int paramInt2, String paramString, long paramLong1, long paramLong2, String paramString2, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent, int paramInt3, DocForwardParams paramDocForwardParams) {
        return SelectIntentHelper.obtainSelectForDocPermissionMsgForward(paramActivity, paramInt1, paramInt2, paramString, paramLong1, paramLong2, paramString2, paramCharSequence1, paramCharSequence2, paramIntent, paramInt3, paramDocForwardParams);
    }

    /**
     * This is the twelve-argument builder; the Activity overloads further down take four, three,
     * or ten arguments. Several neighbouring values share a type, so a caller that swaps two of
     * them still compiles.
     */
    @Override
    public Intent obtainSelectForMsgForward(Activity paramActivity, int paramInt1, int paramInt2, String paramString1, long paramLong1, long paramLong2, String paramString2, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent, int paramInt3, int paramInt4) {
        return SelectIntentHelper.obtainSelectForMsgForward(paramActivity, paramInt1, paramInt2, paramString1, paramLong1, paramLong2, paramString2, paramCharSequence1, paramCharSequence2, paramIntent, paramInt3, paramInt4);
    }

    @Override
    public Intent obtainSelectForRobotCardShare(Activity paramActivity, String paramString1, String paramString2, CharSequence paramCharSequence1, CharSequence paramCharSequence2) {
        return ContactSelectRouter.get().obtainSelectForRobotCardShare(paramActivity, paramString1, paramString2, paramCharSequence1, paramCharSequence2);
    }

    /**
     * The same fourteen slots as the doc-discuss builder, except that the caller's own
     * ForwardCallback is passed where that method passes null.
     */
    @Override
    public Intent obtainSelectForWxaMsgForward(Activity paramActivity, int paramInt1, int paramInt2, String paramString1, long paramLong1, long paramLong2, String paramString2, CharSequence paramCharSequence1, CharSequence paramCharSequence2, String paramString3, String paramString4, Intent paramIntent, int paramInt3, ForwardCallback paramForwardCallback) {
        return SelectIntentHelper.obtainSelectForWxaMsgForward(paramActivity, paramInt1, paramInt2, paramString1, paramLong1, paramLong2, paramString2, paramCharSequence1, paramCharSequence2, paramString3, paramString4, paramIntent, paramInt3, paramForwardCallback);
    }

    @Override
    public Intent obtainVoipCallSelectForMulti(Activity paramActivity, long[] paramArrayOfLong, long paramLong, ContactSelectCallback paramContactSelectCallback, VoipSelectCallback paramVoipSelectCallback) {
        // This is the only method that rewrites ids before forwarding. The long array goes through
        // VidConverter.getCacheLocalVids and the helper receives that result, while the single
        // long and both callbacks pass through unchanged.
        return SelectIntentHelper.obtainVoipCallSelectForMulti(paramActivity, VidConverter.getCacheLocalVids(paramArrayOfLong), paramLong, paramContactSelectCallback, paramVoipSelectCallback);
    }

    /**
     * The IContactItem array is forwarded without the toContactItemArray conversion that
     * openPstnCallSelectForMulti and openSelectForMail apply.
     */
    @Override
    public void openCustomerServicePluginSelectPage(Activity paramActivity, IContactItem[] paramArrayOfIContactItem, boolean paramBoolean, int paramInt, String paramString, SelectResultCallback paramSelectResultCallback) {
        SelectIntentHelper.openCustomerServicePluginSelectPage(paramActivity, paramArrayOfIContactItem, paramBoolean, paramInt, paramString, paramSelectResultCallback);
    }

    @Override
    public void openCustomerServicePluginSelectPageForWxfinder(Activity paramActivity, long[] paramArrayOfLong1, long[] paramArrayOfLong2, int paramInt, String paramString, SelectResultCallback paramSelectResultCallback) {
        SelectIntentHelper.openCustomerServicePluginSelectPageForWxfinder(paramActivity, paramArrayOfLong1, paramArrayOfLong2, paramInt, paramString, paramSelectResultCallback);
    }

    @Override
    public void openDepartmentSelect(Activity paramActivity, CommonChooseParams paramCommonChooseParams, ContactItemChooseDataProvider_Params paramContactItemChooseDataProvider_Params, ContactSelectCallback paramContactSelectCallback) {
        SelectIntentHelper.openDepartmentSelect(paramActivity, paramCommonChooseParams, paramContactItemChooseDataProvider_Params, paramContactSelectCallback);
    }

    /**
     * Converts the list with ContactItem.fromInterfaceList first. The other openDepartmentSelect
     * overload with the same first three parameter types passes its List<IContactItem>
     * unconverted.
     */
    @Override
    public void openDepartmentSelectForBatchMoveMember(Activity paramActivity, int paramInt, long[] paramArrayOfLong, List<IContactItem> paramList) {
        SelectIntentHelper.openDepartmentSelectForBatchMoveMember(paramActivity, paramInt, paramArrayOfLong, ContactItem.fromInterfaceList(paramList));
    }

    /**
     * Three long arrays are forwarded in the order received. openWedriveMemeberSelect has the same
     * shape plus a trailing int.
     */
    @Override
    public void openDocAtMemberSelect(Activity paramActivity, long[] paramArrayOfLong1, long[] paramArrayOfLong2, long[] paramArrayOfLong3, ContactSelectCallback paramContactSelectCallback, boolean paramBoolean) {
        SelectIntentHelper.openDocAtMemberSelect(paramActivity, paramArrayOfLong1, paramArrayOfLong2, paramArrayOfLong3, paramContactSelectCallback, paramBoolean);
    }

    @Override
    public void openGroupMgrForbidSpeakMemberSelect(Activity paramActivity, int paramInt1, long[] paramArrayOfLong, long paramLong, int paramInt2, int paramInt3) {
        SelectIntentHelper.openGroupMgrForbidSpeakMemberSelect(paramActivity, paramInt1, paramArrayOfLong, paramLong, paramInt2, paramInt3);
    }

    /**
     * Takes the int before the long, the reverse of obtainIntentGroupSettingRemove.
     */
    @Override
    public void openGroupSettingRemove(Activity paramActivity, int paramInt, long paramLong) {
        SelectIntentHelper.openGroupSettingRemove(paramActivity, paramInt, paramLong);
    }

    @Override
    public void openGroupSettingSelect(Activity paramActivity, int paramInt, long paramLong, boolean paramBoolean1, boolean paramBoolean2) {
        SelectIntentHelper.openGroupSettingSelect(paramActivity, paramInt, paramLong, paramBoolean1, paramBoolean2);
    }

    @Override
    public void openImportantContactMultiSel(Activity paramActivity, int paramInt, long[] paramArrayOfLong, SelectResultCallback paramSelectResultCallback) {
        SelectIntentHelper.openImportantContactMultiSel(paramActivity, paramInt, paramArrayOfLong, paramSelectResultCallback);
    }

    /**
     * Eleven arguments are forwarded by position. Because they include two long arrays, three ints
     * and three booleans, swapping two of the same type in a caller compiles silently, so their
     * order must stay in step with SelectIntentHelper.openJsApiContactSelect.
     */
    @Override
    public void openJsApiContactSelect(Activity paramActivity, Department paramDepartment, boolean paramBoolean1, int paramInt1, long[] paramArrayOfLong1, long[] paramArrayOfLong2, int paramInt2, int paramInt3, boolean paramBoolean2, boolean paramBoolean3, ContactSelectCallback paramContactSelectCallback) {
        SelectIntentHelper.openJsApiContactSelect(paramActivity, paramDepartment, paramBoolean1, paramInt1, paramArrayOfLong1, paramArrayOfLong2, paramInt2, paramInt3, paramBoolean2, paramBoolean3, paramContactSelectCallback);
    }

    @Override
    public void openNewCloudDiskFolderSelect(Activity paramActivity, long[] paramArrayOfLong1, long[] paramArrayOfLong2, ContactSelectCallback paramContactSelectCallback, String paramString) {
        SelectIntentHelper.openNewCloudDiskFolderSelect(paramActivity, paramArrayOfLong1, paramArrayOfLong2, paramContactSelectCallback, paramString);
    }

    /**
     * The Activity form of openNewConversationSelect takes only the int. The Fragment form further
     * down also takes a boolean, and the ForActivity and WithCallback variants add that boolean,
     * or the boolean and a callback, to the Activity form.
     */
    @Override
    public void openNewConversationSelect(Activity paramActivity, int paramInt) {
        SelectIntentHelper.openNewConversationSelect(paramActivity, paramInt);
    }

    @Override
    public void openNewConversationSelectFixedVids(Activity paramActivity, long[] paramArrayOfLong, ContactSelectCallback paramContactSelectCallback) {
        // The vid array goes to the helper as is, with none of the VidConverter mapping that
        // obtainVoipCallSelectForMulti applies.
        SelectIntentHelper.openNewConversationSelectFixedVids(paramActivity, paramArrayOfLong, paramContactSelectCallback);
    }

    @Override
    public void openNewConversationSelectForActivity(Activity paramActivity, int paramInt, boolean paramBoolean) {
        SelectIntentHelper.openNewConversationSelectForActivity(paramActivity, paramInt, paramBoolean);
    }

    @Override
    public void openNewConversationSelectWithCallback(Activity paramActivity, int paramInt, boolean paramBoolean, ContactSelectCallback paramContactSelectCallback) {
        SelectIntentHelper.openNewConversationSelectWithCallback(paramActivity, paramInt, paramBoolean, paramContactSelectCallback);
    }

    @Override
    public void openOneUserPicker(Activity paramActivity, Class<? extends SuperActivity> paramClass, String paramString, IContactItem[] paramArrayOfIContactItem, ContactSelectCallback paramContactSelectCallback) {
        // The Class argument is bounded to SuperActivity subclasses at compile time. It and the
        // IContactItem array are forwarded without conversion.
        SelectIntentHelper.openOneUserPicker(paramActivity, paramClass, paramString, paramArrayOfIContactItem, paramContactSelectCallback);
    }

    @Override
    public void openOnlyConversationSelectForActivity(Activity paramActivity, boolean paramBoolean1, String paramString, boolean paramBoolean2, int paramInt1, int paramInt2, SelectResultCallback paramSelectResultCallback) {
        ContactSelectRouter.get().openOnlyConversationSelectForActivity(paramActivity, paramBoolean1, paramString, paramBoolean2, paramInt1, paramInt2, paramSelectResultCallback);
    }

    @Override
    public void openOutFriendContactMultiSelForMark(Activity paramActivity, int paramInt1, long[] paramArrayOfLong, boolean paramBoolean, int paramInt2, SelectResultCallback paramSelectResultCallback) {
        SelectIntentHelper.openOutFriendContactMultiSelForMark(paramActivity, paramInt1, paramArrayOfLong, paramBoolean, paramInt2, paramSelectResultCallback);
    }

    @Override
    public void openPstnCallSelect(Activity paramActivity, int paramInt) {
        SelectIntentHelper.openPstnCallSelect(paramActivity, paramInt);
    }

    @Override
    public void openPstnCallSelectForMulti(Activity paramActivity, int paramInt, boolean paramBoolean, IContactItem[] paramArrayOfIContactItem) {
        // Converts the interface array to ContactItem[] with toContactItemArray first. The other
        // openPstnCallSelectForMulti overload takes only an Activity and an int and passes no
        // items.
        SelectIntentHelper.openPstnCallSelectForMulti(paramActivity, paramInt, paramBoolean, ContactItem.toContactItemArray(paramArrayOfIContactItem));
    }

    @Override
    public void openSelectForDocDiscussForward(Activity paramActivity, int paramInt1, int paramInt2, long paramLong, String paramString1, String paramString2, int paramInt3) {
        SelectIntentHelper.openSelectForDocDiscussForward(paramActivity, paramInt1, paramInt2, paramLong, paramString1, paramString2, paramInt3);
    }

    @Override
    public void openSelectForGroupEmergency(Activity paramActivity, CommonSelectFragment_CommonSelectParams paramCommonSelectParams, int paramInt, long paramLong) {
        SelectIntentHelper.openSelectForGroupEmergency(paramActivity, paramCommonSelectParams, paramInt, paramLong);
    }

    @Override
    public void openSelectForGroupMail(Activity paramActivity, int paramInt, long paramLong) {
        // A Fragment overload with the same int and long appears further down for callers that
        // hold a fragment instead of an Activity.
        SelectIntentHelper.openSelectForGroupMail(paramActivity, paramInt, paramLong);
    }

    @Override
    public void openSelectForGroupVoip(Activity paramActivity, int paramInt1, long paramLong, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
        SelectIntentHelper.openSelectForGroupVoip(paramActivity, paramInt1, paramLong, paramBoolean1, paramBoolean2, paramBoolean3);
    }

    @Override
    public void openSelectForIncentiveRedEnvelope(Activity paramActivity, int paramInt, long paramLong, IContactItem[] paramArrayOfIContactItem) {
        // The IContactItem array is passed through unconverted.
        SelectIntentHelper.openSelectForIncentiveRedEnvelope(paramActivity, paramInt, paramLong, paramArrayOfIContactItem);
    }

    @Override
    public void openSelectForMail(Activity paramActivity, int paramInt, long paramLong) {
        // The other openSelectForMail overload takes an IContactItem array in place of the long
        // and converts it with fromInterfaceArray.
        SelectIntentHelper.openSelectForMail(paramActivity, paramInt, paramLong);
    }

    @Override
    public void openSelectForMsgForward(Activity paramActivity, int paramInt, long paramLong1, long paramLong2, String paramString) {
        // This is the shortest Activity form of openSelectForMsgForward: one int, two longs and a
        // String. The longer forms insert a second int and add the CharSequence pair, an Intent
        // and trailing ints.
        SelectIntentHelper.openSelectForMsgForward(paramActivity, paramInt, paramLong1, paramLong2, paramString);
    }

    @Override
    public boolean openSelectForMsgForwardFilterOutContactWithGroup(Context paramContext, int paramInt1, long paramLong1, long paramLong2, String paramString1, CharSequence paramCharSequence1, CharSequence paramCharSequence2, ForwardCallback paramForwardCallback, int paramInt2, int paramInt3, ForwardParam paramForwardParam) {
        // The helper takes an extra second argument that is always null here, inserted right after
        // the Context, so every later value shifts one place to the right. The boolean from the
        // helper is returned as is.
        return SelectIntentHelper.openSelectForMsgForwardFilterOutContactWithGroup(paramContext, null, paramInt1, paramLong1, paramLong2, paramString1, paramCharSequence1, paramCharSequence2, paramForwardCallback, paramInt2, paramInt3, paramForwardParam);
    }

    @Override
    public void openSelectForMsgForwardForMeeting(Context paramContext, int paramInt1, CharSequence paramCharSequence, ForwardCallback paramForwardCallback, int paramInt2) {
        SelectIntentHelper.openSelectForMsgForwardForMeeting(paramContext, paramInt1, paramCharSequence, paramForwardCallback, paramInt2);
    }

    @Override
    public void openSelectForMsgForwardSurpportMulti(Activity paramActivity, int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent, int paramInt3) {
        SelectIntentHelper.openSelectForMsgForwardSurpportMulti(paramActivity, paramInt1, paramInt2, paramLong1, paramLong2, paramString, paramCharSequence1, paramCharSequence2, paramIntent, paramInt3);
    }

    @Override
    public boolean openSelectForMsgForwardWithNotFilterWxOutContact(Context paramContext, int paramInt1, long paramLong1, long paramLong2, String paramString1, CharSequence paramCharSequence1, CharSequence paramCharSequence2, ForwardCallback paramForwardCallback, int paramInt2, ForwardParam paramForwardParam) {
        // The same null is inserted after the Context. Compared with the FilterOutContactWithGroup
        // variant, this one carries a single int instead of two before the ForwardParam.
        return SelectIntentHelper.openSelectForMsgForwardWithNotFilterWxOutContact(paramContext, null, paramInt1, paramLong1, paramLong2, paramString1, paramCharSequence1, paramCharSequence2, paramForwardCallback, paramInt2, paramForwardParam);
    }

    @Override
    public void openSelectForMsgRemainder(Fragment paramFragment, int paramInt1, long paramLong, boolean paramBoolean) {
        // Takes a Fragment instead of an Activity and forwards it unchanged.
        SelectIntentHelper.openSelectForMsgRemainder(paramFragment, paramInt1, paramLong, paramBoolean);
    }

    @Override
    public void openSelectForShare(Activity paramActivity, int paramInt, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent) {
        SelectIntentHelper.openSelectForShare(paramActivity, paramInt, paramCharSequence1, paramCharSequence2, paramIntent);
    }

    @Override
    public void openSelectForWxaMsgForward(Activity paramActivity, int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString1, CharSequence paramCharSequence1, CharSequence paramCharSequence2, String paramString2, String paramString3, Intent paramIntent, int paramInt3) {
        // The two longs come directly after both ints here, whereas obtainSelectForWxaMsgForward
        // puts a String between the ints and the longs. Each method forwards in the order
        // received.
        SelectIntentHelper.openSelectForWxaMsgForward(paramActivity, paramInt1, paramInt2, paramLong1, paramLong2, paramString1, paramCharSequence1, paramCharSequence2, paramString2, paramString3, paramIntent, paramInt3);
    }

    @Override
    public void openSelectForResignationDistribution(Activity paramActivity, SelectResultCallback paramSelectResultCallback) {
    }

    @Override
    public void openShareSelect(Activity paramActivity, String[] paramArrayOfString, int paramInt) {
        SelectIntentHelper.openShareSelect(paramActivity, paramArrayOfString,paramInt);
    }

    @Override
    public void openSpaceAddMemberConversation(Fragment paramFragment, int paramInt, boolean paramBoolean) {
        SelectIntentHelper.openSpaceAddMemberConversation(paramFragment, paramInt, paramBoolean);
    }

    @Override
    public void openWedriveMemeberSelect(Activity paramActivity, long[] paramArrayOfLong1, long[] paramArrayOfLong2, long[] paramArrayOfLong3, ContactSelectCallback paramContactSelectCallback, boolean paramBoolean, int paramInt) {
        // The same three long arrays as openDocAtMemberSelect, followed by the boolean and an
        // extra trailing int.
        SelectIntentHelper.openWedriveMemeberSelect(paramActivity, paramArrayOfLong1, paramArrayOfLong2, paramArrayOfLong3, paramContactSelectCallback, paramBoolean, paramInt);
    }

    @Override
    public void openWedriveSpaceSelectWithParam(Activity paramActivity, int paramInt, List<Long> paramList1, List<Long> paramList2, CommonChooseParams paramCommonChooseParams, ContactItemChooseDataProvider_Params paramContactItemChooseDataProvider_Params) {
        // Both Long lists are forwarded as the same objects, not copied here.
        SelectIntentHelper.openWedriveSpaceSelectWithParam(paramActivity, paramInt, paramList1, paramList2, paramCommonChooseParams, paramContactItemChooseDataProvider_Params);
    }

    @Override
    public void toSelectItemIds(IContactItem[] paramArrayOfIContactItem, Collection<Long> paramCollection1, Collection<Long> paramCollection2) {
        // Converts the array with toContactItemArray, while the two collections are handed over
        // unchanged. The Map-based overload further down passes its array unconverted.
        SelectIntentHelper.toSelectItemIds(ContactItem.toContactItemArray(paramArrayOfIContactItem), paramCollection1, paramCollection2);
    }

    @Override
    public ContactItem[] getSelectedResultFromIntent(Intent paramIntent) {
        // Returns the concrete ContactItem[] type rather than IContactItem[], so callers get
        // ContactItem objects directly.
        return ContactItem.toContactItemArray(ContactSelectRouter.get().getSelectedResultFromIntent(paramIntent));
    }

    @Override
    public Intent obtainIntent(Context paramContext, CommonSelectFragment_CommonSelectParams paramCommonSelectParams, ContactSelectCallback paramContactSelectCallback) {
        return SelectIntentHelper.obtainIntent(paramContext, paramCommonSelectParams, paramContactSelectCallback);
    }

    @Override
    public Intent obtainSelectForMsgForward(Activity paramActivity, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent) {
        // This four-argument builder takes no ints or ids, only the CharSequence pair and an
        // Intent.
        return SelectIntentHelper.obtainSelectForMsgForward(paramActivity, paramCharSequence1, paramCharSequence2, paramIntent);
    }

    @Override
    public void openDepartmentSelect(Activity paramActivity, int paramInt, long[] paramArrayOfLong, List<IContactItem> paramList) {
        // Unlike the fromInterfaceList conversion in openDepartmentSelectForBatchMoveMember, this
        // overload passes its List<IContactItem> straight through.
        SelectIntentHelper.openDepartmentSelect(paramActivity, paramInt, paramArrayOfLong, paramList);
    }

    @Override
    public void openNewConversationSelect(Fragment paramFragment, int paramInt, boolean paramBoolean) {
        SelectIntentHelper.openNewConversationSelect(paramFragment, paramInt, paramBoolean);
    }

    @Override
    public void openPstnCallSelectForMulti(Activity paramActivity, int paramInt) {
        // No items are passed, in contrast to the array-taking overload above.
        SelectIntentHelper.openPstnCallSelectForMulti(paramActivity, paramInt);
    }

    @Override
    public void openSelectForGroupMail(Fragment paramFragment, int paramInt, long paramLong) {
        SelectIntentHelper.openSelectForGroupMail(paramFragment, paramInt, paramLong);
    }

    @Override
    public void openSelectForGroupVoip(Activity paramActivity, int paramInt1, long paramLong, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, int paramInt2) {
        SelectIntentHelper.openSelectForGroupVoip(paramActivity, paramInt1, paramLong, paramBoolean1, paramBoolean2, paramBoolean3, paramInt2);
    }

    @Override
    public void openSelectForMail(Activity paramActivity, int paramInt, IContactItem[] paramArrayOfIContactItem) {
        // The long used by the other openSelectForMail overload is replaced here by a converted
        // ContactItem array.
        SelectIntentHelper.openSelectForMail(paramActivity, paramInt, ContactItem.toContactItemArray(paramArrayOfIContactItem));
    }

    @Override
    public void openSelectForMsgForward(Activity paramActivity, int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent, int paramInt3, int paramInt4) {
        // This is the longest openSelectForMsgForward form. The ten-, nine- and eight-argument
        // forms below drop the last int, then both trailing ints, then also the Intent, keeping
        // the remaining values in the same order.
        ContactSelectRouter.get().openSelectForMsgForward(paramActivity, paramInt1, paramInt2, paramLong1, paramLong2, paramString, paramCharSequence1, paramCharSequence2, paramIntent, paramInt3, paramInt4);
    }

    @Override
    public void openSelectForMsgForwardSurpportMulti(Activity paramActivity, int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent) {
        // The same as the ten-argument SurpportMulti form above without its trailing int. A
        // Fragment version with these parameters appears further down.
        ContactSelectRouter.get().openSelectForMsgForwardSurpportMulti(paramActivity, paramInt1, paramInt2, paramLong1, paramLong2, paramString, paramCharSequence1, paramCharSequence2, paramIntent);
    }

    @Override
    public void openShareSelect(int paramInt) {
        // Takes only an int, with no Activity or Fragment, unlike the other openShareSelect
        // overloads.
        SelectIntentHelper.openShareSelect(paramInt);
    }

    @Override
    public void toSelectItemIds(IContactItem[] paramArrayOfIContactItem, Map<Long, IContactItem> paramMap1, Map<Long, IContactItem> paramMap2, long[][] paramArrayOfLong) {
        // The array, both maps and the long[][] all go through unconverted; only the Collection
        // overload above converts its items.
        SelectIntentHelper.toSelectItemIds(paramArrayOfIContactItem, paramMap1, paramMap2, paramArrayOfLong);
    }

    @Override
    public Intent obtainIntent(Context paramContext, SelectOptionsParams paramSelectOptionsParams) {
        return SelectIntentHelper.obtainIntent(paramContext, paramSelectOptionsParams);
    }

    @Override
    public Intent obtainSelectForMsgForward(Activity paramActivity, CommonSelectFragment_CommonSelectParams paramCommonSelectParams, Intent paramIntent) {
        return ContactSelectRouter.get().obtainSelectForMsgForward(paramActivity, paramCommonSelectParams, paramIntent);
    }

    @Override
    public void openSelectForMsgForward(Activity paramActivity, int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent, int paramInt3) {
        SelectIntentHelper.openSelectForMsgForward(paramActivity, paramInt1, paramInt2, paramLong1, paramLong2, paramString, paramCharSequence1, paramCharSequence2, paramIntent, paramInt3);
    }

    @Override
    public void openSelectForMsgForwardSurpportMulti(Fragment paramFragment, int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent) {
        // This is the Fragment counterpart of the nine-argument Activity SurpportMulti form.
        SelectIntentHelper.openSelectForMsgForwardSurpportMulti(paramFragment, paramInt1, paramInt2, paramLong1, paramLong2, paramString, paramCharSequence1, paramCharSequence2, paramIntent);
    }

    @Override
    public void openShareSelect(Activity paramActivity, String[] paramArrayOfString, int paramInt1, int paramInt2) {
        // Adds a second int to the three-argument openShareSelect overload.
        SelectIntentHelper.openShareSelect(paramActivity, paramArrayOfString, paramInt1, paramInt2);
    }

    @Override
    public Intent obtainIntent(Activity paramActivity, CommonSelectFragment_CommonSelectParams paramCommonSelectParams, SelectLaunchListener paramSelectLaunchListener) {
        return SelectIntentHelper.obtainIntent(paramActivity, paramCommonSelectParams, paramSelectLaunchListener);
    }

    @Override
    public Intent obtainSelectForMsgForward(Activity paramActivity, int paramInt1, long paramLong1, long paramLong2, String paramString, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent, int paramInt2, int paramInt3) {
        // Takes one leading int where the twelve-argument builder takes two, and has no String
        // between the int and the longs.
        return SelectIntentHelper.obtainSelectForMsgForward(paramActivity, paramInt1, paramLong1, paramLong2, paramString, paramCharSequence1, paramCharSequence2, paramIntent, paramInt2, paramInt3);
    }

    @Override
    public void openSelectForMsgForward(Activity paramActivity, int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString, CharSequence paramCharSequence1, CharSequence paramCharSequence2, Intent paramIntent) {
        SelectIntentHelper.openSelectForMsgForward(paramActivity, paramInt1, paramInt2, paramLong1, paramLong2, paramString, paramCharSequence1, paramCharSequence2, paramIntent);
    }

    @Override
    public void openSelectForMsgForward(Activity paramActivity, int paramInt, CommonSelectFragment_CommonSelectParams paramCommonSelectParams, Intent paramIntent) {
        SelectIntentHelper.openSelectForMsgForward(paramActivity, paramInt, paramCommonSelectParams, paramIntent);
    }

    @Override
    public boolean openSelectForMsgForward(Context paramContext, int paramInt1, long paramLong1, long paramLong2, String paramString1, CharSequence paramCharSequence1, CharSequence paramCharSequence2, SelectResultCallback paramSelectResultCallback, int paramInt2, ForwardParam paramForwardParam) {
        // Like the filter variants, it inserts null after the Context. This overload is chosen
        // over the one below by the static type of the callback argument, SelectResultCallback
        // rather than ForwardCallback.
        return SelectIntentHelper.openSelectForMsgForward(paramContext, null, paramInt1, paramLong1, paramLong2, paramString1, paramCharSequence1, paramCharSequence2, paramSelectResultCallback, paramInt2, paramForwardParam);
    }

    @Override
    public void openSelectForMsgForward(Context paramContext, CommonSelectFragment_CommonSelectParams paramCommonSelectParams, ForwardSelectListener paramForwardSelectListener) {
        // Unlike the Context overloads that return a boolean, this listener form returns nothing
        // and inserts no null.
        SelectIntentHelper.openSelectForMsgForward(paramContext, paramCommonSelectParams, paramForwardSelectListener);
    }

    @Override
    public boolean openSelectForMsgForward(Context paramContext, int paramInt1, long paramLong1, long paramLong2, String paramString1, CharSequence paramCharSequence1, CharSequence paramCharSequence2, ForwardCallback paramForwardCallback, int paramInt2, ForwardParam paramForwardParam) {
        return SelectIntentHelper.openSelectForMsgForward(paramContext, null, paramInt1, paramLong1, paramLong2, paramString1, paramCharSequence1, paramCharSequence2, paramForwardCallback, paramInt2, paramForwardParam);
    }

    @Override
    public void openSelectForMsgForward(Activity paramActivity, int paramInt1, int paramInt2, long paramLong1, long paramLong2, String paramString, CharSequence paramCharSequence1, CharSequence paramCharSequence2) {
        SelectIntentHelper.openSelectForMsgForward(paramActivity, paramInt1, paramInt2, paramLong1, paramLong2, paramString, paramCharSequence1, paramCharSequence2);
    }
}
