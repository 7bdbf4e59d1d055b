/*
 * Declares suspend calls for the message home screen, paged message lists and read marking, each
 * returning its result wrapped in ApiResponse through a Continuation.
 */
package app.message.api2;

import com.brivinix.app.framework.api.response.ApiResponse;
import com.brivinix.app.message.bean.MessageHomeBean;
import com.brivinix.app.message.bean.MessageListPage;
import com.brivinix.app.message.bean.ReadStatusRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessageApi {
    @NotNull
    Object fetchMessageHome(@NotNull Continuation<? super ApiResponse<MessageHomeBean>> continuation);

    /**
     * When called through DefaultImpls with pageSize omitted, pageSize becomes 10.
     */
    @NotNull
    Object fetchMessageList(int type, long endTime, int pageSize, @NotNull Continuation<? super ApiResponse<MessageListPage>> continuation);

    @NotNull
    Object markMessagesRead(@NotNull ReadStatusRequest readStatusRequest, @NotNull Continuation<? super ApiResponse<String>> continuation);

    public static final class DefaultImpls {
        /**
         * Lets Java callers invoke fetchMessageList with arguments omitted. The int mask marks
         * which ones are missing, and a non-null last argument marks a super call.
         */
        public static Object fetchMessageList$default(MessageApi messageApi, int type, long endTime, int pageSize, Continuation continuation, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchMessageList");
            }
            // Bit 2 of the mask marks the third argument as omitted; it then defaults to 10.
            if ((i3 & 4) != 0) {
                pageSize = 10;
            }
            // Only pageSize can default. A mask of 4 calls fetchMessageList(type, endTime, 10, continuation).
            return messageApi.fetchMessageList(type, endTime, pageSize, continuation);
        }
    }
}
