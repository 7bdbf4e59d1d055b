/*
 * Declares message-sync calls as Kotlin suspend functions seen from Java. Each method takes a
 * Continuation as its last parameter, and the Continuation's type argument names the value the
 * call resumes with. Under the coroutine convention, the Object returned is either that result or
 * the suspension marker, so Java callers must not cast it directly.
 */
package app.message.api2;

import com.brivinix.app.message.bean.im.ChannelInfoEntity;
import com.brivinix.app.message.bean.im.CommonResponse;
import com.brivinix.app.message.bean.im.IpentityBean;
import com.brivinix.app.message.bean.im.SyncMsg;
import com.brivinix.app.message.bean.im.WKSyncReminder;
import com.xinbida.wukongim.entity.WKSyncChannelMsg;
import com.xinbida.wukongim.entity.WKSyncChat;
import com.xinbida.wukongim.entity.WKSyncConvMsgExtra;
import com.xinbida.wukongim.entity.WKSyncExtraMsg;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public interface FlashMessageSyncApi {
    /**
     * Resumes with Unit, so callers learn only that the call completed.
     */
    @Nullable
    Object syncConversationAck(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object sendWelcomeMessage(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object markRemindersDone(@NotNull List<Long> ids, @NotNull Continuation<? super CommonResponse> continuation);

    @NotNull
    Object fetchIdentity(@NotNull String uid, @NotNull Continuation<? super IpentityBean> continuation);

    /**
     * Channels are identified by an id string paired with a byte channel type, here and in the
     * later channel calls.
     */
    @Nullable
    Object editMessage(@Nullable String messageId, int messageSeq, @Nullable String channelId, byte channelType, @Nullable String contentEdit, @NotNull Continuation<? super CommonResponse> continuation);

    @NotNull
    Object syncChannelInfo(@Nullable String channelId, byte channelType, @NotNull Continuation<? super ChannelInfoEntity> continuation);

    /**
     * Declares the checked JSONException, as do syncChat, syncMessageList and syncReminders, so
     * Java callers of these four must handle it.
     */
    @Nullable
    Object syncChannelMessages(@Nullable String channelId, byte channelType, long startMessageSeq, long endMessageSeq, int limit, int pullMode, @NotNull Continuation<? super WKSyncChannelMsg> continuation) throws JSONException;

    @Nullable
    Object syncChat(@Nullable String uid, int msgCount, long version, @NotNull Continuation<? super WKSyncChat> continuation) throws JSONException;

    @Nullable
    Object syncConversationExtras(@NotNull Continuation<? super List<? extends WKSyncConvMsgExtra>> continuation);

    @Nullable
    Object syncExtraMessages(@NotNull String channelId, byte channelType, @NotNull Continuation<? super List<? extends WKSyncExtraMsg>> continuation);

    @Nullable
    Object syncMessageList(int limit, @NotNull Continuation<? super List<SyncMsg>> continuation) throws JSONException;

    @Nullable
    Object clearUnreadConversation(@Nullable String channelId, byte channelType, int unread, @NotNull Continuation<? super CommonResponse> continuation);

    @Nullable
    Object syncReminders(@NotNull Continuation<? super List<WKSyncReminder>> continuation) throws JSONException;
}
