/*
 * Shows a shared name card inside a message bubble and opens it on tap. setData reads the card
 * share extension from a link message, stores the card's gid and id, fills the title and
 * description, and loads the card image from the file cache. The image either comes back at once
 * or arrives later through a download callback, and both paths rotate it by the same rule. A tap
 * looks the card up by the stored id. On a successful, non-empty result it opens either the
 * deleted-card tip screen or the detail screen for the first card returned.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.views.BaseRelativeLayout;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.WwBusinesscard;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.BusinessCard;

import java.util.List;
import java.util.Locale;

import unnamed.DownloadCallback2;
import unnamed.DrawableRes;
import unnamed.FileCacheManager;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.NameCardDetailParams;
import unnamed.NameCardHelper;
import unnamed.GetNameCardCallback;
import unnamed.PlatformFlags;
import unnamed.ViewIds;

public class MessageListNameCardContentItemView extends BaseRelativeLayout implements View.OnClickListener {

    public PhotoImageView photoView;
    public ConfigurableTextView titleView;
    public ConfigurableTextView descriptionView;

    /**
     * Replaced by every setData call that finds a card extension. It is both the id used on tap
     * and the token that lets an image callback tell whether the view still shows the same card.
     */
    public WwBusinesscard.BusinessCardId businessCardId = null;

    public MessageListNameCardContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View inflateContentView(LayoutInflater inflater) {
        return inflater.inflate(LayoutIds.nameCardContentLayout, this);
    }

    @Override
    public void findViews() {
        titleView = (ConfigurableTextView) findViewById(ViewIds.title);
        descriptionView = (ConfigurableTextView) findViewById(ViewIds.description);

        photoView = (PhotoImageView) findViewById(ViewIds.photo);
        // The placeholder background stays behind the photo while no image has been set.
        photoView.setBackgroundResource(DrawableRes.nameCardPlaceholder);
    }

    @Override
    public void onInitFinished() {
        super.onInitFinished();
    }

    public void setData(LinkMessageProto.LinkMessage linkMessage) {
        WwRichmessage.BusinessCardShareMessage businessCardShareMessage = linkMessage.getExtension(LinkMessageProto.cARDSHAREDMESSAGE);
        // With no card extension, the views and the stored card id keep whatever the previous bind
        // left.
        if (businessCardShareMessage == null) {
            return;
        }
        // A new object on each call, so the identity check in the callback tells this bind apart
        // from later ones even when their ids are equal.
        businessCardId = new WwBusinesscard.BusinessCardId();
        businessCardId.gid = businessCardShareMessage.gid;
        businessCardId.id = businessCardShareMessage.cardId;
        final WwBusinesscard.BusinessCardId boundCardId = businessCardId;
        titleView.setText(StringUtil.safeString(linkMessage.title));
        descriptionView.setText(StringUtil.safeString(linkMessage.description));
        // Reset to the placeholder first, so a recycled view does not keep showing the previous
        // card's image while the new one loads.
        photoView.setImageResource(DrawableRes.nameCardPlaceholder);

        String url = StringUtil.safeString(linkMessage.imageUrl);
        // The stored angle is cast to int, and the image is turned by 360 minus it. For example,
        // an angle of 90 gives a 270 degree turn.
        final int angle = (int) businessCardShareMessage.imageAngle;

        // The code treats a non-null return as an image that is available at once. The callback
        // covers an image that arrives later.
        BitmapDrawable image = FileCacheManager.getInstance().loadBitmapDrawable(url, 0L, null, 0, null, null, null, new DownloadCallback2() {
            @Override
            public void onCallBack(Object urlString, int res, BitmapDrawable image) {
                // Drops the result if setData has run again since this request, because the view
                // may now show another message.
                if (businessCardId != boundCardId) {
                    return;
                }
                Logger2.info("MessageListNameCardContentItemView:kross", "MessageListNameCardContentItemView.onCallBack async image ");
                // If the turned bitmap is taller than it is wide, it is turned a further 90
                // degrees from the original. For angle 90 this goes from 270 to 360. A null bitmap
                // at either step leaves the placeholder in place.
                Bitmap bitmap = NameCardHelper.getNameCard().handleCardImage(image, 360 - angle);
                if (bitmap != null) {
                    // 旋转后宽度小于高度时，再旋转90度
                    if (bitmap.getWidth() < bitmap.getHeight()) {
                        bitmap = NameCardHelper.getNameCard().handleCardImage(image, 360 - angle + 90);
                        if (bitmap != null) {
                            photoView.setImageBitmap(bitmap);
                        }
                    } else {
                        photoView.setImageBitmap(bitmap);
                    }
                }
            }
        }, false, null);

        // Same rotation rule as in the callback, applied to an image that was returned directly.
        if (image != null) {
            Logger2.info("MessageListNameCardContentItemView:kross", "MessageListNameCardContentItemView.setData sync image is not null");

            Bitmap bitmap = NameCardHelper.getNameCard().handleCardImage(image, 360 - angle);
            if (bitmap != null) {
                if (bitmap.getWidth() < bitmap.getHeight()) {
                    bitmap = NameCardHelper.getNameCard().handleCardImage(image, 360 - angle + 90);
                    if (bitmap != null) {
                        photoView.setImageBitmap(bitmap);
                    }
                } else {
                    photoView.setImageBitmap(bitmap);
                }
            }
        } else {
            Logger2.info("MessageListNameCardContentItemView:kross", "MessageListNameCardContentItemView.setData sync image is null");
        }
    }

    @Override
    public void onClick(View v) {
        // Uses the id stored by the latest setData. The lookup result arrives in the callback.
        NameCardHelper.getNameCard().getNameCardById(businessCardId, new GetNameCardCallback() {
            @Override
            public void onResult(int lc, int sc, final List<BusinessCard> businessCards) {
                Logger2.info("MessageListNameCardContentItemView:kross", String.format(Locale.CHINA, "MessageListNameCardContentItemView.onResult lc: %s sc: %s", lc, sc));
                // Both result codes must be zero and the list must be non-empty. Only the first
                // card is used, and any other outcome only logs.
                if (lc == 0 && sc == 0 && (businessCards != null && !businessCards.isEmpty())) {
                    final BusinessCard businessCard = businessCards.get(0);
                    handleClickNameCard(businessCard);
                }
            }
        });
    }

    /**
     * Reports a view statistic, then starts either the delete tip activity or the detail activity
     * from this view's context.
     */
    public final void handleClickNameCard(BusinessCard businessCard) {
        if (businessCard == null) {
            Logger2.warn("MessageListNameCardContentItemView:kross", "MessageListNameCardContentItemView.clickNameCard businessCard is null");
            return;
        }
        // The statistic key depends on whether shared card info is present on the card.
        if (businessCard.requestSharedBusinessCardInfo() != null) {
            StatisticsUtil.report(78502870, "card_mobile_view_msg_crop", 1);
        } else {
            StatisticsUtil.report(78502870, "card_mobile_view_msg_foreign", 1);
        }
        // 名片被删,不能查看
        boolean isWxPlatform = PlatformFlags.isWxPlatform;
        // When isWxPlatform is set the card counts as deleted whatever its own flag says, so only
        // the tip screen opens.
        boolean isDeleted = isWxPlatform ? true : businessCard.isDelete();
        if (isDeleted) {
            Intent intent = new Intent(getContext(), NameCardHelper.getNameCard().getNameCardDeleteTipActivityClass());
            getContext().startActivity(intent);
        } else {
            // The detail screen receives the card through this params object.
            NameCardDetailParams businessCardDetailFrag = new NameCardDetailParams();
            businessCardDetailFrag.businessCard = businessCard;
            getContext().startActivity(NameCardHelper.getNameCard().obtainIntent_NameCardDetailActivity(getContext(), businessCardDetailFrag));
        }
    }
}
