package app.account.service2;

import app.account.api.InviteApi;

import com.brivinix.app.account.bean.InviteCodeBean;
import com.brivinix.app.account.bean.InviteInfoBean;
import com.brivinix.app.account.repository.InviteCodeRequest;
import com.brivinix.app.framework.api.response.ApiResponse;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import service.InviteFriendsService;

/**
 * Implements InviteApi by passing each call straight to InviteFriendsService. Nothing is cached or
 * reshaped here, so callers get the service's response as it is.
 */
public final class InviteRepositoryImpl implements InviteApi {

    @NotNull
    public final InviteFriendsService inviteFriendsService;

    @Inject
    public InviteRepositoryImpl(@NotNull InviteFriendsService inviteFriendsService) {
        Intrinsics.p(inviteFriendsService, "inviteFriendsService");
        this.inviteFriendsService = inviteFriendsService;
    }

    /**
     * Returns Object because this is a suspend function seen from Java: the value is either the
     * result or the coroutine suspension marker.
     */
    @Override
    @Nullable
    public Object fetchInviteCode(@NotNull Continuation<? super ApiResponse<InviteCodeBean>> continuation) {
        return inviteFriendsService.getInviteCode(continuation);
    }

    @Override
    @Nullable
    public Object fetchInviteInfo(@NotNull Continuation<? super ApiResponse<InviteInfoBean>> continuation) {
        return inviteFriendsService.getInviteInfo(continuation);
    }

    @Override
    @Nullable
    public Object bindInviteCode(@NotNull String inviteCode, @NotNull Continuation<? super ApiResponse<InviteCodeBean>> continuation) {
        // The code is wrapped in an InviteCodeRequest body exactly as given. Nothing here trims it
        // or rejects an empty string.
        return inviteFriendsService.createInviteCode(new InviteCodeRequest(inviteCode), continuation);
    }
}
