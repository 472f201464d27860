package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.tencent.wework.common.controller.FileDownloadEngine;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.foundation.model.pb.WwFile;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.wework.foundation.model.pb.WwRichmessage;

import cn.crec.wxwork.R;

/** A favourited voice: its length; a tap plays its file (downloading it first when it isn't here), a second tap stops it. */
public class VoiceContentView extends FavoriteContentView {
    public VoiceContentView(Context context) {
        super(context);
    }

    @Override
    public void bindData(MessageItem2 item) {
        final WwRichmessage.FileMessage voice = item.msgItem == null ? null : item.msgItem.getFileContent();
        if (voice == null) {
            return;
        }
        TextView duration = rootView.findViewById(R.id.favorite_voice_duration);
        duration.setText(context.getString(R.string.favorite_voice_duration, voice.voiceTime));
        final long conversationId = item.msgItem.getConversationId();
        final long localId = item.msgItem.getLocalId();
        final int contentType = item.msgItem.getContentType();
        final WwMessage.Message messageInfo = item.msgItem.getMessageInfo();
        duration.setOnClickListener(v -> {
            VoicePlayerManager player = AudioPlayerManager.get();
            if (player.isVoiceMsgPlaying(conversationId, localId, 0)) {
                player.stopPlay();
                return;
            }
            String fileId = text(voice.fileId);
            String path = FileDownloadEngine.getFilePath(fileId, fileId);
            if (!FileUtil.isFileExist(path)) {
                // The voice plays from its file only: it is downloaded first, and the tap is taken again once it is here.
                FileDownloadEngine.getInstance().downloadVoiceFile(fileId, fileId, FileTransferManager.getFileTypeForContent(contentType),
                        voice.encryptSize, voice.aesKey, voice.encryptKey, voice.randomKey, voice.sessionId, "", "", false, messageInfo,
                        new FileTransferManager.FileTransferCallback() {
                            @Override
                            public void onFileResult(String key, int errorCode, WwFile.WWDLPDownloadFileResult result) {
                                if (FileUtil.isFileExist(path)) {
                                    v.post(v::performClick);
                                }
                            }

                            @Override
                            public void onFileProgress(String key, long now, long total) {
                            }
                        });
                return;
            }
            player.startPlay(new VoicePlayRequest(fileId, path, voice.aesKey, voice.encryptKey, voice.md5, conversationId,
                    localId, 0, voice.size, voice.voiceTime, 0, 0, null), true, null);
        });
    }

    @Override
    public void release() {
        AudioPlayerManager.get().stopPlay();
    }
}
